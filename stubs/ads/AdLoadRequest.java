// Stand-in for the Google Mobile Ads SDK (not served here): the request an ad is loaded with.
package ads;

/** A request for an ad; the stand-in needs no targeting. */
public class AdLoadRequest {
}
