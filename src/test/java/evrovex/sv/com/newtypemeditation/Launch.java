/*
 * Follows the app's start-up chain from the package's launch intent. show builds whichever
 * activity an intent names, so the test needs no class names except the HomeActivity it expects at
 * the end. If the splash starts nothing within the simulated three seconds, getNextStartedActivity
 * returns null and show fails on it.
 */
package evrovex.sv.com.newtypemeditation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start: does the device launcher's part. It starts the package's launcher activity, lets the
 * splash's delay pass, starts the activity it asked for and prints each screen shown.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launchReachesHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher activity is resolved from the manifest, so the test never names the splash
        // class.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = show(intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity next = show(shadowOf(splash).getNextStartedActivity());
        assertEquals(HomeActivity.class, next.getClass());
    }

    static Activity show(Intent intent) throws Exception {
        // The class is loaded by its component name; a class that is not an Activity makes
        // asSubclass throw ClassCastException.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println(screen.getSimpleName());
        return activity;
    }
}
