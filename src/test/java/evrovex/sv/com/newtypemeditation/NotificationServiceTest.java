/*
 * Tests the foreground NotificationService against a live player screen. The setup builds
 * MusicAcivity, mixes in three sounds so that all four MyService players hold one, creates the
 * service and hands it the start intent the screen queued. Buttons are pressed by inflating the
 * posted notification views and clicking them. Each click queues a new service start, which
 * deliverNextStart passes to onStartCommand, so every click goes through the service.
 */
package evrovex.sv.com.newtypemeditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.peaceofmind.rainsounds.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import evrovex.sv.com.newtypemeditation.Services.MyService;
import evrovex.sv.com.newtypemeditation.Services.NotificationService;
import evrovex.sv.com.newtypemeditation.utils.PlaybackState;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    Application app;
    NotificationManager notificationManager;
    ActivityController<MusicAcivity> player;
    ServiceController<NotificationService> service;

    @Before
    public void startPlayerScreen() {
        TestState.reset();
        app = RuntimeEnvironment.getApplication();
        notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        player = Robolectric.buildActivity(MusicAcivity.class).setup();
        // Three mixed-in sounds, so that all four players have a sound.
        TestState.tapSound(player.get(), R.id.recyclerView_music, 0);
        TestState.tapSound(player.get(), R.id.recyclerView_nature, 0);
        TestState.tapSound(player.get(), R.id.recyclerView_animal, 0);
        // The service is created once; later starts reach this same instance through startCommand,
        // so its state carries across clicks.
        service = Robolectric.buildService(NotificationService.class).create();
        deliverNextStart();
    }

    @Test
    public void startPostsForegroundNotificationWithControls() {
        // The notification is posted in the foreground under id 101, the id every later lookup
        // uses.
        assertEquals(101, shadowOf(service.get()).getLastForegroundNotificationId());
        View views = notificationViews();
        assertEquals(app.getString(R.string.app_name),
                ((TextView) views.findViewById(R.id.song_name_txt)).getText().toString());
        // Playback is on at the start, so the play button shows the pause icon.
        assertEquals(R.drawable.pause_white, TestState.imageRes(views, R.id.status_bar_play));
        ImageView art = (ImageView) views.findViewById(R.id.status_bar_album_art);
        assertEquals(View.VISIBLE, art.getVisibility());
        // The art holds a decoded bitmap rather than a resource id, so it is checked by its
        // top-left pixel.
        assertEquals(Color.rgb(0, 105, 92), ((BitmapDrawable) art.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void playButtonTogglesPlayersIconsAndNotification() {
        // A notification play click pauses all four players and switches both the screen's and the
        // notification's icon to playwhite.
        click(R.id.status_bar_play_rel);
        assertFalse(PlaybackState.playing);
        TestState.assertPlayers(State.PAUSED, State.PAUSED, State.PAUSED, State.PAUSED);
        assertEquals(R.drawable.playwhite, TestState.imageRes(player.get().getWindow().getDecorView(), R.id.play_pause_img));
        assertEquals(R.drawable.playwhite, TestState.imageRes(notificationViews(), R.id.status_bar_play));

        // A second click resumes every player and restores pause_white on the screen.
        click(R.id.status_bar_play_rel);
        assertTrue(PlaybackState.playing);
        TestState.assertPlayers(State.STARTED, State.STARTED, State.STARTED, State.STARTED);
        assertEquals(R.drawable.pause_white, TestState.imageRes(player.get().getWindow().getDecorView(), R.id.play_pause_img));

        // The player screen's own button flips the state and sends the bare "play", which only redraws.
        player.get().findViewById(R.id.play_pause_rel).performClick();
        deliverNextStart();
        assertFalse(PlaybackState.playing);
        TestState.assertPlayers(State.PAUSED, State.PAUSED, State.PAUSED, State.PAUSED);
        assertEquals(R.drawable.playwhite, TestState.imageRes(notificationViews(), R.id.status_bar_play));
    }

    @Test
    public void previousAndNextStopAllAndStartTheSlotThatNextSlotPicks() {
        int[] buttons = {R.id.status_bar_prev, R.id.status_bar_next};
        // As on a device, a player started while stopped goes to its error state.
        for (MediaPlayer mediaPlayer : TestState.players()) {
            shadowOf(mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        }
        // nextSlot runs from 0 to 5 while the buttons alternate, so both previous and next are
        // tried; only the values 1 to 4 name a player.
        for (int slot = 0; slot <= 5; slot++) {
            PlaybackState.nextSlot = slot;
            Notification before = shadowOf(notificationManager).getNotification(101);
            // Either button stops all four players and reposts the notification as a new object.
            click(buttons[slot % 2]);
            TestState.assertPlayers(State.STOPPED, State.STOPPED, State.STOPPED, State.STOPPED);
            assertNotSame(before, shadowOf(notificationManager).getNotification(101));

            // The click also starts MyService, built fresh from that intent; its start command
            // starts only the player that nextSlot names.
            Intent start = shadowOf(app).getNextStartedService();
            assertEquals(MyService.class.getName(), start.getComponent().getClassName());
            Robolectric.buildService(MyService.class, start).create().startCommand(0, 1);
            shadowOf(Looper.getMainLooper()).idle();
            MediaPlayer[] players = TestState.players();
            for (int i = 0; i < 4; i++) {
                assertEquals("slot " + slot + ", player " + (i + 1), i + 1 == slot ? State.STARTED : State.STOPPED,
                        shadowOf(players[i]).getState());
            }
        }
    }

    @Test
    public void leavingThePlayerStopsPlayersRemovesNotificationAndStopsService() {
        // Destroying the player screen queues one more service start; delivering it stops every
        // player, cancels notification 101 and makes the service stop itself.
        player.pause().stop().destroy();
        deliverNextStart();
        TestState.assertPlayers(State.STOPPED, State.STOPPED, State.STOPPED, State.STOPPED);
        assertNull(shadowOf(notificationManager).getNotification(101));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    void deliverNextStart() {
        // Posted work runs first so that the service start it queues is visible.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), intent.getComponent().getClassName());
        service.withIntent(intent).startCommand(0, 1);
    }

    View notificationViews() {
        Notification notification = shadowOf(notificationManager).getNotification(101);
        assertNotNull(notification);
        // Inflates the notification's RemoteViews into a throwaway parent so that its buttons can
        // be clicked like ordinary views.
        return notification.contentView.apply(app, new FrameLayout(app));
    }

    void click(int buttonId) {
        // Each click re-inflates the current notification, so it always hits the most recently
        // posted views.
        notificationViews().findViewById(buttonId).performClick();
        deliverNextStart();
    }
}
