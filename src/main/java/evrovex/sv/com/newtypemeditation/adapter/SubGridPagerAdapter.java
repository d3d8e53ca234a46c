/*
 * Pages through MusicItems, showing each item's image as a full page in a ViewPager.
 * instantiateItem inflates a page, adds it to the container and returns the view itself as the
 * page key, so isViewFromObject is an identity check and destroyItem removes that same view.
 */
package evrovex.sv.com.newtypemeditation.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peaceofmind.rainsounds.R;

import java.util.ArrayList;

import evrovex.sv.com.newtypemeditation.MusicItem;

public class SubGridPagerAdapter extends PagerAdapter {

    Context context;
    LayoutInflater inflater;
    /**
     * The empty list from this initializer is replaced by the constructor argument.
     */
    ArrayList<MusicItem> items = new ArrayList<>();
    public SubGridPagerAdapter(Context mContext, ArrayList<MusicItem> images) {
        this.context = mContext;
        // The inflater is fetched once and reused for every page.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = images;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast requires the root of subgrid_view to be a RelativeLayout; any other root type
        // throws ClassCastException.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflated view is not attached here, because the next step adds it to the container
        // explicitly.
        View itemView = inflater.inflate(R.layout.subgrid_view, container, false);

        // Add the inflated page to the ViewPager
        container.addView(itemView);

        // Capture position and set to the ImageView
        ImageView imageView = (ImageView) itemView.findViewById(R.id.bg_img);
        imageView.setImageResource(items.get(position).getImageRes());

        // Returning the view as the key is what lets isViewFromObject and destroyItem work on it
        // directly.
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove the page from the ViewPager
        container.removeView((RelativeLayout) object);

    }
}
