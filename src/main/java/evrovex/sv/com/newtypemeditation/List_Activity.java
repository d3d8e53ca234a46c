/*
 * Shows a banner ad and a vertical list of twelve fixed sound scenes, each an AppItem with a
 * picture, title and hex color string, displayed through ListItemAdapter. onCreate loads the ad
 * and gives the RecyclerView its layout manager, then calls populateList, which needs recyclerView
 * already assigned because it sets the adapter at the end. The settings icon opens Setting_Acivity
 * on top, leaving this list in the back stack.
 */
package evrovex.sv.com.newtypemeditation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.peaceofmind.rainsounds.R;

import java.util.ArrayList;

import evrovex.sv.com.newtypemeditation.adapter.ListItemAdapter;
import evrovex.sv.com.newtypemeditation.model.AppItem;

public class List_Activity extends AppCompatActivity {

    RecyclerView recyclerView;
    TextView appNameText;
    ImageView settingImage;
    ArrayList<AppItem> items = new ArrayList<>();
    AdView adView;
    AdRequest adRequest;

    /**
     * Because items is cleared first, calling this again rebuilds the same twelve entries instead
     * of appending duplicates. Each call also creates and sets a new adapter. recyclerView must be
     * non-null, so this can only run after onCreate has found it.
     */
    public void populateList() {
        items.clear();


        // Each entry gets its own AppItem; reusing a single object would make every row show the
        // values set last.
        AppItem appItem = new AppItem();
        appItem.setImageRes(R.mipmap.round_1);
        appItem.setTitle("Peaceful Water");
        // The color is a "#rrggbb" string; how it is turned into a color is left to AppItem and
        // the adapter.
        appItem.setColor("#ffd5d6");
        items.add(appItem);

        appItem = new AppItem();
        appItem.setImageRes(R.mipmap.round_2);
        appItem.setTitle("Calm Beach");
        appItem.setColor("#fde9fd");
        items.add(appItem);

        appItem = new AppItem();
        appItem.setImageRes(R.mipmap.round_3);
        appItem.setTitle("Evening Lak");
        appItem.setColor("#fdffd7");
        items.add(appItem);

        appItem = new AppItem();
        appItem.setImageRes(R.mipmap.round_4);
        appItem.setTitle("Light Rain");
        appItem.setColor("#c3e3f9");
        items.add(appItem);

        appItem = new AppItem();
        appItem.setImageRes(R.mipmap.round_5);
        appItem.setTitle("Ocean Rain");
        appItem.setColor("#f4d4d6");
        items.add(appItem);

        appItem = new AppItem();
        appItem.setImageRes(R.mipmap.round_6);
        appItem.setTitle("Perfect Storm");
        appItem.setColor("#a4fdf6");
        items.add(appItem);

        appItem = new AppItem();
        appItem.setImageRes(R.mipmap.round_7);
        appItem.setTitle("Rain on Leves");
        appItem.setColor("#bceeff");
        items.add(appItem);

        appItem = new AppItem();
        appItem.setImageRes(R.mipmap.round_8);
        appItem.setTitle("Rain on Roof");
        appItem.setColor("#cddeff");
        items.add(appItem);

        appItem = new AppItem();
        appItem.setImageRes(R.mipmap.round_9);
        appItem.setTitle("Rain on Sidewalk");
        appItem.setColor("#f1d0ff");
        items.add(appItem);

        appItem = new AppItem();
        appItem.setImageRes(R.mipmap.round_10);
        appItem.setTitle("Rain on Tent");
        appItem.setColor("#ffd0e2");
        items.add(appItem);

        appItem = new AppItem();
        appItem.setImageRes(R.mipmap.round_11);
        appItem.setTitle("Rain on Window");
        appItem.setColor("#f4d4d6");
        items.add(appItem);

        appItem = new AppItem();
        appItem.setImageRes(R.mipmap.round_12);
        appItem.setTitle("Rainy Evening");
        appItem.setColor("#ffdad0");
        items.add(appItem);


        // The adapter receives the items list itself and this activity, so it shows entries in the
        // order they were added.
        ListItemAdapter adapter = new ListItemAdapter(items, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);


        adView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        recyclerView = (RecyclerView) findViewById(R.id.rv_list_music);
        // The layout is vertical and not reversed, so the first item added appears at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        appNameText = (TextView) findViewById(R.id.app_name);
        settingImage = (ImageView) findViewById(R.id.setting_img);

        // This runs after recyclerView and its layout manager are set, since populateList attaches
        // the adapter to them.
        populateList();

        settingImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(List_Activity.this , Setting_Acivity.class);
                startActivity(i);
            }
        });
    }
}
