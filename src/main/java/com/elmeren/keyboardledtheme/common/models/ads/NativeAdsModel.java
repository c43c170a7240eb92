/*
 * Holds the state of one ad slot: the ad unit id, IronSource ids, whether media is shown, the host
 * FrameLayout, the loaded UnifiedNativeAd and its view, an IronSource banner, two load states and
 * two timestamps. Apart from checkEnableIronSrc and removeAdsResource every method is a plain
 * getter or setter, so callers decide all values and transitions. Nothing is synchronized, so
 * concurrent callers get no guarding from this class.
 */
package com.elmeren.keyboardledtheme.common.models.ads;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.elmeren.keyboardledtheme.common.models.Ads;

public class NativeAdsModel {
    /**
     * Both id strings start empty, but the constructor replaces them with whatever it is given,
     * null included.
     */
    private String adsId = "";
    private String irSrcIds = "";
    private Ads mAds;
    private boolean hasMedia = false;
    /**
     * mFrameLayout, layoutNativeAds and banner are the references removeAdsResource sets to null;
     * nativeAd on the next line is left untouched by that call.
     */
    private FrameLayout mFrameLayout;
    private UnifiedNativeAd nativeAd;
    private UnifiedNativeAdView layoutNativeAds;
    private IronSourceBannerLayout banner;
    private String keyPrefAdsId = "";
    private int sizeMedia = 0;
    /**
     * Starts at -1 and changes only through setMediaAspectRatio; nothing in this class reads it.
     */
    private float mediaAspectRatio = -1;
    private int gravityAdsMedia = Gravity.CENTER;
    /**
     * Public as well as settable, so code may write it directly; checkEnableIronSrc reads it, and
     * the default 0 yields false there.
     */
    public int screenId = 0;
    private int currentTypeAds = 0;
    /**
     * Defaults to {0, 2, 3}; the getter and setter pass the array reference itself, so editing the
     * returned array changes this model's array.
     */
    private int[] adsShowArray = {0, 2, 3};
    /**
     * Two independent load states, both 0 at start; only their setters change them.
     */
    private int stateLoadAds = 0;
    private int stateLoadAdsIrc = 0;
    /**
     * Timestamps start at 0 and are stored as given; the class applies no unit or clock.
     */
    private long timeShowAds = 0;
    private long timeRefreshAds = 0;

    /**
     * Sets only the two ids and hasMedia; every other field keeps the default shown above, and the
     * view references stay null until set.
     */
    public NativeAdsModel(String adsId, String irSrcIds, boolean hasMedia) {
        this.adsId = adsId;
        this.irSrcIds = irSrcIds;
        this.hasMedia = hasMedia;
    }

    public long getTimeShowAds() {
        return timeShowAds;
    }

    public void setTimeShowAds(long timeShowAds) {
        this.timeShowAds = timeShowAds;
    }

    public long getTimeRefreshAds() {
        return timeRefreshAds;
    }

    public void setTimeRefreshAds(long timeRefreshAds) {
        this.timeRefreshAds = timeRefreshAds;
    }

    public int getStateLoadAds() {
        return stateLoadAds;
    }

    public void setStateLoadAds(int stateLoadAds) {
        this.stateLoadAds = stateLoadAds;
    }

    public int[] getAdsShowArray() {
        return adsShowArray;
    }

    public void setAdsShowArray(int[] adsShowArray) {
        this.adsShowArray = adsShowArray;
    }

    public int getCurrentTypeAds() {
        return currentTypeAds;
    }

    public void setCurrentTypeAds(int currentTypeAds) {
        this.currentTypeAds = currentTypeAds;
    }

    public int getGravityAdsMedia() {
        return gravityAdsMedia;
    }

    public void setGravityAdsMedia(int gravityAdsMedia) {
        this.gravityAdsMedia = gravityAdsMedia;
    }

    public IronSourceBannerLayout getBanner() {
        return banner;
    }

    public void setBanner(IronSourceBannerLayout banner) {
        this.banner = banner;
    }

    public void setSizeMedia(int sizeMedia) {
        this.sizeMedia = sizeMedia;
    }

    public int getSizeMedia() {
        return sizeMedia;
    }

    public void setMediaAspectRatio(float mediaAspectRatio) {
        this.mediaAspectRatio = mediaAspectRatio;
    }

    public float getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    public String getKeyPrefAdsId() {
        return keyPrefAdsId;
    }

    public void setKeyPrefAdsId(String keyPrefAdsId) {
        this.keyPrefAdsId = keyPrefAdsId;
    }

    public String getIrSrcIds() {
        return irSrcIds;
    }

    public void setIrSrcIds(String irSrcIds) {
        this.irSrcIds = irSrcIds;
    }

    public String getAdsId() {
        return adsId;
    }

    public Ads getAds() {
        return mAds;
    }

    public FrameLayout getFrameLayout() {
        return mFrameLayout;
    }

    public UnifiedNativeAdView getLayoutNativeAds() {
        return layoutNativeAds;
    }

    public UnifiedNativeAd getNativeAd() {
        return nativeAd;
    }

    public boolean isHasMedia() {
        return hasMedia;
    }

    public int getStateLoadAdsIrc() {
        return stateLoadAdsIrc;
    }

    public void setStateLoadAdsIrc(int stateLoadAdsIrc) {
        this.stateLoadAdsIrc = stateLoadAdsIrc;
    }

    public void setAds(Ads mAds) {
        this.mAds = mAds;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setFrameLayout(FrameLayout mFrameLayout) {
        this.mFrameLayout = mFrameLayout;
    }

    public void setLayoutNativeAds(UnifiedNativeAdView layoutNativeAds) {
        this.layoutNativeAds = layoutNativeAds;
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setHasMedia(boolean hasMedia) {
        this.hasMedia = hasMedia;
    }

    /**
     * Clears the host layout, native ad view and banner so this model no longer keeps them
     * reachable; ids, states, times, mAds and nativeAd are kept.
     */
    public void removeAdsResource(){
        mFrameLayout = null;
        layoutNativeAds = null;
        banner = null;
    }

    // IronSource is only enabled on screens 5 and 4
    public boolean checkEnableIronSrc() {
        // For example screenId 4 or 5 gives true, while the default 0 or any other value gives
        // false.
        return this.screenId == 5 || this.screenId == 4;
    }

    public void setScreenId(int screenId) {
        this.screenId = screenId;
    }

    public int getScreenId() {
        return screenId;
    }
}
