package com.renberia.life.testing;

import android.app.Application;
import android.provider.Settings;

import com.zaltatro.opensdk.miniPlayer.PlayerBackServices;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * What every app test needs before the app's own code runs: the backend stand-in on this machine
 * (which also points the app's hosts at it), and a device id as a real device has one.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static StubServer server() {
        return StubServer.start();
    }

    /** Call from @Before: the backend stand-in and the device's ANDROID_ID. */
    public static StubServer setUp() {
        StubServer server = server();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // the music SDK binds its player whenever a screen on the way connects it, as the system would answer
        Screens.bind(app, PlayerBackServices.class, Robolectric.setupService(PlayerBackServices.class).onBind(null));
        return server;
    }
}
