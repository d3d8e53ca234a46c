/*
 * Drives a sound-mixing player screen: a swipeable pager picks one of thirteen looping background
 * scenes, up to three added sound layers loop alongside it, and a sleep timer can pause everything
 * after a chosen time. All audio lives on four static MediaPlayers held by MyService. firstPlayer
 * carries the scene, and secondPlayer, thirdPlayer and fourthPlayer carry the layers whose slots
 * are "first", "second" and "third". Play state is shared through PlaybackState.playing, the
 * static selectedSongs list and the static play/pause icon, and a notification service is told of
 * changes through intents. Nearly every method relies on initLayout having run, because it finds
 * the views and creates the players; onCreate runs it only when a network is up, and onResume
 * retries later. Most taps go through one counter that shows an interstitial once it reaches five
 * or two.
 */
package evrovex.sv.com.newtypemeditation;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.peaceofmind.rainsounds.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import evrovex.sv.com.newtypemeditation.Services.MyService;
import evrovex.sv.com.newtypemeditation.Services.NotificationService;
import evrovex.sv.com.newtypemeditation.adapter.ActionButtonAdapter;
import evrovex.sv.com.newtypemeditation.adapter.SliderAdapter;
import evrovex.sv.com.newtypemeditation.adapter.SubGridPagerAdapter;
import evrovex.sv.com.newtypemeditation.ads.AdManager;
import evrovex.sv.com.newtypemeditation.utils.PlaybackState;
import evrovex.sv.com.newtypemeditation.model.ChosenSong;
import evrovex.sv.com.newtypemeditation.model.SoundItem;

/**
 * View and player fields stay null until initLayout assigns them, so any handler or public method
 * reached before then would fail on them.
 */
public class MusicAcivity extends AppCompatActivity {
    RelativeLayout playPauseLayout;
    RelativeLayout songNameLayout, timeSongLayout, addLayout, musicListLayout, closeVolumeLayout;
    RelativeLayout musicCloseLayout, addNewSongLayout, volumeLayout, timeLayout;
    TextView songNameText, timeText;
    TextView systemVolumeText;
    TextView positiveText;
    SeekBar volumeSeekBar, streamVolumeSeekBar;

    /**
     * Static so that the static updatePlayPauseIcon can reach it without an instance. It holds the
     * icon of whichever activity instance ran initLayout last.
     */
    static ImageView playPauseIcon;
    ImageView watchIcon;
    RecyclerView musicRecycler, natureRecycler, animalRecycler, buttonRecycler, otherSongRecycler;
    /**
     * Static and shared with both adapters built in initLayout, so choices outlive a single
     * activity instance. Each entry's slot must be non-null, because setFirstSong and its two
     * siblings call equals on it. updateSongSelection treats three entries as full.
     */
    public static ArrayList<ChosenSong> selectedSongs = new ArrayList<>();
    SliderAdapter otherSongAdapter;
    ActionButtonAdapter buttonAdapter;
    ViewPager pager;
    RadioGroup timerGroup;
    Button okButton;

    ArrayList<SoundItem> musicSounds = new ArrayList<>();
    ArrayList<SoundItem> natureSounds = new ArrayList<>();
    ArrayList<SoundItem> animalSounds = new ArrayList<>();
    /**
     * Filled by loadScenes; an index here is the same as a pager position and the argument to
     * playScene.
     */
    ArrayList<MusicItem> scenes = new ArrayList<>();
    /**
     * Holds the checked radio button's label. "No Timer" means no countdown; any other label is
     * split on spaces into a number and a unit, so "30 Minutes" gives timerValue "30".
     */
    String selectedTimer = "No Timer";
    String timerValue = "0";
    String[] timeParts;
    String timeUnit;

    /**
     * A non-zero timerHours switches onTick from mm:ss to h:m:s, so the OK handler sets it on both
     * branches before starting the countdown.
     */
    int timerMinutes = 0;
    int timerHours = 0;
    long timerMillis;
    long warningMillis;
    CountDownTimer countDownTimer;
    /**
     * True only while initLayout has not run for lack of a network. onBackPressed, onDestroy and
     * onResume check it first, because the views and players are still null.
     */
    boolean resumeOnNetwork = false;
    AudioManager audioManager;

    AdRequest adRequest;
    AdView adView;
    /**
     * One counter serves both runWithAdEveryFive and runWithAdEveryTwo. For example, three counted
     * taps leave it at 3, and a page change then raises it to 4, which reaches two, so an ad is
     * shown and the counter resets to 0.
     */
    int adCounter = 0;

    // Action run before or after an interstitial ad
    public interface ActionCallback {
        void onAction();
    }

    /**
     * Counts down from timerMillis with a tick every 100 ms. Each call builds a new timer and
     * stores it in countDownTimer, so a caller must cancel any earlier one first, as the OK
     * handler does, or two timers would both update the text and both pause.
     */
    private void startCountdown() {
        countDownTimer = new CountDownTimer(timerMillis, 100) {
            public void onTick(long millisUntilFinished) {
                long totalSeconds = millisUntilFinished / 1000;
                String remaining;
                // Hour mode has no zero padding and wraps at 24 hours: 5,400,000 ms left gives
                // 1:30:0.
                if (timerHours != 0) {
                    int seconds = (int) (millisUntilFinished / 1000) % 60;
                    int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                    int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                    remaining = String.format("%d:%d:%d", hours, minutes, seconds);
                } else {
                    // Minute mode pads both fields: 125,000 ms gives totalSeconds 125 and the text
                    // "02:05". Minutes above 59 are not split into hours here.
                    remaining = String.format("%02d", totalSeconds / 60) + ":" + String.format("%02d", totalSeconds % 60);
                }
                timeText.setText(remaining);
            }

            // When time runs out, the countdown text is hidden, the watch icon comes back and all
            // four shared players are paused, as the play/pause button would: the flag, the icon
            // and the notification follow.
            public void onFinish() {
                timeText.setText("0");
                timeText.setVisibility(View.GONE);
                watchIcon.setVisibility(View.VISIBLE);
                pauseAllSounds();
                PlaybackState.playing = false;
                updatePlayPauseIcon();
                // The notification service gets the same "play" action the play/pause button sends
                // in either direction.
                Intent notificationIntent = new Intent(getApplicationContext(), NotificationService.class);
                notificationIntent.setAction("play");
                startService(notificationIntent);
            }
        }.start();
    }

    /**
     * Restarts all four players and keeps them looping. All four must be non-null, which
     * initLayout ensures by giving each layer an empty MediaPlayer before any call here.
     */
    public static void playAllSounds() {
        MyService.firstPlayer.start();
        MyService.firstPlayer.setLooping(true);
        MyService.secondPlayer.start();
        MyService.secondPlayer.setLooping(true);
        MyService.thirdPlayer.start();
        MyService.thirdPlayer.setLooping(true);
        MyService.fourthPlayer.start();
        MyService.fourthPlayer.setLooping(true);
    }

    /**
     * Pauses the four players only; PlaybackState.playing and the icon are left to the caller, as
     * onFinish and the play/pause handler show.
     */
    public static void pauseAllSounds() {
        MyService.firstPlayer.pause();
        MyService.secondPlayer.pause();
        MyService.thirdPlayer.pause();
        MyService.fourthPlayer.pause();
    }

    /**
     * Derives the icon from PlaybackState.playing alone: pause_white while playing, playwhite when
     * stopped. playPauseIcon must have been set by initLayout.
     */
    public static void updatePlayPauseIcon() {
        if (PlaybackState.playing) {
            playPauseIcon.setImageResource(R.drawable.pause_white);
        } else {
            playPauseIcon.setImageResource(R.drawable.playwhite);
        }
    }

    /**
     * Initialises the ads library with the app id from the MobileAds string resource, then loads a
     * banner into the adView of the current layout.
     */
    public void setupAds() {
        MobileAds.initialize(this, this.getResources().getString(R.string.MobileAds));
        adView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    // Every fifth call shows an interstitial; unless immediate, the action waits for the ad
    public void runWithAdEveryFive(final ActionCallback callback, final boolean immediate) {
        // The counter is raised before the check, so a counter at 4 becomes 5, resets to 0 and
        // requests an ad. With immediate true the action runs straight after the request;
        // otherwise it waits for onAdClosed.
        adCounter++;
        if (adCounter >= 5) {
            adCounter = 0;
            AdManager.getInstance().loadAd(MusicAcivity.this, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    if (!immediate) callback.onAction();
                }
            });
            if (immediate) callback.onAction();
        } else {
            callback.onAction();
        }
    }

    /**
     * Replaces firstPlayer, the scene layer, with a new looping player for the scene's raw
     * resource; the old one is released. sceneIndex must be within scenes (0 to 12).
     * updateSceneTitle reads the pager, so the pager must already exist.
     */
    public void playScene(int sceneIndex) {
        PlaybackState.playing = true;
        if (MyService.firstPlayer != null) {
            MyService.firstPlayer.release();
        }
        // MediaPlayer.create returns a prepared player, so start can follow at once. The new
        // player starts at its default volume, which is why onPageSelected sets the volume again
        // after this call.
        MyService.firstPlayer = MediaPlayer.create(getApplicationContext(), scenes.get(sceneIndex).getSoundRes());
        MyService.firstPlayer.setLooping(true);
        MyService.firstPlayer.start();
        songNameText.setText(scenes.get(sceneIndex).getTitle());
        playPauseIcon.setImageResource(R.drawable.pause_white);
        updateSceneTitle();
    }

    /**
     * Same flow as runWithAdEveryFive, but it fires once the shared counter reaches two. A counter
     * raised to 2, 3 or 4 by five-step calls therefore triggers an ad on the next call here.
     */
    public void runWithAdEveryTwo(final ActionCallback callback, final boolean immediate) {
        adCounter++;
        if (adCounter >= 2) {
            adCounter = 0;
            AdManager.getInstance().loadAd(MusicAcivity.this, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    if (!immediate) callback.onAction();
                }
            });
            if (immediate) callback.onAction();
        } else {
            callback.onAction();
        }
    }

    /**
     * Clearing first keeps the list at exactly thirteen scenes when initLayout runs again after a
     * network comes back.
     */
    public void loadScenes() {
        scenes.clear();
        MusicItem item;

        item = new MusicItem(); item.setImageRes(R.mipmap.bg_1); item.setSoundRes(R.raw.peaceful_water); item.setTitle("Peaceful Water"); scenes.add(item);
        item = new MusicItem(); item.setImageRes(R.mipmap.bg_2); item.setSoundRes(R.raw.calm_beach); item.setTitle("Calm Beach"); scenes.add(item);
        item = new MusicItem(); item.setImageRes(R.mipmap.bg_3); item.setSoundRes(R.raw.evening_lake); item.setTitle("Evening Lake"); scenes.add(item);
        item = new MusicItem(); item.setImageRes(R.mipmap.bg_4); item.setSoundRes(R.raw.light_rain); item.setTitle("Light Rain"); scenes.add(item);
        item = new MusicItem(); item.setImageRes(R.mipmap.bg_5); item.setSoundRes(R.raw.ocean_rain); item.setTitle("Ocean Rain"); scenes.add(item);
        item = new MusicItem(); item.setImageRes(R.mipmap.bg_6); item.setSoundRes(R.raw.perfect_storm); item.setTitle("Perfect Storm");

        scenes.add(item); item = new MusicItem(); item.setImageRes(R.mipmap.bg_7); item.setSoundRes(R.raw.rain_on_leaves); item.setTitle("Rain on Leves");
        scenes.add(item); item = new MusicItem(); item.setImageRes(R.mipmap.bg_8); item.setSoundRes(R.raw.rain_on_roof); item.setTitle("Rain on Roof");
        scenes.add(item); item = new MusicItem(); item.setImageRes(R.mipmap.bg_9); item.setSoundRes(R.raw.rain_on_sidewalk); item.setTitle("Rain on Sidewalk");
        scenes.add(item); item = new MusicItem(); item.setImageRes(R.mipmap.bg_10); item.setSoundRes(R.raw.rain_on_tent); item.setTitle("Rain on Tent");
        scenes.add(item); item = new MusicItem(); item.setImageRes(R.mipmap.bg_11); item.setSoundRes(R.raw.rain_on_window); item.setTitle("Rain on Window");
        scenes.add(item); item = new MusicItem(); item.setImageRes(R.mipmap.bg_12); item.setSoundRes(R.raw.rain_evening); item.setTitle("Rainy Evening");
        scenes.add(item); item = new MusicItem(); item.setImageRes(R.mipmap.bg_13); item.setSoundRes(R.raw.thunderstrom); item.setTitle("Thunderstorm");
        scenes.add(item);
    }

    /**
     * Seven icon and sound pairs shown in a four-column grid. musicRecycler must already have been
     * found by initLayout.
     */
    public void loadMusicSounds() {
        musicSounds.clear();
        SoundItem item;
        item = new SoundItem(); item.setIconRes(R.mipmap.chimes_1); item.setSoundRes(R.raw.wind_chimes); musicSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.chimes_2); item.setSoundRes(R.raw.wind_chimes_1); musicSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.guitar_gray); item.setSoundRes(R.raw.guitar); musicSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.piano_1_gray); item.setSoundRes(R.raw.piano_1); musicSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.piano_2_gray); item.setSoundRes(R.raw.piano_2); musicSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.rikie_healing_gray); item.setSoundRes(R.raw.reiki_healing); musicSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.windbell_gray); item.setSoundRes(R.raw.windbells); musicSounds.add(item);

        musicRecycler.setAdapter(new evrovex.sv.com.newtypemeditation.adapter.SoundStripAdapter(musicSounds, this));
    }

    /**
     * Thirteen nature pairs go to SoundGridAdapter2. Like the other two loaders, it builds a fresh
     * adapter on each call.
     */
    public void loadNatureSounds() {
        natureSounds.clear();
        SoundItem item;
        item = new SoundItem(); item.setIconRes(R.mipmap.forest_gray); item.setSoundRes(R.raw.tropicalforest); natureSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.ic_fireplace_gray); item.setSoundRes(R.raw.fire); natureSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.ic_wind_gray); item.setSoundRes(R.raw.wind); natureSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.stream_1_gray); item.setSoundRes(R.raw.stream1); natureSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.stream_2_gray); item.setSoundRes(R.raw.stream2); natureSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.stream_3_gray); item.setSoundRes(R.raw.stream3); natureSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.stream_4_gray); item.setSoundRes(R.raw.stream4); natureSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.thunderstrom_1_gray); item.setSoundRes(R.raw.thunder_light_1); natureSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.thunderstrom_2_gray); item.setSoundRes(R.raw.thunder_medium_1); natureSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.thunderstrom_3_gray); item.setSoundRes(R.raw.thunder_strong_1); natureSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.tree_gray); item.setSoundRes(R.raw.tree); natureSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.tropical_forest_gray); item.setSoundRes(R.raw.tropicalforest); natureSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.water_gray); item.setSoundRes(R.raw.water); natureSounds.add(item);

        natureRecycler.setAdapter(new evrovex.sv.com.newtypemeditation.adapter.SoundGridAdapter2(natureSounds, this));
    }

    /**
     * Nine pairs, which include boat and car sounds, go to SoundGridAdapter rather than the
     * adapter used for nature sounds.
     */
    public void loadAnimalSounds() {
        animalSounds.clear();
        SoundItem item;
        item = new SoundItem(); item.setIconRes(R.mipmap.bee_gray); item.setSoundRes(R.raw.bees); animalSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.bird_gray); item.setSoundRes(R.raw.bird); animalSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.cricket_1_gray); item.setSoundRes(R.raw.cricket); animalSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.cricket_2_gray); item.setSoundRes(R.raw.cricket_2); animalSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.cricket_3_gray); item.setSoundRes(R.raw.cricket_3); animalSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.frogs_gray); item.setSoundRes(R.raw.frogs); animalSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.loon_gray); item.setSoundRes(R.raw.loon); animalSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.boat_gray); item.setSoundRes(R.raw.boat); animalSounds.add(item);
        item = new SoundItem(); item.setIconRes(R.mipmap.car_gray); item.setSoundRes(R.raw.car); animalSounds.add(item);

        animalRecycler.setAdapter(new evrovex.sv.com.newtypemeditation.adapter.SoundGridAdapter(animalSounds, this));
    }

    @Override
    public void onBackPressed() {
        // Without a network initLayout has not run yet, so there is no panel to close.
        if (resumeOnNetwork) {
            finish();
        } else if (timeSongLayout.getVisibility() == View.VISIBLE) {
            timeSongLayout.setVisibility(View.GONE);
        } else if (volumeLayout.getVisibility() == View.VISIBLE) {
            volumeLayout.setVisibility(View.GONE);
        } else if (musicListLayout.getVisibility() == View.VISIBLE) {
            musicListLayout.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Sets a thread policy that permits every operation on the main thread, so StrictMode
        // raises no penalty for disk or network work done there.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // With no network, the screen shows an alert instead of building the player, and the flag
        // lets onResume finish the setup later.
        if (isNetworkAvailable()) {
            initLayout();
        } else {
            resumeOnNetwork = true;
            AdManager.showInternetAlert(MusicAcivity.this);
        }
    }

    /**
     * Cancels a running sleep timer, so that it cannot pause the next player screen's sounds, and
     * stops all four shared players. setAction replaces the earlier action, so the service only
     * gets the stopforeground action. Without a network initLayout never ran, and there is
     * nothing to stop.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (resumeOnNetwork) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        MyService.firstPlayer.stop();
        MyService.secondPlayer.stop();
        MyService.thirdPlayer.stop();
        MyService.fourthPlayer.stop();

        Intent notificationIntent = new Intent(getApplicationContext(), NotificationService.class);
        notificationIntent.setAction("play");
        notificationIntent.setAction("com.marothiatechs.customnotification.action.stopforeground");
        startService(notificationIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate. The flag stops a second initLayout when the
        // first one already ran, and the network check may show its toast again while the device
        // is still offline.
        if (isNetworkAvailable() && resumeOnNetwork) {
            initLayout();
        }
    }

    /**
     * Both adapters wrap the same static list, so each is handed it again after a change. At three
     * songs, both add controls hide so that no fourth can be picked.
     */
    public void updateSongSelection() {
        buttonAdapter.setItems(selectedSongs);
        otherSongAdapter.setItems(selectedSongs);
        musicListLayout.setVisibility(View.GONE);
        if (selectedSongs.size() == 3) {
            addLayout.setVisibility(View.GONE);
            addNewSongLayout.setVisibility(View.GONE);
        } else {
            addLayout.setVisibility(View.VISIBLE);
            addNewSongLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setFirstSong() {
        // Only the first entry whose slot is "first" is used, and it is loaded onto secondPlayer.
        // If no entry matches, the player is left as it was, but the call still counts toward an
        // ad.
        for (int i = 0; i < selectedSongs.size(); i++) {
            if (selectedSongs.get(i).getSlot().equals("first")) {
                MyService.secondPlayer = MediaPlayer.create(getApplicationContext(), selectedSongs.get(i).getSoundRes());
                MyService.secondPlayer.setLooping(true);
                MyService.secondPlayer.start();
                // The new player is started and, when playback is off, paused at once. It then
                // sits prepared, so a later playAllSounds can resume it along with the others.
                if (!PlaybackState.playing) {
                    MyService.secondPlayer.pause();
                }
                break;
            }
        }
        runWithAdEveryFive(new ActionCallback() { @Override public void onAction() { } }, true);
    }

    /**
     * Same flow as setFirstSong, but the "second" slot goes to thirdPlayer.
     */
    public void setSecondSong() {
        for (int i = 0; i < selectedSongs.size(); i++) {
            if (selectedSongs.get(i).getSlot().equals("second")) {
                MyService.thirdPlayer = MediaPlayer.create(getApplicationContext(), selectedSongs.get(i).getSoundRes());
                MyService.thirdPlayer.setLooping(true);
                MyService.thirdPlayer.start();
                if (!PlaybackState.playing) {
                    MyService.thirdPlayer.pause();
                }
                break;
            }
        }
        runWithAdEveryFive(new ActionCallback() { @Override public void onAction() { } }, true);
    }

    /**
     * Same flow again: the "third" slot goes to fourthPlayer.
     */
    public void setThirdSong() {
        for (int i = 0; i < selectedSongs.size(); i++) {
            if (selectedSongs.get(i).getSlot().equals("third")) {
                MyService.fourthPlayer = MediaPlayer.create(getApplicationContext(), selectedSongs.get(i).getSoundRes());
                MyService.fourthPlayer.setLooping(true);
                MyService.fourthPlayer.start();
                if (!PlaybackState.playing) {
                    MyService.fourthPlayer.pause();
                }
                break;
            }
        }
        runWithAdEveryFive(new ActionCallback() { @Override public void onAction() { } }, true);
    }

    /**
     * Unlike the songNameLayout click, this opens the volume panel without counting toward an ad.
     */
    public void showVolumePanel() {
        volumeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the pager's current item rather than taking an index, then writes that scene's title
     * into the volume panel's text view. The pager must hold the scenes adapter before this is
     * called.
     */
    public void updateSceneTitle() {
        int position = pager.getCurrentItem();
        String title = scenes.get(position).getTitle();
        systemVolumeText.setText(title);
    }

    /**
     * Mobile or wifi that is connecting counts as available. A device without one of these
     * radios, such as a wifi-only tablet, has no info for it, and that type counts as neither
     * connected nor disconnected.
     */
    public final boolean isNetworkAvailable() {
        boolean connected = false;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo.State mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) == null ? null : cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
        NetworkInfo.State wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) == null ? null : cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();

        if (mobile == NetworkInfo.State.CONNECTED ||
                mobile == NetworkInfo.State.CONNECTING ||
                wifi == NetworkInfo.State.CONNECTING ||
                wifi == NetworkInfo.State.CONNECTED) {
            connected = true;
        } else if (mobile == NetworkInfo.State.DISCONNECTED || wifi == NetworkInfo.State.DISCONNECTED) {
            Toast.makeText(getApplicationContext(), "Internet connection is required", Toast.LENGTH_LONG).show();
        }
        return connected;
    }

    public void initLayout() {
        // Cleared first so that back presses and onDestroy treat the screen as built from here on.
        resumeOnNetwork = false;

        setupAds();
        loadScenes();

        pager = (ViewPager) findViewById(R.id.pageView);
        pager.setAdapter(new SubGridPagerAdapter(getApplicationContext(), scenes));

        playPauseLayout = (RelativeLayout) findViewById(R.id.play_pause_rel);
        playPauseIcon = (ImageView) findViewById(R.id.play_pause_img);

        songNameLayout = (RelativeLayout) findViewById(R.id.song_name_rel);
        songNameText = (TextView) findViewById(R.id.song_name);
        positiveText = (TextView) findViewById(R.id.positive_txt);

        timeText = (TextView) findViewById(R.id.time_song);
        timeLayout = (RelativeLayout) findViewById(R.id.time_rel);
        watchIcon = (ImageView) findViewById(R.id.watch_img);
        timeSongLayout = (RelativeLayout) findViewById(R.id.time_song_rel);
        timerGroup = (RadioGroup) findViewById(R.id.rg_time);
        okButton = (Button) findViewById(R.id.button_ok);

        addLayout = (RelativeLayout) findViewById(R.id.add_rel);

        musicListLayout = (RelativeLayout) findViewById(R.id.list_of_music_rel);
        musicCloseLayout = (RelativeLayout) findViewById(R.id.music_close_rel);

        buttonRecycler = (RecyclerView) findViewById(R.id.recyclerView_btn);
        buttonRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));

        musicRecycler = (RecyclerView) findViewById(R.id.recyclerView_music);
        musicRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));

        natureRecycler = (RecyclerView) findViewById(R.id.recyclerView_nature);
        natureRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));

        animalRecycler = (RecyclerView) findViewById(R.id.recyclerView_animal);
        animalRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));

        otherSongRecycler = (RecyclerView) findViewById(R.id.recyclerView_other_song);
        otherSongRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

        addNewSongLayout = (RelativeLayout) findViewById(R.id.add_new_song);
        volumeLayout = (RelativeLayout) findViewById(R.id.volume_rel);
        closeVolumeLayout = (RelativeLayout) findViewById(R.id.close_volume_rel);
        systemVolumeText = (TextView) findViewById(R.id.system_volume_txt);

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        streamVolumeSeekBar = (SeekBar) findViewById(R.id.seekBar_mp_bg);
        streamVolumeSeekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        streamVolumeSeekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        streamVolumeSeekBar.setProgress(90);

        Typeface titleFont = Typeface.createFromAsset(getAssets(), "fonts/introheadr-base.otf");
        positiveText.setTypeface(titleFont);
        positiveText.setText("You Can't Live a Positive Life With a\n Negative Mind");

        Typeface bodyFont = Typeface.createFromAsset(getAssets(), "fonts/HELVETICA-NORMAL.TTF");
        songNameText.setTypeface(bodyFont);
        timeText.setTypeface(bodyFont);

        // Runs after every view it touches has been found. The three sound loaders follow once
        // their recyclers have layout managers.
        playScene(0);
        loadMusicSounds();
        loadNatureSounds();
        loadAnimalSounds();

        // Each layer player starts empty so that playAllSounds, pauseAllSounds and onDestroy
        // always have an object to call. setFirstSong and its siblings later replace them.
        MyService.secondPlayer = new MediaPlayer();
        MyService.thirdPlayer = new MediaPlayer();
        MyService.fourthPlayer = new MediaPlayer();

        Intent notificationIntent = new Intent(getApplicationContext(), NotificationService.class);
        notificationIntent.setAction("com.marothiatechs.customnotification.action.startforeground");
        startService(notificationIntent);

        volumeSeekBar = (SeekBar) findViewById(R.id.seekBar_volume);
        volumeSeekBar.getProgressDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        volumeSeekBar.getThumb().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        // This also runs before its listener exists, so the scene volume is applied by hand below.
        // If the bar's max is 100, progress 90 gives a volume of 0.9.
        volumeSeekBar.setProgress(90);

        float volume = (float) volumeSeekBar.getProgress() / volumeSeekBar.getMax();
        MyService.firstPlayer.setVolume(volume, volume);

        buttonAdapter = new ActionButtonAdapter(selectedSongs, this);
        buttonRecycler.setAdapter(buttonAdapter);
        otherSongAdapter = new SliderAdapter(selectedSongs, this);
        otherSongRecycler.setAdapter(otherSongAdapter);

        // Attached only after playScene(0), so the first scene does not pass through the ad, reset
        // and replay path below.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each swipe counts toward the two-step ad, with an empty action run straight
                // away.
                runWithAdEveryTwo(new ActionCallback() {
                    @Override
                    public void onAction() {

                    }
                }, true);

                volumeSeekBar.setProgress(90);
                float initVol = (float) volumeSeekBar.getProgress() / volumeSeekBar.getMax();
                MyService.firstPlayer.setVolume(initVol, initVol);

                // A running sleep timer is cancelled on every scene change. countDownTimer stays
                // non-null after cancel, so this branch runs on later swipes too.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    timeText.setText("0");
                    timeText.setVisibility(View.GONE);
                    watchIcon.setVisibility(View.VISIBLE);
                }

                // Reset before playScene releases and replaces the player.
                MyService.firstPlayer.reset();
                playScene(position);
                // Set again because playScene's new player starts at full volume.
                MyService.firstPlayer.setVolume(initVol, initVol);
                // Restarts the three layers as well, which matches the playing state that
                // playScene has just set.
                playAllSounds();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        playPauseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Immediate is true, so the toggle takes effect on the tap even when an ad is
                // shown.
                runWithAdEveryFive(new ActionCallback() {
                    @Override
                    public void onAction() {
                        if (PlaybackState.playing) {
                            PlaybackState.playing = false;
                            playPauseIcon.setImageResource(R.drawable.playwhite);
                            pauseAllSounds();
                            Intent notificationIntent = new Intent(getApplicationContext(), NotificationService.class);
                            notificationIntent.setAction("play");
                            startService(notificationIntent);
                        } else {
                            PlaybackState.playing = true;
                            playPauseIcon.setImageResource(R.drawable.pause_white);
                            playAllSounds();
                            Intent notificationIntent = new Intent(getApplicationContext(), NotificationService.class);
                            notificationIntent.setAction("play");
                            startService(notificationIntent);
                        }
                    }
                }, true);
            }
        });

        songNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Immediate is false, so on an ad turn the volume panel opens only after the ad is
                // closed. The panel handlers below follow the same pattern.
                runWithAdEveryFive(new ActionCallback() {
                    @Override
                    public void onAction() {
                        volumeLayout.setVisibility(View.VISIBLE);
                    }
                }, false);
            }
        });

        musicCloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runWithAdEveryFive(new ActionCallback() {
                    @Override
                    public void onAction() {
                        musicListLayout.setVisibility(View.GONE);
                    }
                }, false);
            }
        });

        // Swaps the volume panel for the music list so that the two never show together.
        addNewSongLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runWithAdEveryFive(new ActionCallback() {
                    @Override
                    public void onAction() {
                        volumeLayout.setVisibility(View.GONE);
                        musicListLayout.setVisibility(View.VISIBLE);
                    }
                }, false);
            }
        });

        // Controls only firstPlayer, the scene layer; the three layer players keep their own
        // volume.
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float vol = (float) volumeSeekBar.getProgress() / volumeSeekBar.getMax();
                MyService.firstPlayer.setVolume(vol, vol);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // For example, if the bar's max is 100 and the stream's max index is 15, progress 90 gives
        // 90 * 15 / 100, which integer division turns into 13.
        streamVolumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress is scaled from the bar's range to the stream's own index range. Flag 0
                // means no system volume UI is shown.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / seekBar.getMax(), 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Opens the music list without closing the volume panel, unlike addNewSongLayout.
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runWithAdEveryFive(new ActionCallback() {
                    @Override
                    public void onAction() {
                        musicListLayout.setVisibility(View.VISIBLE);
                    }
                }, false);
            }
        });

        closeVolumeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runWithAdEveryFive(new ActionCallback() {
                    @Override
                    public void onAction() {
                        volumeLayout.setVisibility(View.GONE);
                    }
                }, false);
            }
        });

        // Only shows the timer panel; nothing starts until OK is pressed.
        timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runWithAdEveryFive(new ActionCallback() {
                    @Override
                    public void onAction() {
                        timeSongLayout.setVisibility(View.VISIBLE);
                    }
                }, false);
            }
        });

        timerGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Changing the selection counts toward an ad on its own, separately from the OK
                // press.
                runWithAdEveryFive(new ActionCallback() { @Override public void onAction() { } }, true);
                RadioButton selectedBtn = (RadioButton) group.findViewById(checkedId);
                selectedTimer = selectedBtn.getText().toString();
                Log.e("s", selectedTimer);
                // For "No Timer", timerValue becomes "0", which is what the OK handler checks, and
                // timerMinutes keeps its old value.
                if (!selectedTimer.equals("No Timer")) {
                    timeParts = selectedTimer.split(" ");
                    timerValue = timeParts[0];
                    // This takes the number from any label. For an hour label such as "2 Hours",
                    // timerMinutes briefly holds 2, and the OK handler's hour branch then moves it
                    // to timerHours and sets timerMinutes to 0.
                    timerMinutes = Integer.parseInt(timerValue);
                } else {
                    timerValue = "0";
                }
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runWithAdEveryFive(new ActionCallback() { @Override public void onAction() { } }, true);
                timeSongLayout.setVisibility(View.GONE);
                // The old timer is cancelled first, so pressing OK again restarts the countdown
                // rather than running a second one beside it.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (!timerValue.equals("0")) {
                    // The label is split again because the unit decides the branch: only "Minutes"
                    // is treated as minutes, and any other unit is read as hours.
                    timeParts = selectedTimer.split(" ");
                    timeUnit = timeParts[1];
                    timeText.setVisibility(View.VISIBLE);
                    watchIcon.setVisibility(View.GONE);
                    if (timeUnit.equals("Minutes")) {
                        timerHours = 0;
                        // For "30 Minutes", 30 * 60 * 1000 gives 1,800,000 ms, and the minute
                        // display then starts at "30:00".
                        timerMillis = timerMinutes * 60 * 1000;
                        warningMillis = 30000L;
                        startCountdown();
                    } else {
                        timerHours = Integer.parseInt(timeParts[0]);
                        timerMinutes = 0;
                        // For a label such as "2 Hours", this gives 2 hours as 7,200 seconds, then
                        // 7,200,000 ms, shown in h:m:s form.
                        timerMillis = TimeUnit.SECONDS.toMillis(TimeUnit.HOURS.toSeconds(timerHours) + TimeUnit.MINUTES.toSeconds(timerMinutes));
                        startCountdown();
                    }
                } else {
                    // With "No Timer", the countdown text is hidden and the watch icon returns, as
                    // onFinish does.
                    timeText.setText("0");
                    timeText.setVisibility(View.GONE);
                    watchIcon.setVisibility(View.VISIBLE);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
            }
        });

        findViewById(R.id.time_close_rel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the panel without applying anything; the checked option is kept for the
                // next OK.
                timeSongLayout.setVisibility(View.GONE);
            }
        });

        // Moves to the stored scene. If that index differs from 0, onPageSelected fires, replays
        // that scene and counts toward an ad. If it is 0, nothing changes, because playScene(0)
        // has already run.
        pager.setCurrentItem(PlaybackState.sceneIndex);
    }
}
