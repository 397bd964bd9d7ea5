/*
 * Loads the native QiWuComm library once, when the class initialises, and exposes one eager
 * singleton whose four methods return strings from native code.
 */
package com.dravavio.nativelib;

public class QiWuNativeComm {

    private static QiWuNativeComm instance;
    static {

        System.loadLibrary("QiWuComm");
        instance = new QiWuNativeComm();
    }

    private QiWuNativeComm() {
    }

    public static QiWuNativeComm getInstance() {

        return instance;
    }

    public native String hunterClientId();

    public native String hunterClientSecret();

    public native String microsoftTtsKey();

    public native String iflytekBugKey();

}
