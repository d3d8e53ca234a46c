/*
 * Robolectric tests for the player screen MusicAcivity and the static players it drives through
 * MyService. open builds the list screen, taps a row and builds MusicAcivity from the intent that
 * tap started, so the screen opens on a scene as it would on a device. The tests cover the scene
 * pager, network gating, play/pause, mixing up to three extra sounds into slots, the volume panel
 * and sliders, the sleep timer and the back key. Static fields of MyService, MusicAcivity,
 * PlaybackState and AdManager outlive a test, so each test begins with TestState.reset.
 */
package evrovex.sv.com.newtypemeditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.peaceofmind.rainsounds.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import evrovex.sv.com.newtypemeditation.Services.MyService;
import evrovex.sv.com.newtypemeditation.ads.AdManager;
import evrovex.sv.com.newtypemeditation.utils.PlaybackState;

@RunWith(RobolectricTestRunner.class)
public class MusicAcivityTest {
    /**
     * Kept so that tests can drive the later lifecycle steps (pause, stop, destroy) of the screen
     * open built.
     */
    ActivityController<MusicAcivity> controller;
    MusicAcivity player;

    @Before
    public void resetState() {
        TestState.reset();
    }

    /** Taps the scene row in the list and opens the player screen that it starts. */
    void open(int row) {
        List_Activity list = Robolectric.buildActivity(List_Activity.class).setup().get();
        // The list's rows must be laid out before getChildAt can return the tapped one.
        idle();
        ((RecyclerView) list.findViewById(R.id.rv_list_music)).getChildAt(row).performClick();
        // setup runs create through resume, so the scene is already playing when open returns.
        controller = Robolectric.buildActivity(MusicAcivity.class, shadowOf(list).getNextStartedActivity()).setup();
        player = controller.get();
    }

    @Test
    public void opensOnTheTappedSceneOrWaitsForANetwork() {
        open(3);
        ViewPager pager = (ViewPager) player.findViewById(R.id.pageView);
        // The pager holds 13 pages against the list's 12 rows.
        assertEquals(13, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());
        // Scene 3 plays light_rain, looping, on the first player, and its name fills both the
        // title and the volume label.
        assertPlayer(MyService.firstPlayer, R.raw.light_rain, State.STARTED);
        assertTrue(MyService.firstPlayer.isLooping());
        assertEquals("Light Rain", text(R.id.song_name));
        assertEquals("Light Rain", text(R.id.system_volume_txt));

        // With mobile and Wi-Fi both reported disconnected, a screen built without a list intent
        // shows a toast and a dialog and leaves its pager without an adapter.
        setNetwork(NetworkInfo.State.DISCONNECTED);
        ActivityController<MusicAcivity> offline = Robolectric.buildActivity(MusicAcivity.class).setup();
        assertEquals("Internet connection is required", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(((ViewPager) offline.get().findViewById(R.id.pageView)).getAdapter());
        setNetwork(NetworkInfo.State.CONNECTED);
        // Reconnecting alone does not fill the pager; it gets its adapter only after the screen
        // goes through pause and resume.
        offline.pause().resume();
        assertNotNull(((ViewPager) offline.get().findViewById(R.id.pageView)).getAdapter());
    }

    @Test
    public void backWhileOfflineLeavesAndADeviceWithoutAMobileRadioOpens() {
        setNetwork(NetworkInfo.State.DISCONNECTED);
        ActivityController<MusicAcivity> offline = Robolectric.buildActivity(MusicAcivity.class).setup();
        // Back while offline finishes the screen.
        offline.get().onBackPressed();
        assertTrue(offline.get().isFinishing());
        // The remaining lifecycle steps tear this screen down before the next one is built.
        offline.pause().stop().destroy();

        setNetwork(NetworkInfo.State.CONNECTED);
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the mobile entry leaves only Wi-Fi, as on a device without a mobile radio; the
        // screen must still count as online and fill its pager.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        ActivityController<MusicAcivity> tablet = Robolectric.buildActivity(MusicAcivity.class).setup();
        assertNotNull(((ViewPager) tablet.get().findViewById(R.id.pageView)).getAdapter());
    }

    @Test
    public void swipingPlaysTheNewSceneResetsVolumeCancelsTheTimerAndShowsAnAdEverySecondChange() {
        open(0);
        SeekBar volume = (SeekBar) player.findViewById(R.id.seekBar_volume);
        // Moving the scene slider off its default and starting a 15 minute timer lets the swipe
        // below be seen to reset both.
        volume.setProgress(50);
        chooseTimer("15 Minutes");
        ViewPager pager = (ViewPager) player.findViewById(R.id.pageView);

        // Changing page loads the new scene into the first player, sets the scene slider back to
        // 90 and hides the countdown.
        pager.setCurrentItem(1);
        assertPlayer(MyService.firstPlayer, R.raw.calm_beach, State.STARTED);
        assertEquals("Calm Beach", text(R.id.song_name));
        assertEquals(90, volume.getProgress());
        assertEquals(View.GONE, player.findViewById(R.id.time_song).getVisibility());
        // Scene changes are counted: the first loads an interstitial into AdManager, the second
        // does not and the third does again, so an ad comes on every other change, starting with
        // the first.
        assertNotNull(AdManager.getInstance().interstitialAd);
        idle();

        // The closed ad is let go, so only a new one fills the field again.
        pager.setCurrentItem(2);
        assertNull(AdManager.getInstance().interstitialAd);
        pager.setCurrentItem(3);
        assertNotNull(AdManager.getInstance().interstitialAd);

        // Sixteen minutes outlast the 15 minute timer set before the swipe; the first player is
        // still playing, so the swipe cancelled it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        assertEquals(State.STARTED, shadowOf(MyService.firstPlayer).getState());
    }

    @Test
    public void playPauseTogglesAllPlayersAndEveryFifthTapAlsoShowsAnAd() {
        open(0);
        // The three mixed sounds occupy the second to fourth players, so the toggle below acts on
        // four players.
        mixThreeSounds();
        // The first tap clears PlaybackState.playing, shows the playwhite icon and pauses all four
        // players; no ad is loaded yet.
        player.findViewById(R.id.play_pause_rel).performClick();
        assertFalse(PlaybackState.playing);
        assertEquals(R.drawable.playwhite, TestState.imageRes(player.getWindow().getDecorView(), R.id.play_pause_img));
        TestState.assertPlayers(State.PAUSED, State.PAUSED, State.PAUSED, State.PAUSED);
        assertNull(AdManager.getInstance().interstitialAd);

        // The three mixed sounds and the first tap counted four.
        player.findViewById(R.id.play_pause_rel).performClick();
        // The second tap restores playing, the pause_white icon and all four players, and as the
        // fifth counted action it also loads an interstitial.
        assertTrue(PlaybackState.playing);
        assertEquals(R.drawable.pause_white, TestState.imageRes(player.getWindow().getDecorView(), R.id.play_pause_img));
        TestState.assertPlayers(State.STARTED, State.STARTED, State.STARTED, State.STARTED);
        assertNotNull(AdManager.getInstance().interstitialAd);
    }

    @Test
    public void gridTapsFillTheFreeSlotsUpToThreeJoiningPausedWhenPlaybackIsOff() {
        open(0);
        // Pausing first means each sound mixed in afterwards is loaded into its player but left
        // paused, in line with PlaybackState.playing.
        player.findViewById(R.id.play_pause_rel).performClick();
        mixThreeSounds();
        // Slots fill in tap order: the second, third and fourth players take the first sound of
        // the music, nature and animal grids.
        assertPlayer(MyService.secondPlayer, R.raw.wind_chimes, State.PAUSED);
        assertPlayer(MyService.thirdPlayer, R.raw.tropicalforest, State.PAUSED);
        assertPlayer(MyService.fourthPlayer, R.raw.bees, State.PAUSED);
        // With three sounds mixed in, the add button and its label are hidden.
        assertEquals(View.GONE, player.findViewById(R.id.add_rel).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.add_new_song).getVisibility());

        // The reference is kept to prove that a fourth grid tap does not replace the fourth
        // player.
        MediaPlayer fourth = MyService.fourthPlayer;
        TestState.tapSound(player, R.id.recyclerView_music, 1);
        // With every slot taken the tap adds nothing and leaves the players alone, yet nextSlot
        // still rises, from 3 to 4.
        assertEquals(3, MusicAcivity.selectedSongs.size());
        assertSame(fourth, MyService.fourthPlayer);
        assertEquals(4, PlaybackState.nextSlot);
    }

    @Test
    public void selectedSoundsOpenTheVolumePanelWhoseRowsSetVolumeAndFreeTheirSlot() {
        open(0);
        // Two grid taps mix sounds into the second and third players and add two buttons to the
        // selected-sounds strip.
        TestState.tapSound(player, R.id.recyclerView_music, 0);
        TestState.tapSound(player, R.id.recyclerView_nature, 0);
        idle();
        RecyclerView buttons = (RecyclerView) player.findViewById(R.id.recyclerView_btn);
        assertEquals(2, buttons.getChildCount());
        // Tapping a selected sound's button opens the volume panel, which lists one row per mixed
        // sound.
        buttons.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.volume_rel).getVisibility());
        idle();

        RecyclerView rows = (RecyclerView) player.findViewById(R.id.recyclerView_other_song);
        SeekBar slider = (SeekBar) rows.getChildAt(1).findViewById(R.id.seekBar_mp_3);
        // Changing the progress alone leaves the third player at 0.7; only the release callback
        // applies the slider, so a progress of 30 becomes a volume of 0.3.
        slider.setProgress(30);
        assertEquals(0.7f, shadowOf(MyService.thirdPlayer).getLeftVolume(), 0.001f);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        idle();
        assertEquals(0.3f, shadowOf(MyService.thirdPlayer).getLeftVolume(), 0.001f);
        // Touching the other row and letting go without moving it keeps that row's own volume.
        SeekBar first = (SeekBar) rows.getChildAt(0).findViewById(R.id.seekBar_mp_3);
        shadowOf(first).getOnSeekBarChangeListener().onStartTrackingTouch(first);
        shadowOf(first).getOnSeekBarChangeListener().onStopTrackingTouch(first);
        idle();
        assertEquals(0.7f, shadowOf(MyService.secondPlayer).getLeftVolume(), 0.001f);

        // Closing the first row stops the second player, drops its ChosenSong and lowers nextSlot
        // from 2 to 1.
        rows.getChildAt(0).findViewById(R.id.third_close_rel).performClick();
        assertEquals(State.STOPPED, shadowOf(MyService.secondPlayer).getState());
        assertEquals(1, MusicAcivity.selectedSongs.size());
        assertEquals(1, PlaybackState.nextSlot);
        // The next grid tap reuses the freed slot: the new entry, appended after the remaining
        // one, is labelled "first", and the second player is reloaded with guitar and started.
        TestState.tapSound(player, R.id.recyclerView_music, 2);
        assertEquals("first", MusicAcivity.selectedSongs.get(1).getSlot());
        assertPlayer(MyService.secondPlayer, R.raw.guitar, State.STARTED);
    }

    @Test
    public void volumeSlidersSetTheSceneAndMusicStreamVolumes() {
        open(0);
        ((SeekBar) player.findViewById(R.id.seekBar_volume)).setProgress(40);
        assertEquals(0.4f, shadowOf(MyService.firstPlayer).getLeftVolume(), 0.001f);
        ((SeekBar) player.findViewById(R.id.seekBar_mp_bg)).setProgress(60);
        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(15, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void sleepTimerCountsDownAndPausesEveryPlayerWhenItEnds() {
        open(0);
        // The clock button opens the timer panel; choosing a duration and pressing OK closes it
        // and starts the countdown.
        player.findViewById(R.id.time_rel).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.time_song_rel).getVisibility());
        chooseTimer("15 Minutes");
        assertEquals(View.GONE, player.findViewById(R.id.time_song_rel).getVisibility());
        // After one second the label reads 14:59, and the clock icon stays hidden while the
        // countdown is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("14:59", text(R.id.time_song));
        assertEquals(View.GONE, player.findViewById(R.id.watch_img).getVisibility());
        // When the 15 minutes run out, the first player is paused and the clock icon replaces the
        // countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertEquals(State.PAUSED, shadowOf(MyService.firstPlayer).getState());
        assertEquals(View.GONE, player.findViewById(R.id.time_song).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.watch_img).getVisibility());

        chooseTimer("2 Hours");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Durations of an hour or more also show hours: two hours less one second reads 1:59:59.
        assertEquals("1:59:59", text(R.id.time_song));
        // Choosing No Timer cancels a running countdown and brings the clock icon back.
        chooseTimer("No Timer");
        assertEquals(View.GONE, player.findViewById(R.id.time_song).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.watch_img).getVisibility());

        player.findViewById(R.id.time_rel).performClick();
        // The panel's close button hides it without choosing a duration.
        player.findViewById(R.id.time_close_rel).performClick();
        assertEquals(View.GONE, player.findViewById(R.id.time_song_rel).getVisibility());
    }

    @Test
    public void backClosesTheOpenPanelsInOrderThenLeavesAndStopsThePlayers() {
        open(0);
        TestState.tapSound(player, R.id.recyclerView_music, 0);
        player.findViewById(R.id.add_rel).performClick();
        player.findViewById(R.id.song_name_rel).performClick();
        player.findViewById(R.id.time_rel).performClick();
        // Back closes one panel per press, in the order of this array, and the screen stays open
        // while any panel is showing.
        int[] panels = {R.id.time_song_rel, R.id.volume_rel, R.id.list_of_music_rel};
        for (int i = 0; i < panels.length; i++) {
            player.onBackPressed();
            for (int j = 0; j < panels.length; j++) {
                // After press i, the panels at index 0 to i are hidden and the rest are still
                // visible.
                assertEquals(j <= i ? View.GONE : View.VISIBLE, player.findViewById(panels[j]).getVisibility());
            }
            assertFalse(player.isFinishing());
        }
        // With no panel open, a timer is started so that the test can show that leaving also
        // cancels it.
        chooseTimer("15 Minutes");
        // Back with no panel open finishes the screen.
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // The teardown steps stop both the scene player and the mixed-in player.
        controller.pause().stop().destroy();
        // The sleep timer ends with the screen and pauses nothing later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        assertEquals(State.STOPPED, shadowOf(MyService.firstPlayer).getState());
        assertEquals(State.STOPPED, shadowOf(MyService.secondPlayer).getState());
    }

    /**
     * Mixes the first sound of each of the three grids, in the order music, nature, animal, into
     * the three free slots.
     */
    void mixThreeSounds() {
        TestState.tapSound(player, R.id.recyclerView_music, 0);
        TestState.tapSound(player, R.id.recyclerView_nature, 0);
        TestState.tapSound(player, R.id.recyclerView_animal, 0);
        assertEquals(3, MusicAcivity.selectedSongs.size());
    }

    /** Checks the timer label, then presses OK. */
    void chooseTimer(String label) {
        RadioGroup group = (RadioGroup) player.findViewById(R.id.rg_time);
        // Clicks every option whose text equals label; if none matches, OK is pressed with
        // whatever option was already checked.
        for (int i = 0; i < group.getChildCount(); i++) {
            TextView option = (TextView) group.getChildAt(i);
            if (option.getText().toString().equals(label)) {
                option.performClick();
            }
        }
        player.findViewById(R.id.button_ok).performClick();
    }

    /**
     * Throws if the id is missing on the player screen or is not a TextView.
     */
    String text(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    static void assertPlayer(MediaPlayer mediaPlayer, int sound, State state) {
        // The expected source is the android.resource URI built from the app package and the raw
        // id, compared as a DataSource.
        assertEquals(DataSource.toDataSource("android.resource://com.peaceofmind.rainsounds/" + sound),
                shadowOf(mediaPlayer).getDataSource());
        assertEquals(state, shadowOf(mediaPlayer).getState());
    }

    /**
     * Reports the same state for both mobile and Wi-Fi, using the DetailedState of the same name
     * as the given State, with both networks marked available.
     */
    static void setNetwork(NetworkInfo.State state) {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.valueOf(state.name()), type, 0, true, state));
        }
    }

    /**
     * Runs all main-looper work that is due now, without advancing the clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
