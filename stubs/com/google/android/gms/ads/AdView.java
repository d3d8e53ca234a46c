// Stand-in for the ads library's banner view (no registry serves it): a plain, empty view that
// layouts can inflate. It reaches no ad server, so loadAd shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View, while the library's banner extends ViewGroup, and lacks the library's setAdSize
 * and setAdUnitId.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
