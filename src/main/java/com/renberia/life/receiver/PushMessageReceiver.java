/*
 * Logs JPush broadcasts by matching the intent action against JPush's action strings. Only custom
 * messages are passed on, to handleCustomMessage, whose body is empty. onReceive is overridden
 * without calling super, so the BootBroadcastReceiver service start does not run for these
 * broadcasts.
 */
package com.renberia.life.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dravavio.comm.util.LogUtil;

public class PushMessageReceiver extends BootBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception, such as one from a missing extras bundle, is caught and dropped, so the
        // broadcast ends quietly.
        try {
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                LogUtil.i("JPush用户注册成功: " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtil.i("在广播中收到了自定义消息@@消息内容是:" + bundle.getString("cn.jpush.android.MESSAGE") + "/////////" + bundle.getString("cn.jpush.android.EXTRA"));
                handleCustomMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtil.i("[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtil.i("[MyReceiver] 用户点击打开了通知");
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtil.i("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The connection flag is read from the intent itself and defaults to false when
                // absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtil.i("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtil.i("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){

        }

    }

    private void handleCustomMessage(Context context, Bundle bundle) {
    }
}
