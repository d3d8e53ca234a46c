/*
 * Loads an interstitial ad and shows it once it is ready, covering the wait with a transparent
 * loading dialog. loadAd creates the ad and its listener, then calls showAd, which opens the
 * dialog while the ad is not yet loaded. onAdLoaded later dismisses that dialog and shows the ad.
 * Closing or failing to load clears the ad and the dialog and fires the stored callback once.
 * showInternetAlert is a separate static helper that offers to open the system settings.
 */
package evrovex.sv.com.newtypemeditation.ads;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.peaceofmind.rainsounds.R;

/**
 * One shared instance. It holds the current interstitial, its loading dialog and a single pending
 * callback, until the ad closes or fails to load.
 */
public class AdManager {
    /**
     * Created on the first getInstance call; the public constructor still allows other instances,
     * each with its own state.
     */
    private static AdManager instance;
    AlertDialog progressDialog;
    /**
     * Set again by both loadAd and showAd, so a later call replaces a callback that has not fired
     * yet.
     */
    public AdCallback callback;
    AdRequest adRequest;
    public InterstitialAd interstitialAd;


    public AdManager() {
    }

    public static AdManager getInstance() {
        if (instance == null)
            instance = new AdManager();

        return instance;
    }




    public static void showInternetAlert(final Context context) {


        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle("Internet Alert");
        b.setIcon(R.mipmap.ic_launcher);
        b.setMessage("You need to internet connection");
        b.setPositiveButton("Open Setting", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the general system settings screen, with CLEAR_TOP and CLEAR_TASK added,
                // started from the caller's context.
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        });
        b.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }

        });
        b.show();

    }


    public void loadAd(final Context context, AdCallback callback) {

        this.callback = callback;
        // Each call builds a new ad and replaces any earlier one held in the field; the unit id
        // comes from a string resource.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.interstial_ad_unit_id));
        adRequest = new AdRequest.Builder()
                .build();
        // The listener is attached just after loading starts; the load finishes asynchronously, so
        // its events still reach the listener.
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Clears the loading dialog first, then shows the ad only if it is still held and
                // ready.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The ad and the dialog hold the activity, so the shared instance lets them go.
                interstitialAd = null;
                progressDialog = null;
                if (AdManager.this.callback != null) {
                    AdManager.this.callback.onAdClosed();
                    AdManager.this.callback = null;
                }

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                // Dismisses the loading dialog once the ad is on screen; the ad and the callback
                // stay until it closes.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // With the ad cleared, a later showAd does nothing until loadAd runs again.
                interstitialAd = null;
                progressDialog = null;
                // Clearing the callback after calling it means a second close or failure event
                // cannot fire it again.
                if (AdManager.this.callback != null) {
                    AdManager.this.callback.onAdClosed();
                    AdManager.this.callback = null;
                }
            }

        });
        // Right after loading starts the ad is usually not ready, so this call usually opens the
        // loading dialog.
        showAd(context, callback);
    }


    /**
     * Replaces the stored callback. Does nothing if no interstitial has been created yet, or since
     * the last one closed or failed to load.
     */
    public void showAd(final Context context, AdCallback callback) {
        this.callback = callback;
        if (interstitialAd != null) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                // A new dialog is built on each call and stored in progressDialog, replacing any
                // earlier reference.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                LayoutInflater layoutInflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = layoutInflater.inflate(R.layout.progressdialog,
                        null);
                builder.setView(layout);
                progressDialog = builder.create();
                progressDialog.setCanceledOnTouchOutside(false);
                // The context is cast to Activity, so a non-activity context throws
                // ClassCastException here, and a finishing activity gets no dialog.
                if (!((Activity) context).isFinishing()) {
                    try {
                        // The window is transparent, so only the inflated progress layout is
                        // visible.
                        progressDialog.getWindow().setBackgroundDrawable(
                                new ColorDrawable(Color.TRANSPARENT));
                        progressDialog.show();

                    } catch (Exception e) {
                        // A failure to show the dialog is only printed; the load carries on, and
                        // onAdLoaded checks for a null or hidden dialog before dismissing.
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    /**
     * Fires after the ad closes or fails to load, so callers can carry on in either case.
     */
    public interface AdCallback {
        public void onAdClosed();
    }
}
