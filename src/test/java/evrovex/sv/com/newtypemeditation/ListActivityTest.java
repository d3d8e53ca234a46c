/*
 * Checks the scene list screen: each row's title, image and background colour, and what a row tap
 * and the settings icon start. A row tap stores its position in PlaybackState.sceneIndex and opens
 * MusicAcivity.
 */
package evrovex.sv.com.newtypemeditation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peaceofmind.rainsounds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import evrovex.sv.com.newtypemeditation.utils.PlaybackState;

/**
 * The h1200dp height makes the RecyclerView tall enough to attach all twelve rows; on a shorter
 * screen getChildCount would count only the visible ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ListActivityTest {

    @Test
    public void rowsShowTheScenesAndATapOpensThePlayerOnThatScene() {
        TestState.reset();
        List_Activity list = Robolectric.buildActivity(List_Activity.class).setup().get();
        // Drains the main looper so that any posted layout or binding work has run before the rows
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_list_music);
        assertEquals(12, rows.getChildCount());
        assertRow(rows.getChildAt(0), "Peaceful Water", R.mipmap.round_1, "#ffd5d6");
        assertRow(rows.getChildAt(11), "Rainy Evening", R.mipmap.round_12, "#ffdad0");

        // Row 6 is the seventh scene; the later asserts expect exactly that position in
        // sceneIndex.
        rows.getChildAt(6).performClick();
        assertEquals(6, PlaybackState.sceneIndex);
        assertEquals(MusicAcivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        list.findViewById(R.id.setting_img).performClick();
        assertEquals(Setting_Acivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    static void assertRow(View row, String title, int imageRes, String color) {
        assertEquals(title, ((TextView) row.findViewById(R.id.song_name)).getText().toString());
        ImageView image = (ImageView) row.findViewById(R.id.profile_image);
        // getCreatedFromResId reports which resource the drawable was loaded from, so the image is
        // compared by resource id rather than by pixels.
        assertEquals(imageRes, shadowOf(image.getDrawable()).getCreatedFromResId());
        // The row background must be a plain ColorDrawable; any other drawable makes this cast
        // throw.
        assertEquals(Color.parseColor(color), ((ColorDrawable) row.getBackground()).getColor());
    }
}
