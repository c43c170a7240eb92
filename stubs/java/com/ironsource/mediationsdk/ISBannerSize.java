// Stand-in for IronSource com.ironsource.mediationsdk.ISBannerSize; f is the one size the code names.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize f = new ISBannerSize();

    private ISBannerSize() {
    }
}
