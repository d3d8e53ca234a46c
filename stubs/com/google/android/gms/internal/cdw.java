// Stand-in for the ads library's internal marker annotation (no registry serves it).
package com.google.android.gms.internal;

public @interface cdw {
}
