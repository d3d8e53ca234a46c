/*
 * Shows a strip of SoundItem icons and applies the same slot-filling logic as the grid adapter
 * when an icon is tapped. The handler marks which of "first", "second" and "third" are already in
 * the activity's selectedSongs, adds a ChosenSong at volume 70 to the first free one and calls the
 * matching activity setter. Every tap also increments PlaybackState.nextSlot and ends with
 * updateSongSelection, whether or not a song was added.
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
import evrovex.sv.com.newtypemeditation.model.ChosenSong;
import evrovex.sv.com.newtypemeditation.model.SoundItem;
import evrovex.sv.com.newtypemeditation.utils.PlaybackState;

public class SoundStripAdapter extends RecyclerView.Adapter {


    /**
     * Supplies the icon and sound resource for each strip cell, indexed by adapter position.
     */
    ArrayList<SoundItem> items;
    /**
     * Owns the selectedSongs list that the click handler reads and changes in place.
     */
    MusicAcivity activity;

    public SoundStripAdapter(ArrayList<SoundItem> items, MusicAcivity activity) {

        this.items = items;
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // The cast holds because onCreateViewHolder only ever creates SoundStripViewHolder
        // instances.
        bindItem((SoundStripViewHolder) viewHolder, i);
    }

    public void bindItem(SoundStripViewHolder holder, final int position) {

        holder.image.setImageResource(items.get(position).getIconRes());


        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean first = false;
                boolean second = false;
                boolean third = false;
                // Incremented on every tap, even when no slot is free; MyService reads this value
                // to choose which of its four players to prepare.
                PlaybackState.nextSlot = PlaybackState.nextSlot + 1;

                // With nothing selected, the else branch puts the sound straight into "first".
                if (activity.selectedSongs.size() != 0){


                    // find which of the three slots are already taken
                    for (int i=0;i<activity.selectedSongs.size();i++){
                        // A null slot makes this String switch throw NullPointerException; names
                        // other than the three cases leave every flag unchanged.
                        switch (activity.selectedSongs.get(i).getSlot()) {


                            case "first":
                                first = true;
                                break;

                            case "second":
                                second = true;
                                break;

                            case "third":
                                third = true;
                                break;

                        }

                    }
                    // Slots are checked in order; for example, with only "second" taken, the new
                    // sound goes to "first".
                    if (first == false){

                        ChosenSong chosenSong = new ChosenSong();
                        chosenSong.setImageRes(items.get(position).getIconRes());
                        chosenSong.setSoundRes(items.get(position).getSoundRes());
                        // New sounds always start at volume 70.
                        chosenSong.setVolume(70);
                        chosenSong.setSlot("first");
                        activity.selectedSongs.add(chosenSong);
                        activity.setFirstSong();

                    }
                    else if (second == false){

                        ChosenSong chosenSong = new ChosenSong();
                        chosenSong.setImageRes(items.get(position).getIconRes());
                        chosenSong.setSoundRes(items.get(position).getSoundRes());
                        chosenSong.setVolume(70);
                        chosenSong.setSlot("second");
                        activity.selectedSongs.add(chosenSong);
                        activity.setSecondSong();

                    }
                    else if (third == false){

                        // If all three slots are taken, none of these branches runs and the tap
                        // adds nothing.
                        ChosenSong chosenSong = new ChosenSong();
                        chosenSong.setImageRes(items.get(position).getIconRes());
                        chosenSong.setSoundRes(items.get(position).getSoundRes());
                        chosenSong.setVolume(70);
                        chosenSong.setSlot("third");
                        activity.selectedSongs.add(chosenSong);
                        activity.setThirdSong();

                    }
                }else{

                    // Reached only when selectedSongs is empty, so "first" is free by definition.
                    ChosenSong chosenSong = new ChosenSong();
                    chosenSong.setImageRes(items.get(position).getIconRes());
                    chosenSong.setSoundRes(items.get(position).getSoundRes());
                    chosenSong.setVolume(70);
                    chosenSong.setSlot("first");
                    activity.selectedSongs.add(chosenSong);
                    activity.setFirstSong();


                }
                // Refreshes the activity after every tap, including one that added no song.
                activity.updateSongSelection();


            }
        });

    }

    public SoundStripViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because the RecyclerView attaches the cell itself.
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.img_view, viewGroup, false);
        return new SoundStripViewHolder(view);
    }


    /**
     * Caches the single image view of a strip cell.
     */
    public class SoundStripViewHolder extends RecyclerView.ViewHolder {

        ImageView image;


        public SoundStripViewHolder(View itemView) {
            super(itemView);

            image = (ImageView) itemView.findViewById(R.id.img);


        }
    }


}
