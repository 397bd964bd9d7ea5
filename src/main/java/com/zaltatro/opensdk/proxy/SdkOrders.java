/*
 * Contract between the SDK and a player backend. askAuthority reports readiness through a
 * StatusListener. executeComm runs a named action on a Bundle request and answers with a Bundle or
 * a CommandCallback. subscribeEvents forwards named events. release tears down the binding.
 */
package com.zaltatro.opensdk.proxy;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.zaltatro.opensdk.callback.StatusListener;

import remote.player.aidl.callback.CommandCallback;
import remote.player.aidl.callback.EventCallback;

import java.util.List;

public interface SdkOrders {
    void init(Application application);

    void askAuthority(Context ctx, StatusListener statusListener);

    Bundle executeComm(String action, Bundle request, boolean synchronous, CommandCallback listener);

    Bundle subscribeEvents(List<String> events, EventCallback callback);

    void release();

    void test();

    void notifyListener(Object obj);
}
