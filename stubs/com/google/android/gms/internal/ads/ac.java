// Stand-in for the Google Mobile Ads SDK (not served here): why a full-screen ad failed to show.
package com.google.android.gms.internal.ads;

public class ac {
    public final int code;
    public final String message;

    public ac(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
