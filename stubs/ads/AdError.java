// Stand-in for the Google Mobile Ads SDK (not served here): why a full-screen ad failed to show.
package ads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
