// Stand-in for the Google Mobile Ads SDK's LoadAdError: the error given to a failed load (the
// stand-in's interstitials fail to load without a network).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
