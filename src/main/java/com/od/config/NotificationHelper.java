/*
 * Posts a self-dismissing notification on the "default" channel that opens the given activity in a
 * new task. Each call adds a new notification rather than updating an earlier one, and on Android
 * 8.0+ the channel is created first.
 */
package com.od.config;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.shuangy.syspba.R;

/**
 * @Description: 通知栏Helper
 */
public class NotificationHelper {

    public static void showNotification(Context context, Class activity, String title, String body,
                                        int id) {
        // Narrowing the millisecond time to int keeps only its low 32 bits, so the value can be
        // negative; it serves as both notification id and PendingIntent request code, which keeps
        // calls made in different milliseconds apart.
        int notificationId = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only a positive id is passed on as the "id" extra; zero or a negative value leaves the
        // extra out.
        if (id > 0) {
            intent.putExtra("id", id);
        }
        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("default", "默认通知",
                    NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
        PendingIntent pi = PendingIntent
                .getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(context, "default")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pi)
                .build();
        manager.notify(notificationId, notification);
    }
}
