package com.dravavio.qiwu.module.system;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback interface for volume and luminance changes, laid out the way AIDL lays out a
 * Stub and a Proxy.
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
     * The descriptor string is repeated as a literal throughout this file rather than read from
     * this constant. Changing it means changing every copy, because enforceInterface rejects a
     * parcel whose token differs.
     */
    private static final String DESCRIPTOR = "com.dravavio.qiwu.module.system.IOnSystemControllerListener";
    /**
     * These transaction codes form the wire contract. onTransact and Proxy use the same numbers as
     * literals, so all three places must change together.
     */
    static final int TRANSACTION_onVolumeIncrease = 1;
    static final int TRANSACTION_onVolumeDecrease = 2;
    static final int TRANSACTION_onVolume = 3;
    static final int TRANSACTION_onLuminanceIncrease = 4;
    static final int TRANSACTION_onLuminanceDecrease = 5;
    static final int TRANSACTION_onLuminance = 6;

    public Stub()
    {
      attachInterface(this, "com.dravavio.qiwu.module.system.IOnSystemControllerListener");
    }

    /**
     * A null binder gives null. A binder from the same process returns its local object directly,
     * so calls skip parceling; any other binder is wrapped in a Proxy.
     */
    public static IOnSystemControllerListener asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface localInterface = binder.queryLocalInterface("com.dravavio.qiwu.module.system.IOnSystemControllerListener");
      if ((localInterface != null) && ((localInterface instanceof IOnSystemControllerListener)))
        return (IOnSystemControllerListener)localInterface;
      return new Proxy(binder);
    }

    @Override
    public IBinder asBinder()
    {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      // Each case checks the interface token first, then reads arguments in the same order Proxy
      // wrote them.
      switch (code)
      {
      // Unknown codes go to Binder's default handling and never reach the onLuminance code below
      // the switch.
      default:
        return super.onTransact(code, data, reply, flags);
      // INTERFACE_TRANSACTION
      case 1598968902:
        reply.writeString("com.dravavio.qiwu.module.system.IOnSystemControllerListener");
        return true;
      case 1:
        data.enforceInterface("com.dravavio.qiwu.module.system.IOnSystemControllerListener");
        onVolumeIncrease();
        reply.writeNoException();
        return true;
      case 2:
        data.enforceInterface("com.dravavio.qiwu.module.system.IOnSystemControllerListener");
        onVolumeDecrease();
        reply.writeNoException();
        return true;
      case 3:
        data.enforceInterface("com.dravavio.qiwu.module.system.IOnSystemControllerListener");
        onVolume(data.readInt());
        reply.writeNoException();
        return true;
      case 4:
        data.enforceInterface("com.dravavio.qiwu.module.system.IOnSystemControllerListener");
        onLuminanceIncrease();
        reply.writeNoException();
        return true;
      case 5:
        data.enforceInterface("com.dravavio.qiwu.module.system.IOnSystemControllerListener");
        onLuminanceDecrease();
        reply.writeNoException();
        return true;
      // Code 6 has no body inside the switch. It falls out of the switch and is handled by the
      // lines that follow.
      case 6:
      }
      data.enforceInterface("com.dravavio.qiwu.module.system.IOnSystemControllerListener");
      onLuminance(data.readInt());
      reply.writeNoException();
      return true;
    }

    /**
     * Client side used when the listener lives in another process. Each method marshals its call
     * into a Parcel and sends it to the remote binder.
     */
    private static class Proxy
      implements IOnSystemControllerListener
    {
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
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Flags 0 makes transact block until the remote side returns. readException rethrows any
        // exception raised there, and the finally block recycles both parcels even if transact
        // throws.
        try
        {
          data.writeInterfaceToken("com.dravavio.qiwu.module.system.IOnSystemControllerListener");
          this.mRemote.transact(1, data, reply, 0);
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
          data.writeInterfaceToken("com.dravavio.qiwu.module.system.IOnSystemControllerListener");
          this.mRemote.transact(2, data, reply, 0);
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
          data.writeInterfaceToken("com.dravavio.qiwu.module.system.IOnSystemControllerListener");
          // The int is written after the interface token, matching the readInt in onTransact case
          // 3.
          data.writeInt(volume);
          this.mRemote.transact(3, data, reply, 0);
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
          data.writeInterfaceToken("com.dravavio.qiwu.module.system.IOnSystemControllerListener");
          this.mRemote.transact(4, data, reply, 0);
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
          data.writeInterfaceToken("com.dravavio.qiwu.module.system.IOnSystemControllerListener");
          this.mRemote.transact(5, data, reply, 0);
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
          data.writeInterfaceToken("com.dravavio.qiwu.module.system.IOnSystemControllerListener");
          data.writeInt(luminance);
          this.mRemote.transact(6, data, reply, 0);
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
