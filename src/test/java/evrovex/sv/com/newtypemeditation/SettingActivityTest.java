/*
 * Tests the settings screen's store links on a tall configuration that attaches all six more-apps
 * rows at once. Rate opens this app's market page, or shows a toast when no activity can handle
 * that intent. Each more-apps row opens its own market page.
 */
package evrovex.sv.com.newtypemeditation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.peaceofmind.rainsounds.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SettingActivityTest {
    Setting_Acivity settings;

    @Before
    public void openSettings() {
        TestState.reset();
        settings = Robolectric.buildActivity(Setting_Acivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rateOpensThisAppsStorePageOrSaysNoStoreApp() {
        settings.findViewById(R.id.rate_rel).performClick();
        assertEquals("market://details?id=com.peaceofmind.rainsounds",
                shadowOf(settings).getNextStartedActivity().getDataString());

        // With checkActivities(true), starting an intent that no installed activity resolves
        // throws, as on a device without a store app; the screen then shows a toast.
        shadowOf(settings.getApplication()).checkActivities(true);
        settings.findViewById(R.id.rate_rel).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachMoreAppsRowOpensItsOwnStorePage() {
        // The package suffixes expected after the shared prefix, in row order.
        String[] packages = {"meditationmusic", "forestsounds", "sleepmusic", "naturesounds", "lullabyforbabies", "sleeposounds"};
        RecyclerView rows = (RecyclerView) settings.findViewById(R.id.rv_more_app);
        assertEquals(6, rows.getChildCount());
        // getNextStartedActivity removes the intent it returns, so each assert sees only the
        // intent from the row just tapped.
        for (int i = 0; i < 6; i++) {
            rows.getChildAt(i).performClick();
            Intent store = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.peaceofmind." + packages[i], store.getDataString());
        }
    }
}
