/*
 * Shows the settings screen: a banner ad, a rate row that opens this app's store page, and a
 * vertical list of six other apps. The apps are built as AppItem entries and displayed through
 * MoreAppsAdapter. onCreate finds the views and sets the list's layout manager before calling
 * populateList, which assigns the adapter to moreAppsList. A store lookup that no installed app
 * can handle ends in a toast instead of an exception.
 */
package evrovex.sv.com.newtypemeditation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.peaceofmind.rainsounds.R;

import java.util.ArrayList;

import evrovex.sv.com.newtypemeditation.adapter.MoreAppsAdapter;
import evrovex.sv.com.newtypemeditation.model.AppItem;

public class Setting_Acivity extends AppCompatActivity {
    ImageView bgImage;
    RelativeLayout rateLayout;
    TextView moreSoundText;
    RecyclerView moreAppsList;
    ArrayList<AppItem> items = new ArrayList<>();
    AdView adView;
    AdRequest adRequest;

    /**
     * Clearing items first means a repeated call yields the same six entries, not twelve.
     * moreAppsList must already be found and non-null.
     */
    public void populateList(){
        items.clear();


        // A new AppItem per entry keeps rows independent; adding one reused object would repeat
        // its last title, image and color.
        AppItem appItem = new AppItem();
        appItem.setImageRes(R.drawable.meditation_logo);
        appItem.setTitle("Meditation Music - Relax, Peace of Mind Yoga");
        appItem.setColor("#fde9fd");
        items.add(appItem);

        appItem = new AppItem();
        appItem.setImageRes(R.drawable.forest_logo);
        appItem.setTitle("Forest Sounds - Nature and Sleep");
        appItem.setColor("#fdffd7");
        items.add(appItem);

        appItem = new AppItem();
        appItem.setImageRes(R.drawable.sleep_logo);
        appItem.setTitle("Sleep and Relax Sounds");
        appItem.setColor("#c3e3f9");
        items.add(appItem);

        appItem = new AppItem();
        appItem.setImageRes(R.drawable.nature_logo);
        appItem.setTitle("Nature Sounds - Relaxing Sounds");
        appItem.setColor("#f4d4d6");
        items.add(appItem);

        appItem = new AppItem();
        appItem.setImageRes(R.drawable.lullabo_logo);
        appItem.setTitle("Lullaby for Babies");
        appItem.setColor("#a4fdf6");
        items.add(appItem);

        appItem = new AppItem();
        appItem.setImageRes(R.drawable.sleepo_logo);
        appItem.setTitle("Sleepo Sounds : Relaxing Sounds, Peace of Mind");
        appItem.setColor("#bceeff");
        items.add(appItem);

        // The adapter gets the list and this activity; entries appear in the order added, top to
        // bottom.
        MoreAppsAdapter adapter = new MoreAppsAdapter(items, this);
        moreAppsList.setAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting__acivity);

        adView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        bgImage = (ImageView) findViewById(R.id.bg_img);
        rateLayout = (RelativeLayout) findViewById(R.id.rate_rel);
        moreSoundText  =(TextView) findViewById(R.id.more_sound);
        moreAppsList = (RecyclerView) findViewById(R.id.rv_more_app);
        // The layout manager must be set before populateList attaches the adapter.
        moreAppsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        populateList();

        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Setting_Acivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });

    }
}
