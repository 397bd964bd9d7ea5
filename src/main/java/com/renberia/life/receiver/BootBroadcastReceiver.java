/*
 * Restarts alarm handling after a boot broadcast by starting BootOnLineAlarmService.
 */
package com.renberia.life.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dravavio.comm.util.LogUtil;
import com.renberia.life.service.BootOnLineAlarmService;

/** Boot重启后需要将闹铃重新启动
 */
public class BootBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.i("BootBroadcastReceiver------------------------onReceive ");

        // From Android 8.0 a background app must use startForegroundService, and the started
        // service then has to call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent newIntent = new Intent(context, BootOnLineAlarmService.class);
            context.startForegroundService(newIntent);
        } else {
            context.startService(new Intent(context, BootOnLineAlarmService.class));
        }
    }
}
