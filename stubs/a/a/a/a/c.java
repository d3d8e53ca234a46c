// Stand-in for the crash-reporting set-up call that Splashscreen makes (no registry serves it):
// there is no server to reach, so it does nothing.
package a.a.a.a;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class c {

    public static void a(Context context, Crashlytics kit) {
    }
}
