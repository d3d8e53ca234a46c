/*
 * Finishes itself as soon as it is created, before any content is set, so it never shows a screen
 * of its own.
 */
package evrovex.sv.com.newtypemeditation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Opened by Home's exit dialog after Home has finished itself; finishing here ends the app.
 */
public class ExitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
