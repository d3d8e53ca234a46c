// Stand-in for the ads library's request (no registry serves it): it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Has only build(), unlike the library's builder, which also takes keywords and test devices.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
