/*
 * Foreground service that, on every start command, posts a fixed minimum-importance notification
 * and promotes itself to the foreground with it. onDestroy cancels that notification and leaves
 * the foreground. The notification manager is fetched in onStartCommand and reused by onDestroy.
 */
package com.renberia.life.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;

public class NotificationService extends Service {

    private NotificationManager notificationManager;
    /**
     * The app_name resource id doubles as the notification id, so notify, startForeground and
     * cancel all address the same notification.
     */
    private int notificationId = R.string.app_name;

    public NotificationService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onDestroy() {
        super.onDestroy();
        notificationManager.cancel(notificationId);
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command rebuilds the notification and reposts it under the same id, replacing
        // the earlier one.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        showForegroundNotification();
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * 兼容8.0以前，以后发notification
     */
    @SuppressLint("NewApi")
    private void showForegroundNotification() {
        try {
                // Tapping the notification starts this service again through onStartCommand;
                // FLAG_IMMUTABLE stops the holder from altering the intent.
                PendingIntent pi = PendingIntent.getService(this, 0,
                        new Intent(this, NotificationService.class), PendingIntent.FLAG_IMMUTABLE);
                Notification notification;
                Notification.Builder builder = new Notification.Builder(this);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    final String channelId = "com.dravavio.sdk";
                    // On Android O and up a channel is required; this one has minimum importance,
                    // no lights and no badge, and is hidden on the lock screen.
                    NotificationChannel channel = new NotificationChannel(channelId, "前台服务", NotificationManager.IMPORTANCE_MIN);
                    channel.enableLights(false);
                    channel.setShowBadge(false);
                    channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                    NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.createNotificationChannel(channel);
                    builder.setChannelId(channelId);
                }
                builder.setSmallIcon(R.drawable.ic_notification).
                        setTicker("晓悟").setContentTitle("正在为您服务").
                        setContentIntent(pi);
                notification = builder.build();
                notificationManager.notify(notificationId, notification);
                // The posted notification is reused for the foreground start, and any exception
                // during setup is only printed.
                startForeground(notificationId, notification);
                LogUtil.i("showNotification");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
