/*
 * Shows the landing screen with a banner ad and a button that leads to the sound list, and
 * replaces the default back action with a rate/exit dialog. The button and the dialog's Yes choice
 * both go through AdManager.getInstance().loadAd and act only inside the callback's onAdClosed.
 * After onAdClosed, the button opens List_Activity, and Yes opens ExitActivity and finishes this
 * screen. Because onBackPressed never calls super, pressing back alone does not close Home; the
 * dialog decides.
 */
package evrovex.sv.com.newtypemeditation;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.peaceofmind.rainsounds.R;

import evrovex.sv.com.newtypemeditation.ads.AdManager;
import evrovex.sv.com.newtypemeditation.ads.AdManager.AdCallback;

public class HomeActivity extends AppCompatActivity {
    Button clickButton;
    AdRequest adRequest;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);

        adView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        clickButton = (Button) findViewById(R.id.click_btn);
        clickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // List_Activity is started only from onAdClosed, so if AdManager never calls it,
                // the tap does nothing visible.
                AdManager.getInstance().loadAd(HomeActivity.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        Intent i = new Intent(HomeActivity.this, List_Activity.class);
                        startActivity(i);
                    }
                });
            }
        });

    }

    @Override
    public void onBackPressed() {
        // A fresh dialog and view are built on every back press, so nothing from an earlier press
        // is reused.
        AlertDialog.Builder alert = new AlertDialog.Builder(
                HomeActivity.this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.ratedialog, null);
        alert.setView(view);

        final TextView yesText = (TextView) view.findViewById(R.id.txt_yes);
        final TextView noText = (TextView) view.findViewById(R.id.txt_no);

        // The dialog layout holds its own banner, loaded with a new request that also overwrites
        // the adRequest field.
        AdView ad = (AdView) view.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);

        final AlertDialog dialog = alert.create();
        // The dialog is not shown while the activity is finishing, so no window is attached to a
        // screen that is going away. Any exception from styling or show() is only printed, and the
        // dialog then stays hidden.
        if (!this.isFinishing()) {
            try {
                // The transparent background lets the custom layout draw its own shape without the
                // default dialog frame.
                dialog.getWindow()
                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The listeners are attached after show(), which is fine because clicks arrive later on
        // the main thread.
        yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance().loadAd(HomeActivity.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        // This also waits for onAdClosed. Calling finish() after starting
                        // ExitActivity leaves Home off the back stack; the dialog goes first.
                        Intent i = new Intent(HomeActivity.this, ExitActivity.class);
                        startActivity(i);
                        dialog.dismiss();
                        finish();
                    }
                });
            }
        });
        noText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No only closes the dialog, and Home stays open.
                dialog.dismiss();
            }
        });

    }

}
