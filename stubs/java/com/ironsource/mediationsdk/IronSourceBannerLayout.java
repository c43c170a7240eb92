// Stand-in for IronSource com.ironsource.mediationsdk.IronSourceBannerLayout: an empty FrameLayout that keeps its listener.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.s1.a_2;

public class IronSourceBannerLayout extends FrameLayout {
    a_2 listener;
    boolean destroyed;

    /**
     * The size is ignored; nothing is laid out.
     */
    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
    }

    public void setBannerListener(a_2 listener) {
        this.listener = listener;
    }
}
