// Stand-in for the ads library's full-screen ad (no registry serves it). It reaches no ad
// server: loadAd reports "loaded" on the main looper, after the caller has set its listener, and
// show() reports opened, then closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    AdListener listener;
    boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is dropped. The library's loadAd throws when no unit id was set, but this stub's
     * loadAd loads without one.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored and loading never fails here: onAdFailedToLoad is never called, while
     * the library calls it when no ad can be had.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Set only once the main looper runs the posted task, so under Robolectric
                // isLoaded() stays false until the looper is advanced.
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            // Closed follows opened at once inside show(), with no ad screen in between, while the
            // library calls onAdClosed only when the user dismisses the ad.
            listener.onAdClosed();
        }
    }
}
