// Stand-in for the Google Mobile Ads SDK's LoadAdError: the error given to a failed load. Loads of the
// stand-in ads never fail, so nothing creates one; the app's callbacks only name the type.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
