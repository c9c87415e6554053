// Stand-in for the Google Mobile Ads SDK (not served here): why an ad did not load.
package ads;

import com.google.android.gms.internal.ads.ac;

public class AdLoadError extends ac {
    public AdLoadError(int code, String message) {
        super(code, message);
    }
}
