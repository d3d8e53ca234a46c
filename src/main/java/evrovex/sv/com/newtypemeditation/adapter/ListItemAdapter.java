/*
 * Shows a RecyclerView list of AppItems, binding each row's image, background colour and title
 * from the item at its position. Tapping a row stores that position in PlaybackState.sceneIndex
 * and then starts MusicAcivity; the index is written before the activity starts.
 */
package evrovex.sv.com.newtypemeditation.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peaceofmind.rainsounds.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import evrovex.sv.com.newtypemeditation.List_Activity;
import evrovex.sv.com.newtypemeditation.MusicAcivity;
import evrovex.sv.com.newtypemeditation.model.AppItem;
import evrovex.sv.com.newtypemeditation.utils.PlaybackState;

public class ListItemAdapter extends RecyclerView.Adapter {


    /**
     * Indexed directly by adapter position, so row order is the order of this list.
     */
    ArrayList<AppItem> items;
    /**
     * Used as the Context that starts MusicAcivity when a row is tapped.
     */
    List_Activity activity;

    public ListItemAdapter(ArrayList<AppItem> items, List_Activity activity) {

        this.items = items;
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // There is one view type, so the view-type argument is passed along but never used to
        // choose a layout.
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // The cast holds because onCreateViewHolder only ever creates ListViewHolder instances.
        bindItem((ListViewHolder) viewHolder, i);
    }

    public void bindItem(ListViewHolder holder, final int position) {

        holder.profileImage.setImageResource(items.get(position).getImageRes());
        // getColor must be a string that Color.parseColor accepts, or binding throws.
        holder.background.setBackgroundColor(Color.parseColor(items.get(position).getColor()));
        holder.songName.setText(items.get(position).getTitle());


        holder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stores the index that was bound to this row, so tapping the third row sets
                // sceneIndex to 2.
                PlaybackState.sceneIndex = position;
                Intent intent = new Intent(activity, MusicAcivity.class);
                activity.startActivity(intent);


            }
        });

    }

    public ListViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.layout_list_view, viewGroup, false);
        return new ListViewHolder(view);
    }


    /**
     * Looks up the three row views once per holder, so binding does not repeat findViewById.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {

        CircleImageView profileImage;
        TextView songName;
        RelativeLayout background;

        public ListViewHolder(View itemView) {
            super(itemView);

            profileImage = (CircleImageView) itemView.findViewById(R.id.profile_image);
            songName = (TextView) itemView.findViewById(R.id.song_name);
            background = (RelativeLayout) itemView.findViewById(R.id.bg_rel);


        }
    }
}
