/*
 * Schedules a delayed launch of another package's main activity, with the delay and package name
 * taken from the start intent's extras, then stops itself. The package name is read from a field
 * only when the Runnable runs, so a later start command changes the target of a launch that is
 * still pending.
 */
package com.evvitor.chitu.server;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;

public class killSelfService extends Service {
    public Handler handler;
    public String targetPackage;
    public static long delayMillis = 1;

    public killSelfService() {
        handler = new Handler();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can pass a null intent when it restarts the service, and in that case nothing
        // is scheduled.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        this.delayMillis = intent.getLongExtra("Delayed", 1);
        this.targetPackage = intent.getStringExtra("PackageName");
        // Relaunch the target package after the requested delay, then stop this service
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PackageManager packageManager = getPackageManager();
                Intent intent = packageManager.getLaunchIntentForPackage(getTargetPackage(killSelfService.this));
                // getLaunchIntentForPackage returns null when the package has no launchable
                // activity, and then the service stops without starting anything.
                if (intent != null) {
                    startActivity(intent);
                }
                stopSelf();
            }
        }, delayMillis);
        return super.onStartCommand(intent, flags, startId);
    }

    public static String getTargetPackage(killSelfService k) {
        return k.targetPackage;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
