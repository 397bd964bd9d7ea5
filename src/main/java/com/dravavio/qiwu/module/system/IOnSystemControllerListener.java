/*
 * Defines a binder interface for six system-controller callbacks: volume up, volume down and set,
 * and luminance up, luminance down and set. Stub sits on the receiving side. Its onTransact checks
 * the interface token, reads any int argument and calls the matching method. Proxy sits on the
 * calling side and writes the token and argument into a Parcel, then makes a blocking transact
 * with the same code. asInterface picks between the two, giving back the local object in-process
 * or a Proxy around a remote binder.
 */
package com.dravavio.qiwu.module.system;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each method throws RemoteException because Proxy calls can fail when they cross processes.
 */
public interface IOnSystemControllerListener extends IInterface
{
  void onVolumeIncrease()
    throws RemoteException;

  void onVolumeDecrease()
    throws RemoteException;

  void onVolume(int volume)
    throws RemoteException;

  void onLuminanceIncrease()
    throws RemoteException;

  void onLuminanceDecrease()
    throws RemoteException;

  void onLuminance(int luminance)
    throws RemoteException;

  public static abstract class Stub extends Binder
    implements IOnSystemControllerListener
  {
    /**
     * enforceInterface rejects a parcel whose token differs from this descriptor.
     */
    private static final String DESCRIPTOR = "com.dravavio.qiwu.module.system.IOnSystemControllerListener";
    /**
     * These transaction codes form the wire contract shared by onTransact and Proxy.
     */
    static final int TRANSACTION_onVolumeIncrease = 1;
    static final int TRANSACTION_onVolumeDecrease = 2;
    static final int TRANSACTION_onVolume = 3;
    static final int TRANSACTION_onLuminanceIncrease = 4;
    static final int TRANSACTION_onLuminanceDecrease = 5;
    static final int TRANSACTION_onLuminance = 6;

    public Stub()
    {
      // Registering this object under DESCRIPTOR makes queryLocalInterface on it return the object
      // itself, which asInterface relies on to avoid a proxy in-process.
      attachInterface(this, DESCRIPTOR);
    }

    public static IOnSystemControllerListener asInterface(IBinder binder)
    {
      // A null binder maps to a null interface rather than a Proxy around nothing.
      if (binder == null)
        return null;
      IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
      // A same-process Stub is returned as is, so calls are direct method calls with no parceling.
      // Any other binder gets wrapped.
      if ((localInterface != null) && ((localInterface instanceof IOnSystemControllerListener)))
        return (IOnSystemControllerListener)localInterface;
      return new Proxy(binder);
    }

    @Override
    public IBinder asBinder()
    {
      // The Stub is itself the Binder, so it returns itself, while Proxy returns the remote binder
      // it wraps.
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      default:
        // Codes outside the six listed go to Binder's own handling, which covers the framework's
        // reserved transactions.
        return super.onTransact(code, data, reply, flags);
      case INTERFACE_TRANSACTION:
        // Answers a descriptor query without enforceInterface, because that request carries no
        // interface token.
        reply.writeString(DESCRIPTOR);
        return true;
      case TRANSACTION_onVolumeIncrease:
        data.enforceInterface(DESCRIPTOR);
        onVolumeIncrease();
        // Writes the no-exception marker that the Proxy's reply.readException() reads back.
        reply.writeNoException();
        return true;
      case TRANSACTION_onVolumeDecrease:
        data.enforceInterface(DESCRIPTOR);
        onVolumeDecrease();
        reply.writeNoException();
        return true;
      case TRANSACTION_onVolume:
        data.enforceInterface(DESCRIPTOR);
        // The token check must come first because it reads the token at the start of the parcel.
        // Only after that is the volume int next in line for readInt.
        onVolume(data.readInt());
        reply.writeNoException();
        return true;
      case TRANSACTION_onLuminanceIncrease:
        data.enforceInterface(DESCRIPTOR);
        onLuminanceIncrease();
        reply.writeNoException();
        return true;
      case TRANSACTION_onLuminanceDecrease:
        data.enforceInterface(DESCRIPTOR);
        onLuminanceDecrease();
        reply.writeNoException();
        return true;
      // TRANSACTION_onLuminance has no body inside the switch. It falls out of the switch and is
      // handled by the lines that follow.
      case TRANSACTION_onLuminance:
      }
      data.enforceInterface(DESCRIPTOR);
      onLuminance(data.readInt());
      reply.writeNoException();
      return true;
    }

    private static class Proxy
      implements IOnSystemControllerListener
    {
      /**
       * The binder for the remote Stub. Every call goes through its transact.
       */
      private IBinder mRemote;

      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }

      public IBinder asBinder()
      {
        return this.mRemote;
      }

      public void onVolumeIncrease()
        throws RemoteException
      {
        // Both parcels come from the platform pool, and the finally block returns them on success
        // and on exception alike.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          // Flags 0 makes this a two-way call that blocks until the remote onTransact has filled
          // the reply.
          this.mRemote.transact(TRANSACTION_onVolumeIncrease, data, reply, 0);
          // Reads the marker written by writeNoException, or rethrows an exception the remote side
          // recorded in the reply.
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void onVolumeDecrease()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(TRANSACTION_onVolumeDecrease, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void onVolume(int volume)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          // The int is written after the interface token, matching the readInt in onTransact case
          // TRANSACTION_onVolume.
          data.writeInt(volume);
          this.mRemote.transact(TRANSACTION_onVolume, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void onLuminanceIncrease()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(TRANSACTION_onLuminanceIncrease, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void onLuminanceDecrease()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(TRANSACTION_onLuminanceDecrease, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void onLuminance(int luminance)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          // The token goes first and the int after it. The TRANSACTION_onLuminance path after the
          // switch reads them back in the same order.
          data.writeInt(luminance);
          this.mRemote.transact(TRANSACTION_onLuminance, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
