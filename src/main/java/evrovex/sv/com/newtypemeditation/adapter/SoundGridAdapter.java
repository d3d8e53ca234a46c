/*
 * Shows a grid of SoundItem icons, and tapping an icon adds that sound to the activity's
 * selectedSongs in the first free slot. The handler collects which of the names "first", "second"
 * and "third" are taken, creates a ChosenSong at volume 70 for the first free slot and calls the
 * matching setFirstSong, setSecondSong or setThirdSong. Each tap also raises
 * PlaybackState.nextSlot by one and then calls updateSongSelection, even when all three slots are
 * full and nothing was added.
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

public class SoundGridAdapter extends RecyclerView.Adapter {


    /**
     * Supplies the icon and sound resource for each grid cell, indexed by adapter position.
     */
    ArrayList<SoundItem> items;
    /**
     * Owns the selectedSongs list that the click handler reads and changes in place.
     */
    MusicAcivity activity;

    public SoundGridAdapter(ArrayList<SoundItem> items, MusicAcivity activity) {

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

        // The cast holds because onCreateViewHolder only ever creates SoundViewHolder instances.
        bindItem((SoundViewHolder) viewHolder, i);
    }

    public void bindItem(SoundViewHolder holder, final int position) {

        holder.image.setImageResource(items.get(position).getIconRes());


        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The counter rises on every tap without a bound; MyService only acts on values 1
                // to 4, so starting from 0, the fifth tap gives 5 and MyService starts nothing.
                PlaybackState.nextSlot = PlaybackState.nextSlot + 1;
                boolean first = false;
                boolean second = false;
                boolean third = false;

                // An empty selection means every slot is free, and the else branch goes straight
                // to "first".
                if (activity.selectedSongs.size() != 0){


                // find which of the three slots are already taken
                for (int i=0;i<activity.selectedSongs.size();i++){
                    // Switching on a String throws NullPointerException if a slot is null; slot
                    // names other than the three cases are ignored.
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
                // Slots fill in fixed order; for example, with "first" and "third" taken, the new
                // sound goes to "second".
                if (first == false){

                    ChosenSong chosenSong = new ChosenSong();
                    chosenSong.setImageRes(items.get(position).getIconRes());
                    chosenSong.setSoundRes(items.get(position).getSoundRes());
                    // Every newly chosen sound starts at volume 70.
                    chosenSong.setVolume(70);
                    chosenSong.setSlot("first");
                    activity.selectedSongs.add(chosenSong);
                    // The song is added before setFirstSong runs, so the activity can find it in
                    // selectedSongs.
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

                    ChosenSong chosenSong = new ChosenSong();
                    chosenSong.setImageRes(items.get(position).getIconRes());
                    chosenSong.setSoundRes(items.get(position).getSoundRes());
                    chosenSong.setVolume(70);
                    chosenSong.setSlot("third");
                    activity.selectedSongs.add(chosenSong);
                    // If "third" is also taken, no branch runs and the tap adds nothing.
                    activity.setThirdSong();

                }
                }else{

                    // This branch runs when the list is empty, so "first" is the only possible
                    // slot.
                    ChosenSong chosenSong = new ChosenSong();
                    chosenSong.setImageRes(items.get(position).getIconRes());
                    chosenSong.setSoundRes(items.get(position).getSoundRes());
                    chosenSong.setVolume(70);
                    chosenSong.setSlot("first");
                    activity.selectedSongs.add(chosenSong);
                    activity.setFirstSong();


                }
                // Runs on every tap, including one that added no song.
                activity.updateSongSelection();
            }
        });

    }

    public SoundViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because the RecyclerView attaches the cell itself.
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.img_view, viewGroup, false);
        return new SoundViewHolder(view);
    }


    /**
     * Caches the single image view of a grid cell.
     */
    public class SoundViewHolder extends RecyclerView.ViewHolder {

        ImageView image;


        public SoundViewHolder(View itemView) {
            super(itemView);

            image = (ImageView) itemView.findViewById(R.id.img);


        }
    }
}
