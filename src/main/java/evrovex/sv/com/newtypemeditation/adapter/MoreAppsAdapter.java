/*
 * Lists AppItems on the settings screen, binding each row's image, background colour and title
 * from the item at its position. Tapping a row opens an app store page, choosing a fixed package
 * id by row position 0 to 5 rather than from the item. If no installed app handles the market URI,
 * a toast is shown instead; a row at position 6 or above does nothing when tapped.
 */
package evrovex.sv.com.newtypemeditation.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peaceofmind.rainsounds.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import evrovex.sv.com.newtypemeditation.Setting_Acivity;
import evrovex.sv.com.newtypemeditation.model.AppItem;

public class MoreAppsAdapter extends RecyclerView.Adapter {


    /**
     * The row text and image come from this list, while the store link comes from the row
     * position, so this list's order has to match the fixed package order in the click handler.
     */
    ArrayList<AppItem> items;
    /**
     * Used both as the Context that starts the store intent and as the Context for the toast.
     */
    Setting_Acivity activity;

    public MoreAppsAdapter(ArrayList<AppItem> items, Setting_Acivity activity) {

        this.items = items;
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // There is one view type, so the view-type argument is passed along and not used.
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // The cast holds because onCreateViewHolder only ever creates MoreAppViewHolder instances.
        bindItem((MoreAppViewHolder) viewHolder, i);
    }

    public void bindItem(MoreAppViewHolder holder, final int position) {

        holder.profileImage.setImageResource(items.get(position).getImageRes());
        // getColor must return a string that Color.parseColor accepts, such as "#RRGGBB".
        // Anything else throws IllegalArgumentException.
        holder.background.setBackgroundColor(Color.parseColor(items.get(position).getColor()));
        holder.songName.setText(items.get(position).getTitle());


        holder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Each branch builds the same view intent and differs only in the package id.
                if (position == 0){

                    // The market scheme asks an installed store app to open the listing page for
                    // the given package id.
                    Uri uri = Uri.parse("market://details?id=" +"com.peaceofmind.meditationmusic");
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // startActivity throws ActivityNotFoundException when no app can handle the
                    // market URI; the catch turns that into a toast instead of a crash.
                    try {
                        activity.startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        // A long toast tells the user that no store app was found; nothing else
                        // happens.
                        Toast.makeText(activity,
                                " unable to find market app", Toast.LENGTH_LONG).show();
                    }

                }
                else if (position == 1){

                    // Position 1 follows the same pattern as position 0 with its own package id.
                    Uri uri = Uri.parse("market://details?id=" +"com.peaceofmind.forestsounds");
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        activity.startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity,
                                " unable to find market app", Toast.LENGTH_LONG).show();
                    }

                }
                else if (position == 2){

                    Uri uri = Uri.parse("market://details?id=" +"com.peaceofmind.sleepmusic");
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        activity.startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity,
                                " unable to find market app", Toast.LENGTH_LONG).show();
                    }

                }
                else if (position == 3){

                    Uri uri = Uri.parse("market://details?id=" +"com.peaceofmind.naturesounds");
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        activity.startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity,
                                " unable to find market app", Toast.LENGTH_LONG).show();
                    }
                }
                else if (position == 4){

                    // Position 4 follows the same pattern with its own package id.
                    Uri uri = Uri.parse("market://details?id=" +"com.peaceofmind.lullabyforbabies");
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        activity.startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity,
                                " unable to find market app", Toast.LENGTH_LONG).show();
                    }
                }
                else if (position == 5){

                    // Position 5 is the last mapped row; for any later position no branch matches
                    // and the click is ignored.
                    Uri uri = Uri.parse("market://details?id=" +"com.peaceofmind.sleeposounds");
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        activity.startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity,
                                " unable to find market app", Toast.LENGTH_LONG).show();
                    }
                }

            }
        });

    }

    public MoreAppViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.layout_more_app, viewGroup, false);
        return new MoreAppViewHolder(view);
    }


    /**
     * Holds the row's image, title and background views so bindItem does not look them up again.
     */
    public class MoreAppViewHolder extends RecyclerView.ViewHolder {

        CircleImageView profileImage;
        TextView songName;
        RelativeLayout background;

        public MoreAppViewHolder(View itemView) {
            super(itemView);

            profileImage = (CircleImageView) itemView.findViewById(R.id.profile_image);
            songName = (TextView) itemView.findViewById(R.id.song_name);
            background = (RelativeLayout) itemView.findViewById(R.id.bg_rel);


        }
    }
}
