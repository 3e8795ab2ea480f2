// Stand-in for the Google Mobile Ads SDK's AdSize: a banner's width and height in dp, and the anchored
// adaptive banner size for a given width.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * A plain rule in place of the service's table: 15% of the width, at least 50 dp and at most
     * 90 dp high.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int height = Math.min(90, Math.max(50, Math.round(width * 0.15f)));
        return new AdSize(width, height);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
