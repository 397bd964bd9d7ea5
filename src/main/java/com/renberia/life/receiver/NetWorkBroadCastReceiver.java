/*
 * Registered broadcasts arrive here, but onReceive has an empty body, so they have no effect.
 */
package com.renberia.life.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 网络监听，暂时不使用
 */
public class NetWorkBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
