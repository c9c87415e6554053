// Stand-in for the Google Mobile Ads SDK (not served here): why an ad did not load.
package ads;

public class AdLoadError extends AdError {
    public AdLoadError(int code, String message) {
        super(code, message);
    }
}
