/*
 * Shows a grid of sound icons; a tap turns that sound into a ChosenSong at volume 70 and places it
 * in the first of three slot names not yet used in the activity's selectedSongs. Each slot name is
 * followed by a matching activity call (setFirstSong, setSecondSong or setThirdSong), and every
 * tap ends with updateSongSelection. Every tap also raises PlaybackState.nextSlot.
 */
package evrovex.sv.com.newtypemeditation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peaceofmind.rainsounds.R;

import java.util.ArrayList;

import evrovex.sv.com.newtypemeditation.MusicAcivity;
import evrovex.sv.com.newtypemeditation.utils.PlaybackState;
import evrovex.sv.com.newtypemeditation.model.ChosenSong;
import evrovex.sv.com.newtypemeditation.model.SoundItem;

public class SoundGridAdapter2 extends RecyclerView.Adapter {

    ArrayList<SoundItem> items;
    MusicAcivity activity;

    public SoundGridAdapter2(ArrayList<SoundItem> items, MusicAcivity activity) {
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        bindSoundView((SoundViewHolder) holder, position);
    }
    public void bindSoundView(SoundViewHolder holder, final int position) {


        holder.image.setImageResource(items.get(position).getIconRes());
        // Only the image, not the whole row, takes the tap.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter rises on every tap, even when all three slots are taken and nothing
                // is added.
                PlaybackState.nextSlot++;
                if (activity.selectedSongs.size()!=0) {
                    // Put the sound into the first free slot
                    boolean firstDone = false;
                    boolean secondDone = false;
                    boolean thirdDone = false;
                    // Records which slot names are already in use; only their presence matters,
                    // not the list order. For example, with songs in "first" and "third",
                    // secondDone stays false and the tap fills "second".
                    for (int i = 0; i < activity.selectedSongs.size(); i++) {
                        switch (activity.selectedSongs.get(i).getSlot()) {
                            case "first":
                                firstDone = true;
                                break;
                            case "second":
                                secondDone = true;
                                break;
                            case "third":
                                thirdDone = true;
                                break;
                        }
                    }
                    // When all three flags are set, no branch runs and the tap adds nothing,
                    // though updateSongSelection still runs below.
                    if (!firstDone) {
                        ChosenSong model = new ChosenSong();
                        model.setImageRes(items.get(position).getIconRes());
                        model.setSoundRes(items.get(position).getSoundRes());
                        // New sounds start at 70, which SliderAdapter later reads as the slider's
                        // progress.
                        model.setVolume(70);
                        model.setSlot("first");
                        activity.selectedSongs.add(model);
                        // The new song is already in selectedSongs by the time setFirstSong runs;
                        // the other two branches keep the same order.
                        activity.setFirstSong();

                    } else if (!secondDone) {
                        ChosenSong model = new ChosenSong();
                        model.setImageRes(items.get(position).getIconRes());
                        model.setSoundRes(items.get(position).getSoundRes());
                        model.setVolume(70);
                        model.setSlot("second");
                        activity.selectedSongs.add(model);
                        activity.setSecondSong();


                    } else if (!thirdDone) {
                        ChosenSong model = new ChosenSong();
                        model.setImageRes(items.get(position).getIconRes());
                        model.setSoundRes(items.get(position).getSoundRes());
                        model.setVolume(70);
                        model.setSlot("third");
                        activity.selectedSongs.add(model);
                        activity.setThirdSong();

                    }
                }
                else
                {
                    // An empty selection always takes "first", built the same way as in the
                    // first-slot branch above.
                    ChosenSong model = new ChosenSong();
                    model.setImageRes(items.get(position).getIconRes());
                    model.setSoundRes(items.get(position).getSoundRes());
                    model.setVolume(70);
                    model.setSlot("first");
                    activity.selectedSongs.add(model);
                    activity.setFirstSong();

                }
                // Runs after every tap, including taps that added nothing because all slots were
                // full.
                activity.updateSongSelection();
            }

        });
    }

    public SoundViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.img_view,
                parent, false);
        return new SoundViewHolder(view);

    }

    public class SoundViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public SoundViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.img);
        }

    }
}
