// Stand-in for the Google Mobile Ads SDK (not served here): why an ad did not load.
package ads;

public class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
