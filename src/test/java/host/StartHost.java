package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * The start command's host (README "Start"), not part of the app: starts the backend stand-in on
 * 127.0.0.1, launches the launcher activity (or -Dstart.activity=...) under Robolectric, follows each
 * activity it starts, saves a PNG of every screen under target/screens and prints what it reached.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {
    public static final String LAUNCHER = "com.evvitor.chitu.ui.splash.SplashActivity";

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(18080);
        try {
            for (Activity activity : launch(System.getProperty("start.activity", LAUNCHER))) {
                System.out.println("reached " + activity.getClass().getName() + " fragments " + fragments(activity));
            }
        } finally {
            server.stop();
        }
    }

    /** Runs the activity and every activity it goes on to start; returns them in order. */
    public static List<Activity> launch(String name) throws Exception {
        List<Activity> reached = new ArrayList<>();
        Intent next = new Intent().setClassName("com.shuangy.syspba", name);
        while (next != null && reached.size() < 10) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            settle();
            reached.add(activity);
            save(activity, reached.size());
            // follow the app's own screens; implicit intents (permission requests, links) are skipped
            do {
                next = shadowOf(activity).getNextStartedActivity();
            } while (next != null && next.getComponent() == null);
        }
        return reached;
    }

    /** Lets the main looper and the app's background requests run for a few seconds. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static List<String> fragments(Activity activity) {
        List<String> names = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                names.add(fragment.getClass().getSimpleName() + (fragment.isHidden() ? " (hidden)" : ""));
            }
        }
        return names;
    }

    static void save(Activity activity, int index) throws Exception {
        View view = activity.getWindow().getDecorView();
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, index + "-" + activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
