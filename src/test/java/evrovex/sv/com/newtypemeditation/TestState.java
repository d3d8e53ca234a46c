/*
 * Gives the player-screen tests a known starting point and short ways to act and check. reset()
 * clears the static fields that the activity, the playback state and the service keep between
 * tests, and installs hooks on Robolectric's player. tapSound drives one grid row as a user would.
 * players and assertPlayers read the service's four players in fixed order, so a test calls
 * reset() first, then taps, then asserts.
 */
package evrovex.sv.com.newtypemeditation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import evrovex.sv.com.newtypemeditation.Services.MyService;
import evrovex.sv.com.newtypemeditation.ads.AdManager;
import evrovex.sv.com.newtypemeditation.utils.PlaybackState;

/** Test helpers: reset the app's static state (every sound lasting a day), tap sounds, read players and icons. */
class TestState {

    /**
     * Must run before each test, because these static fields keep their values from one test to
     * the next within the same run.
     */
    static void reset() {
        MusicAcivity.selectedSongs.clear();
        PlaybackState.playing = false;
        PlaybackState.sceneIndex = 0;
        PlaybackState.nextSlot = 0;
        MyService.firstPlayer = null;
        MyService.secondPlayer = null;
        MyService.thirdPlayer = null;
        MyService.fourthPlayer = null;
        // Drops the AdManager singleton, so the next use builds a new one with fresh state.
        ReflectionHelpers.setStaticField(AdManager.class, "instance", null);
        // The second argument, 0, is the preparation delay, so preparing a player never waits.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(24 * 60 * 60 * 1000, 0));
        // Robolectric's player throws on start() before it has a sound, where a device only reports
        // an error: each new player starts with a silent one until the app gives it its own.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.doSetDataSource(DataSource.toDataSource("silence")));
    }

    /** Taps the sound at position in one of the player screen's grids, through the grid's adapter. */
    static void tapSound(MusicAcivity activity, int gridId, int position) {
        RecyclerView grid = (RecyclerView) activity.findViewById(gridId);
        // View type 0 is passed whatever the adapter would choose for this position. Binding
        // outside any layout still runs onBindViewHolder, which attaches the row's click handling.
        RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    static int imageRes(View root, int id) {
        // Yields the resource id the icon was made from, so a test can compare it with an
        // R.drawable id.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static MediaPlayer[] players() {
        // An entry is null while the service has not yet created that player.
        return new MediaPlayer[] {MyService.firstPlayer, MyService.secondPlayer, MyService.thirdPlayer, MyService.fourthPlayer};
    }

    /**
     * Needs at least four states, one per player in the order of players(). Fewer throw
     * ArrayIndexOutOfBoundsException, and any beyond four are ignored.
     */
    static void assertPlayers(State... states) {
        MediaPlayer[] players = players();
        for (int i = 0; i < 4; i++) {
            assertEquals("player " + (i + 1), states[i], shadowOf(players[i]).getState());
        }
    }
}
