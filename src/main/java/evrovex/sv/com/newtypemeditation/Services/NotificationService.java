/*
 * Runs as a foreground service whose notification buttons send PendingIntents back to it with
 * action strings, and onStartCommand dispatches on those actions. Previous and next stop all four
 * static players in MyService, then start MyService, which re-prepares only the player chosen by
 * PlaybackState.nextSlot. Play toggles every player between paused and started, flips
 * PlaybackState.playing, updates the icon in MusicAcivity and rebuilds the notification, whose
 * icon follows that flag. Every action except the two that only show the notification dereferences
 * the static players, so those players must be created first or a NullPointerException is thrown.
 */
package evrovex.sv.com.newtypemeditation.Services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.peaceofmind.rainsounds.R;

import evrovex.sv.com.newtypemeditation.MusicAcivity;
import evrovex.sv.com.newtypemeditation.utils.AlbumArt;
import evrovex.sv.com.newtypemeditation.utils.PlaybackState;

/**
 * Foreground service driven by the action strings that the notification buttons send. It drives
 * the four static players in MyService and keeps PlaybackState.playing in step with them.
 */
public class NotificationService extends Service {
    /**
     * Tag for every Log.i call in this service.
     */
    private final String logTag = "NotificationService";
    /**
     * Holds the most recently built notification; showNotification replaces it on every call.
     */
    Notification notification;
    /**
     * Reset from the app_name string each time the notification is built, so the notification
     * always shows the app name rather than a track title.
     */
    String songName;


    public NotificationService() {
    }

    /**
     * Returning null means clients can only start this service, not bind to it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * An action that matches none of the branches has no effect, and the service still returns
     * START_STICKY.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startid) {

        // a sticky restart delivers no intent
        if (intent == null || intent.getAction() == null) {
            return START_STICKY;
        }

        if(intent.getAction().equals("com.marothiatechs.customnotification.action.startforeground")) {

            // Only posts the notification and enters the foreground; the players are not touched.
            showNotification();

        }

        else if (intent.getAction().equals("com.marothiatechs.customnotification.action.prev")) {
            // stop() moves each player out of the prepared state, which is why MyService calls
            // prepareAsync again before it can start one.
            MyService.firstPlayer.stop();
            MyService.secondPlayer.stop();
            MyService.thirdPlayer.stop();
            MyService.fourthPlayer.stop();

            showNotification();
            // The intent carries no extras; MyService only checks that it is non-null and reads
            // PlaybackState.nextSlot to pick the player.
            startService(new Intent(this, MyService.class));

            Log.i(logTag, "Clicked Previous");
        }

        else if (intent.getAction().equals("com.marothiatechs.customnotification.action.play")) {


            // The same button both pauses and resumes; the shared flag decides which.
            if(PlaybackState.playing){

                // The flag is set before the players are paused and before showNotification runs,
                // so the notification icon and MusicAcivity read the new state.
                PlaybackState.playing = false;
                MyService.firstPlayer.pause();
                MyService.secondPlayer.pause();
                MyService.thirdPlayer.pause();
                MyService.fourthPlayer.pause();
                MusicAcivity.updatePlayPauseIcon();
            }else {
                PlaybackState.playing = true;
                // setLooping(true) is applied on every resume, so each sound repeats until it is
                // paused or stopped.
                MyService.firstPlayer.start();
                MyService.firstPlayer.setLooping(true);
                MyService.secondPlayer.start();
                MyService.secondPlayer.setLooping(true);
                MyService.thirdPlayer.start();
                MyService.thirdPlayer.setLooping(true);
                MyService.fourthPlayer.start();
                MyService.fourthPlayer.setLooping(true);
                MusicAcivity.updatePlayPauseIcon();

            }
            // Rebuilds the whole notification so the play or pause icon matches the flag that was
            // just flipped.
            showNotification();
            Log.i(logTag, "Clicked Play");
        }


        else if (intent.getAction().equals("com.marothiatechs.customnotification.action.next")) {
            // This branch matches the previous branch step for step: neither changes
            // PlaybackState.nextSlot, so both re-prepare the same player.
            MyService.firstPlayer.stop();
            MyService.secondPlayer.stop();
            MyService.thirdPlayer.stop();
            MyService.fourthPlayer.stop();
            showNotification();
            startService(new Intent(this, MyService.class));

            Log.i(logTag, "Clicked Next");
        }
        else if (intent.getAction().equals(
                "com.marothiatechs.customnotification.action.stopforeground")) {
            Log.i(logTag, "Received Stop Foreground Intent");

            // PlaybackState.playing is not changed here, so it keeps whatever value it had before
            // the close button was pressed.
            MyService.firstPlayer.stop();
            MyService.secondPlayer.stop();
            MyService.thirdPlayer.stop();
            MyService.fourthPlayer.stop();

            // Passing true also removes the notification; stopSelf then ends the service.
            stopForeground(true);
            stopSelf();


        }
        else if (intent.getAction().equals("play")){

            showNotification();

        }

        // Because the service is sticky, the system may restart it with a null intent, which the
        // early return at the top handles.
        return START_STICKY;

    }

    /**
     * Builds a collapsed view and an expanded view from the same layout, applies identical
     * bindings to both, and reposts the notification under a fixed id.
     */
    private void showNotification() {
        // Using RemoteViews to bind custom layouts into Notification
        RemoteViews views = new RemoteViews(getPackageName(),
                R.layout.status_bar);
        RemoteViews bigViews = new RemoteViews(getPackageName(),
                R.layout.status_bar);

        // show the album art instead of the icon
        views.setViewVisibility(R.id.status_bar_icon, View.GONE);
        views.setViewVisibility(R.id.status_bar_album_art, View.VISIBLE);


        Intent previousIntent = new Intent(this, NotificationService.class);
        previousIntent.setAction("com.marothiatechs.customnotification.action.prev");
        // Request code and flags are 0 for all four PendingIntents; they stay distinct because
        // Intent equality compares the action string, and each button uses a different action.
        PendingIntent ppreviousIntent = PendingIntent.getService(this, 0,
                previousIntent, 0);

        Intent playIntent = new Intent(this, NotificationService.class);
        playIntent.setAction("com.marothiatechs.customnotification.action.play");
        PendingIntent pplayIntent = PendingIntent.getService(this, 0,
                playIntent, 0);

        Intent nextIntent = new Intent(this, NotificationService.class);
        nextIntent.setAction("com.marothiatechs.customnotification.action.next");
        PendingIntent pnextIntent = PendingIntent.getService(this, 0,
                nextIntent, 0);

        Intent closeIntent = new Intent(this, NotificationService.class);
        closeIntent.setAction("com.marothiatechs.customnotification.action.stopforeground");
        PendingIntent pcloseIntent = PendingIntent.getService(this, 0,
                closeIntent, 0);

        // The play button's whole container is the tap target, not only its image.
        views.setOnClickPendingIntent(R.id.status_bar_play_rel, pplayIntent);
        bigViews.setOnClickPendingIntent(R.id.status_bar_play_rel, pplayIntent);

        views.setOnClickPendingIntent(R.id.status_bar_next, pnextIntent);
        bigViews.setOnClickPendingIntent(R.id.status_bar_next, pnextIntent);

        views.setOnClickPendingIntent(R.id.status_bar_prev, ppreviousIntent);
        bigViews.setOnClickPendingIntent(R.id.status_bar_prev, ppreviousIntent);

        songName = getApplicationContext().getString(R.string.app_name);

        views.setTextViewText(R.id.song_name_txt, songName);
        bigViews.setTextViewText(R.id.song_name_txt, songName);

        views.setOnClickPendingIntent(R.id.close_rel, pcloseIntent);
        bigViews.setOnClickPendingIntent(R.id.close_rel, pcloseIntent);

        // getAlbumArt is called once for each view, so the bitmap is fetched twice per rebuild.
        views.setImageViewBitmap(R.id.status_bar_album_art,
                AlbumArt.getAlbumArt(this));
        bigViews.setImageViewBitmap(R.id.status_bar_album_art,
                AlbumArt.getAlbumArt(this));


        views.setImageViewResource(R.id.status_bar_play,
                R.drawable.pausewhite);
        bigViews.setImageViewResource(R.id.status_bar_play,
                R.drawable.pausewhite);


        // The icon follows PlaybackState.playing, so callers must update the flag before they
        // call this.
        if(PlaybackState.playing){

            // While sounds are playing, the button shows a pause icon, which is the action a tap
            // would take.
            views.setImageViewResource(R.id.status_bar_play,
                    R.drawable.pause_white);
            bigViews.setImageViewResource(R.id.status_bar_play,
                    R.drawable.pause_white);

        }else{

            views.setImageViewResource(R.id.status_bar_play,
                    R.drawable.playwhite);
            bigViews.setImageViewResource(R.id.status_bar_play,
                    R.drawable.playwhite);

        }

        // The builder sets no content; the custom views, flags and icon are assigned directly to
        // the built object below.
        notification = new Notification.Builder(this)
                .build();
        notification.contentView = views;


            // Used when the user expands the notification; both views come from the same layout.
            notification.bigContentView = bigViews;


        // An ongoing notification cannot be swiped away by the user; the close button is the way
        // to end it.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notification.icon = R.mipmap.logo;
        // Id 101 is reused on every call, so each rebuild replaces the same notification instead
        // of adding another.
        startForeground(101, notification);


    }



}
