// Stand-in for the Ximalaya open SDK (com.ximalaya.ting.android.opensdk.player.service.XmPlayerException): a player error.
package com.ximalaya.ting.android.opensdk.player.service;

public class XmPlayerException extends Exception {

    private final int what;
    private final int extra;

    public XmPlayerException(int what, int extra) {
        super("player error what=" + what + " extra=" + extra);
        this.what = what;
        this.extra = extra;
    }

    public int getExtra() {
        return extra;
    }
}
