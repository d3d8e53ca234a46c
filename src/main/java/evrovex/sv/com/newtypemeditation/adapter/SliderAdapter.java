/*
 * Shows one volume slider per chosen sound and ties each row to one of three players held
 * statically by MyService. Binding sets the slider from the item's stored volume and pushes that
 * level straight to the player for the item's slot. Releasing a drag saves the last progress into
 * the item and rebinds every row, which repeats the push. The close button stops the slot's
 * player, drops the item, lowers the shared slot counter and asks the activity to refresh its
 * selection.
 */
package evrovex.sv.com.newtypemeditation.adapter;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.peaceofmind.rainsounds.R;

import java.util.ArrayList;

import evrovex.sv.com.newtypemeditation.MusicAcivity;
import evrovex.sv.com.newtypemeditation.Services.MyService;
import evrovex.sv.com.newtypemeditation.utils.PlaybackState;
import evrovex.sv.com.newtypemeditation.model.ChosenSong;

public class SliderAdapter extends RecyclerView.Adapter {

    /**
     * The close button removes from this list in place, so whoever handed it in also sees the item
     * gone.
     */
    ArrayList<ChosenSong> items;
    MusicAcivity activity;

    public SliderAdapter(ArrayList<ChosenSong> items, MusicAcivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        bindSliderView((SliderViewHolder) holder, position);
    }

    public void setItems(ArrayList<ChosenSong> items){
        this.items = items;
        notifyDataSetChanged();
    }
/**
 * Shared by every row: a drag starts it at the touched slider's progress, and it holds the last
 * progress from that slider until the drag ends.
 */
int pendingProgress;
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void bindSliderView(final SliderViewHolder holder, final int position) {

        holder.soundImage.setImageResource(items.get(position).getImageRes());

        // Tints both the track and the thumb black on every bind; SRC_IN keeps each drawable's
        // shape and replaces its colours.
        holder.seekBar.getProgressDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        holder.seekBar.getThumb().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        // The slot string picks the player: "first" drives secondPlayer, "second" drives
        // thirdPlayer and "third" drives fourthPlayer, while any other value leaves all players
        // untouched.
        String type = items.get(position).getSlot();
        int progress = items.get(position).getVolume();
        holder.seekBar.setProgress(progress);
        float volume;
        switch (type){
            case "first":
                // Volume is progress over max, the same for both channels; with a stored volume of
                // 70 and a max of 100, the player gets 0.7. The value is read back from the bar
                // after setProgress, so it stays within the bar's range.
                volume = (float) holder.seekBar.getProgress() / holder.seekBar.getMax();
                MyService.secondPlayer.setVolume(volume, volume);
                break;
            case "second":
                volume = (float) holder.seekBar.getProgress() / holder.seekBar.getMax();
                MyService.thirdPlayer.setVolume(volume, volume);
                break;
            case "third":
                volume = (float) holder.seekBar.getProgress() / holder.seekBar.getMax();
                MyService.fourthPlayer.setVolume(volume, volume);
                break;
        }
        holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                pendingProgress = progress;


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Re-binds move other rows' sliders too, so the value left here may be theirs.
                pendingProgress = seekBar.getProgress();

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // position is the one captured when this row was bound, and the notify that
                // follows rebinds all rows, which sends the new level to the player through the
                // switch above.
                items.get(position).setVolume(pendingProgress);
                notifyDataSetChanged();
            }
        });
        holder.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements the counter that the sound grids increment on each tap.
                PlaybackState.nextSlot--;
                // Stops the player for the closing item's slot before the item is removed, since
                // the slot is read from that item.
                if (items.get(position).getSlot().equals("first")) {
                    MyService.secondPlayer.stop();
                }
                else if(items.get(position).getSlot().equals("second")){
                    MyService.thirdPlayer.stop();
                }
                else if(items.get(position).getSlot().equals("third")){
                    MyService.fourthPlayer.stop();
                }
                // Removes by the position captured at bind time, and the notify below rebinds
                // every row so later rows pick up their shifted positions.
                items.remove(position);
                activity.updateSongSelection();
                notifyDataSetChanged();
            }

        });

    }

    public SliderViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.other_layout,
                parent, false);
        return new SliderViewHolder(view);

    }

    public class SliderViewHolder extends RecyclerView.ViewHolder {

        ImageView soundImage;
        RelativeLayout container, closeButton;
        SeekBar seekBar;


        /**
         * Looks up the four views once per holder, so binding can reuse them as rows are recycled.
         */
        public SliderViewHolder(View itemView) {
            super(itemView);
            seekBar = (SeekBar) itemView.findViewById(R.id.seekBar_mp_3);
            soundImage = (ImageView) itemView.findViewById(R.id.third_img_seek);
            container = (RelativeLayout) itemView.findViewById(R.id.third_img_rel);
            closeButton = (RelativeLayout) itemView.findViewById(R.id.third_close_rel);


        }

    }
}
