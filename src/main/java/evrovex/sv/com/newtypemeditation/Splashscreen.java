/*
 * Shows the splash layout for 3000 ms, then opens HomeActivity and finishes, so pressing back from
 * Home does not return here. Crashlytics is started through Fabric first. On API levels above
 * Gingerbread, a StrictMode thread policy that permits all operations is set.
 */
package evrovex.sv.com.newtypemeditation;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;
import com.peaceofmind.rainsounds.R;

import io.fabric.sdk.android.Fabric;

public class Splashscreen extends AppCompatActivity {
    /**
     * The Handler is created with the activity on the main thread, so the delayed runnable also
     * runs there.
     */
    Handler handler = new Handler();
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.splashlayout);
        context = this;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
               Intent i = new Intent(context, HomeActivity.class);
               startActivity(i);
               // Finishing removes the splash from the back stack.
               finish();
            }
        }, 3000);
    }

    // Leaving before the delay ends must not open Home later.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including the delayed start.
        handler.removeCallbacksAndMessages(null);
    }
}
