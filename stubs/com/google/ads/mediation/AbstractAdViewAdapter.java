// Stand-in for the Google Mobile Ads SDK (not served here): the mediation adapter an ad's
// callback belongs to.
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
}
