/*
 * Shows each chosen sound's image as a tappable icon in a RecyclerView, and every tap asks the
 * owning activity to show its volume panel. Rows are inflated from one layout and bound by
 * position from the items list, and setItems swaps that list and redraws every row.
 */
package evrovex.sv.com.newtypemeditation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peaceofmind.rainsounds.R;

import java.util.ArrayList;

import evrovex.sv.com.newtypemeditation.MusicAcivity;
import evrovex.sv.com.newtypemeditation.model.ChosenSong;

public class ActionButtonAdapter extends RecyclerView.Adapter {

    /**
     * The list is kept by reference as given, so changes made to it elsewhere appear only after a
     * notify call such as the one in setItems.
     */
    ArrayList<ChosenSong> items;
    /**
     * The only call made on it is showVolumePanel, from a row tap.
     */
    MusicAcivity activity;

    public ActionButtonAdapter(ArrayList<ChosenSong> items, MusicAcivity activity) {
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

        bindButtonView((ActionButtonViewHolder) holder, position);
    }

    public void setItems(ArrayList<ChosenSong> items){
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The listener ignores position, so a tap on any row does the same thing and only the icon
     * differs between rows.
     */
    public void bindButtonView(ActionButtonViewHolder holder, final int position) {

        holder.soundImage.setImageResource(items.get(position).getImageRes());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showVolumePanel();
            }
        });

    }
    /**
     * Passing parent lets the layout's params resolve against the list, while false leaves
     * attaching the view to RecyclerView.
     */
    public ActionButtonViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.btn_layout,
                parent, false);
        return new ActionButtonViewHolder(view);

    }

    public class ActionButtonViewHolder extends RecyclerView.ViewHolder {

        /**
         * typeImage is looked up but never set by the binder, so it shows whatever the layout
         * gives it.
         */
        ImageView soundImage, typeImage;
        RelativeLayout container;


        public ActionButtonViewHolder(View itemView) {
            super(itemView);
            typeImage = (ImageView) itemView.findViewById(R.id.sound_type_img);
            soundImage = (ImageView) itemView.findViewById(R.id.sound_img);
            container = (RelativeLayout) itemView.findViewById(R.id.sound_img_rel);
        }

    }




}
