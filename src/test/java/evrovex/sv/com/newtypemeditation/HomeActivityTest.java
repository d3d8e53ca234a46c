/*
 * Robolectric tests of HomeActivity's two ways out. The start button shows a progress dialog and
 * opens List_Activity only once the main looper runs its queued work. The back key asks first, and
 * Yes ends the app through ExitActivity. Each test builds a fresh activity after TestState.reset.
 */
package evrovex.sv.com.newtypemeditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.peaceofmind.rainsounds.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    HomeActivity home;

    @Before
    public void openHome() {
        TestState.reset();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void startButtonOpensTheListOnlyAfterTheInterstitialCloses() {
        home.findViewById(R.id.click_btn).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Before queued main-looper work runs, only the dialog is up and no activity has been
        // started yet.
        assertNull(shadowOf(home).getNextStartedActivity());

        // Draining the main looper lets the pending work finish: the dialog is dismissed and the
        // list screen is started.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
        assertEquals(List_Activity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeavingAndYesEndsTheApp() {
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No only dismisses the dialog; the home screen keeps running.
        dialog.findViewById(R.id.txt_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        // The looper is drained so that any work Yes posted has run before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue(home.isFinishing());
        // ExitActivity, built from the very intent that home sent, finishes itself during setup.
        assertTrue(Robolectric.buildActivity(ExitActivity.class, exit).setup().get().isFinishing());
    }
}
