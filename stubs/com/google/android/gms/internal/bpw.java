// Stand-in for the ads library's internal banner state (no registry serves it), with just what
// com.google.android.gms.ads.search.SearchAdView calls: it keeps the listener, the sizes and the
// unit id.
package com.google.android.gms.internal;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public class bpw {
    AdListener listener;
    AdSize[] sizes;
    String adUnitId;

    public AdListener getAdListener() {
        return listener;
    }

    /**
     * Returns only the first size. It is null before setAdSizes is called, and an empty array
     * throws ArrayIndexOutOfBoundsException.
     */
    public AdSize getAdSize() {
        return sizes == null ? null : sizes[0];
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAdSizes(AdSize[] sizes) {
        // Keeps the caller's array itself, so later writes to that array change what getAdSize
        // returns.
        this.sizes = sizes;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
