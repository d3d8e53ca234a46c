package evrovex.sv.com.newtypemeditation;

import android.support.v7.widget.RecyclerView;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import evrovex.sv.com.newtypemeditation.Services.MyService;
import evrovex.sv.com.newtypemeditation.ads.AdManager;
import evrovex.sv.com.newtypemeditation.utils.PlaybackState;

/** Resets the app's static state between tests and gives every sound media info: a day long. */
class TestState {

    static void reset() {
        MusicAcivity.selectedSongs.clear();
        PlaybackState.playing = false;
        PlaybackState.sceneIndex = 0;
        PlaybackState.nextSlot = 0;
        MyService.firstPlayer = null;
        MyService.secondPlayer = null;
        MyService.thirdPlayer = null;
        MyService.fourthPlayer = null;
        ReflectionHelpers.setStaticField(AdManager.class, "instance", null);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(24 * 60 * 60 * 1000, 0));
        // Robolectric's player throws on start() before it has a sound, where a device only reports
        // an error: each new player starts with a silent one until the app gives it its own.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.doSetDataSource(DataSource.toDataSource("silence")));
    }

    /** Taps the sound at position in one of the player screen's grids, through the grid's adapter. */
    static void tapSound(MusicAcivity activity, int gridId, int position) {
        RecyclerView grid = (RecyclerView) activity.findViewById(gridId);
        RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(holder, position);
        holder.itemView.performClick();
    }
}
