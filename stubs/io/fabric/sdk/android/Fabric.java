// Stand-in for the crash-reporting set-up call that Splashscreen makes (no registry serves it):
// there is no server to reach, so it does nothing.
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class Fabric {

    /**
     * Takes a single kit and returns nothing, while the library's with takes any number of kits
     * and returns the Fabric instance.
     */
    public static void with(Context context, Crashlytics kit) {
    }
}
