// Stand-in for the ads library's listener (no registry serves it), with the members the app
// overrides.
package com.google.android.gms.ads;

/**
 * Declares fewer callbacks than the library's listener, which also has onAdLeftApplication and
 * onAdClicked.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
