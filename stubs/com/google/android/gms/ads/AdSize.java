// Stand-in for the ads library's banner size (no registry serves it): a size in dp, turned into
// pixels for the screen's density.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * There is no public constructor and there are no size constants, unlike the library's
 * AdSize(width, height) and BANNER. Both fields start at 0, so both pixel sizes are 0 unless code
 * in this package sets them.
 */
public class AdSize {
    int width;
    int height;

    public int getWidthInPixels(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
