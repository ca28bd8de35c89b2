package com.evvitor.chitu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.BindException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Test helper: the backend stand-in on the port base_url names, and waiting for the app's requests.
 */
public final class Backend {

    /** Starts the stand-in once per test run (a later test class finds it listening). */
    public static void start() throws Exception {
        try {
            StandInServer.start(18080);
        } catch (BindException alreadyRunning) {
            // started by an earlier test class
        }
    }

    /** Runs the main looper, letting background requests answer, until done or 20 s have passed. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return done.getAsBoolean();
    }
}
