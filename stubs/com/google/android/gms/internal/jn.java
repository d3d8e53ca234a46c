// Stand-in for the ads library's internal logger (no registry serves it): writes to the log.
package com.google.android.gms.internal;

import android.util.Log;

public class jn {

    public static void b(String message, Throwable error) {
        // Every message goes to Log.e under the tag "Ads", at error level.
        Log.e("Ads", message, error);
    }
}
