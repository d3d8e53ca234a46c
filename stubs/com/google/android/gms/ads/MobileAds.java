// Stand-in for the ads library's set-up call (no registry serves it): there is no ad account
// to reach, so it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * The application id is neither checked nor kept, and no other stub here depends on this
     * having run.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
