// Stand-in for the ads library's listener (no registry serves it), under the member names the
// app overrides: a() loaded, b() opened, c() closed.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
