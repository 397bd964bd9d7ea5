/*
 * Wraps another SdkOrders receiver and forwards each order to it, adding credential setup on init
 * and a released flag. invoke and subscribe choose a route. When an IMusicService has been handed
 * in through setService, the call goes to that service across Binder. Otherwise the caller's AIDL
 * callback is wrapped in the receiver's own callback stub and sent through executeComm or
 * subscribeEvents. init must run before commands so that ApiClient holds the credentials stored in
 * OpenPrefs.
 */
package com.zaltatro.opensdk.core;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.zaltatro.opensdk.SdkConstants;
import com.zaltatro.opensdk.callback.StatusListener;
import com.zaltatro.opensdk.net.ApiClient;
import com.zaltatro.opensdk.proxy.SdkOrders;

import music.remote.service.aidl.IEventListener;
import music.remote.service.aidl.IMusicService;
import music.remote.service.aidl.IResultCallback;
import remote.player.aidl.callback.CommandCallback;
import remote.player.aidl.callback.EventCallback;

import java.util.List;

public class GuardedMessenger implements SdkOrders {

    /**
     * Target of every forwarded order; assigned once in the constructor and non-null after it.
     */
    SdkOrders receiver;
    private boolean enabled;
    private boolean released;
    private IMusicService service;

    public GuardedMessenger(final SdkOrders receiver) {
        // A null receiver is rejected at construction, which is why the forwarding methods never
        // check for it.
        if (receiver == null) throw new AssertionError("必须配置指令接收方");

        this.receiver = receiver;
        // Computed once, here. Because checkSupported returns false, the messenger starts enabled
        // unless a same-package subclass overrides checkSupported.
        enabled = !checkSupported();
    }

    @Override
    public Bundle executeComm(String api, Bundle request, boolean async, CommandCallback callbackListener) {
        return receiver.executeComm(api, request, async, callbackListener);
    }

    @Override
    public void notifyListener(Object firCb) {
        receiver.notifyListener(firCb);
    }

    @Override
    public void init(Application application) {
        // All three values come from OpenPrefs, which returns an empty string for any value that
        // was never saved.
        ApiClient.setCredentials(
                OpenPrefs.getInstance(application).getOpenAppId(),
                OpenPrefs.getInstance(application).getOpenId(),
                OpenPrefs.getInstance(application).getSecretKey());
        ApiClient.setSslEnabled(SdkConstants.TRUE_VALUE);
        // The receiver is initialised only after ApiClient holds the credentials and has SSL
        // switched on.
        receiver.init(application);
    }

    boolean checkSupported() {
        return false;
    }

    /**
     * Binds the bridge to the application: credentials, then the receiver's init.
     */
    public void bind(Application application) {
        init(application);
    }

    /**
     * Asks the receiver for the connection; the listener hears progress 0 once it stands.
     */
    public void connect(Application application, StatusListener listener) {
        askAuthority(application, listener);
    }

    /**
     * The music app's service, once bound. While set, commands and subscriptions go to it across
     * its Binder instead of to the receiver.
     */
    public void setService(IMusicService service) {
        this.service = service;
    }

    /**
     * Sends one command. The reply comes back as the returned Bundle and, for asynchronous
     * commands, through callback (wrapped as the receiver's CommandCallback).
     */
    public Bundle invoke(String action, Bundle params, boolean sync, final IResultCallback callback) {
        if (service != null) {
            try {
                return service.execute(action, params, sync, callback);
            } catch (RemoteException e) {
                e.printStackTrace();
                // A Binder failure is turned into a reply Bundle whose code is -1 rather than
                // propagated as an exception.
                Bundle failed = new Bundle();
                failed.putInt("code", -1);
                return failed;
            }
        }
        // A null callback stays null. Otherwise the stub forwards each result Bundle unchanged to
        // the caller's callback.
        CommandCallback commandCallback = callback == null ? null : new CommandCallback.Stub() {
            @Override
            public void onResult(Bundle bundle) throws RemoteException {
                callback.onResult(bundle);
            }
        };
        return executeComm(action, params, sync, commandCallback);
    }

    /**
     * Subscribes listener to the named events, on the music app's service when one is set.
     */
    public Bundle subscribe(List<String> events, final IEventListener listener) {
        if (service != null) {
            try {
                return service.subscribe(events, listener);
            } catch (RemoteException e) {
                e.printStackTrace();
                // Unlike invoke, a Binder failure on this path yields null.
                return null;
            }
        }
        return subscribeEvents(events, new EventCallback.Stub() {
            @Override
            public void onEvent(String name, Bundle data) throws RemoteException {
                listener.onEvent(name, data);
            }
        });
    }

    @Override
    public void askAuthority(Context context, StatusListener status) {
        receiver.askAuthority(context, status);
    }

    @Override
    public Bundle subscribeEvents(List<String> eventsKeys, EventCallback listener) {
        return receiver.subscribeEvents(eventsKeys, listener);
    }

    public boolean isReleased() {
        return released;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void release() {
        // The flag is set before the receiver releases, so isReleased reports true even if
        // receiver.release throws.
        released = true;
        receiver.release();
    }

    @Override
    public void test() {
        receiver.test();
    }
}
