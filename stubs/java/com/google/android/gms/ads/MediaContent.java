// Stand-in for Google Mobile Ads com.google.android.gms.ads.MediaContent (a native ad's media).
package com.google.android.gms.ads;

public interface MediaContent {
    boolean hasVideoContent();

    float getAspectRatio();
}
