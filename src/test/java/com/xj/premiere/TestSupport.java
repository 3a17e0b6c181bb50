/*
 * Helpers shared by the UI tests: startApp chains startServer, launch and next, and every wait
 * goes through waitFor, which drives the Robolectric main looper while polling a condition. next
 * consumes one started-activity intent per call, so callers must take intents in the order the app
 * started them.
 */
package com.xj.premiere;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.xj.premiere.server.ApiServer;
import com.xj.premiere.ui.main.activity.MainActivity;
import com.xj.premiere.ui.main.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Starts the API stand-in and the app the way the launcher does, and waits for asynchronous answers. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the API stand-in on the port that R.string.api_base_url names. */
    public static void startServer() {
        String url = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
        // The port is read from the configured base URL, so the server and that URL agree on it.
        ApiServer.start(Uri.parse(url).getPort());
    }

    /** Runs the main looper's tasks until cond holds; fails after 20 s. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // Idling runs tasks posted to the main thread, such as results handed back from
            // background work; the 10 ms sleep lets other threads move on between checks.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is flagged again and the loop keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in 20 s");
    }

    /** The next activity that the app started, waiting for it. */
    public static Intent next() {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled; getNextStartedActivity
        // removes that intent from the queue.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next started activity of the given class, passing over others (such as the update offer). */
    public static Intent opened(Class<?> type) {
        Intent intent;
        do {
            intent = next();
        } while (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and becoming visible; idling
        // then runs what those steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts SplashActivity as the launcher does and returns the MainActivity that it opens. */
    public static MainActivity startApp() {
        startServer();
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Intent main = next();
        if (!MainActivity.class.getName().equals(main.getComponent().getClassName())) {
            fail("SplashActivity opened " + main.getComponent());
        }
        return launch(MainActivity.class, main);
    }
}
