/*
 * Manages one native ad slot per screen id, choosing for each slot between an AdMob native ad, a
 * single IronSource banner shared by all screens, and a bundled local ad read from an asset JSON.
 * A caller registers a slot with createAdsForScreen and then calls refreshAdMobNative with the
 * container frame and the ad layout. That call either reuses a loaded AdMob ad, requests a new
 * one, or hands off to showAdsByType. Failures fall through each model's show order, from AdMob to
 * the banner to the local ad. The banner's load state is shared across screens, lastScreenId picks
 * the screen its callbacks redraw, and load results are posted on the default EventBus.
 */
package com.elmeren.keyboardledtheme.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.gson.Gson;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.p1.c_2;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.Ads;
import com.elmeren.keyboardledtheme.common.models.AdsItem;
import com.elmeren.keyboardledtheme.common.models.ads.NativeAdsModel;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.elmeren.keyboardledtheme.util.CommonUtil;
import com.elmeren.keyboardledtheme.util.DisplayUtil;

import java.util.ArrayList;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;

public class NativeAdsManager {

    /**
     * Index into ads.getAdsList() of the local item that showLocalAds displays. loadLocalAds sets
     * it at random when the list is non-empty; otherwise it stays 0.
     */
    protected int adsItemIndex = 0;
    /**
     * Placement passed to IronSource when the banner loads, and copied into each new model. It
     * starts empty and this class never reassigns it.
     */
    protected String placementIronSrc = "";
    /**
     * Parsed contents of ads_local.json. It stays null when the asset text is empty.
     */
    protected Ads ads;
    /**
     * One model per screen id. createAdsForScreen adds a model only when indexOfScreen finds none,
     * so screen ids stay unique and both lookups return that single match.
     */
    private final ArrayList<NativeAdsModel> models = new ArrayList<>();

    /**
     * Shared by every screen; showIronSourceAds moves this one view into whichever frame is
     * showing it.
     */
    private IronSourceBannerLayout ironSourceBanner;
    /**
     * bannerLoadState holds one of the LoadIronSrcBanner_* values for the shared banner, not for
     * each model. lastScreenId is the screen from the latest refreshAdMobNative call and is the
     * screen the banner callbacks act on.
     */
    private int bannerLoadState = LoadIronSrcBanner_init, lastScreenId = 0;
    /**
     * Must be an Activity, because createIronSourceBanner casts it to one.
     */
    private final Context context;

    /**
     * Builds the manager and loads the local ad data at once, so showLocalAds has content before
     * any slot is registered.
     */
    public NativeAdsManager(Context context) {
        this.context = context;
        init();
    }

    /**
     * AdMob's per-ad callback. It destroys the ad and banner the model already holds before
     * storing the new ad, so the old one is released. It then binds the assets into the model's
     * layout and makes sure that layout sits in the frame.
     */
    private void onUnifiedAdReceived(NativeAdsModel nativeAdsModel, UnifiedNativeAd ad) {
        releaseModelAds(nativeAdsModel);
        nativeAdsModel.setNativeAd(ad);
        bindNativeAdView(nativeAdsModel);
        attachAdView(nativeAdsModel);
    }

    /**
     * Shows the shared banner in this screen's frame. It falls back to local ads when there is no
     * banner or frame, or when the last banner load failed. It loads the banner when its state is
     * still init.
     */
    public void showIronSourceAds(int screen) {

        NativeAdsModel model = findModelByScreen(screen);
        if (model == null) return;

        Timber.d("showIronSrcAds:  isAdsIronSrcLoaded %s", screen);

        // The type is set to Local before calling showAdsByType so that routing takes the local
        // branch and does not come back here.
        if (ironSourceBanner == null || model.getFrameLayout() == null || bannerLoadState == LoadIronSrcBanner_failed) {

            model.setCurrentTypeAds(Local);
            showAdsByType(screen);
            return;

        }

        //Banner is loading or already loaded
        if (bannerLoadState == LoadIronSrcBanner_success || bannerLoadState == LoadIronSrcBanner) {
            // WRAP_CONTENT with CENTER gravity keeps the banner at its own size, centred in the
            // frame.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;

            ironSourceBanner.setVisibility(View.VISIBLE);

            // Half of padding_small, truncated to int. For example, 9px gives 4px of padding on
            // each side.
            int paddingSize = (int) (App.getInstance().getResources().getDimension(R.dimen.padding_small) / 2f);

            ironSourceBanner.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);

            // A view can have only one parent, so it is removed from another screen's frame first.
            // When it already sits in this frame, removeAllViews below detaches it before it is
            // added back.
            if (ironSourceBanner.getParent() != null &&
                    !ironSourceBanner.getParent().equals(model.getFrameLayout())) {
                ((ViewGroup) ironSourceBanner.getParent()).removeView(ironSourceBanner);
            }

            //Clear old views
            model.getFrameLayout().removeAllViews();
            //Attach iron src
            model.getFrameLayout().addView(ironSourceBanner, 0, layoutParams);
            return;
        }

        // Reached only when bannerLoadState is LoadIronSrcBanner_init.
        loadIronSourceBanner(screen);
    }

    /**
     * Returns true at most once per interval and stores the current time when it does. The
     * interval comes from prefs and defaults to 90,000 ms. For example, after a refresh at t=0, a
     * call at 60,000 returns false, and a call at 95,000 returns true and stores 95,000.
     */
    public boolean shouldRefreshAds(NativeAdsModel nativeAdsModel) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - nativeAdsModel.getTimeRefreshAds() >= App.getInstance().mPrefs.getLong("time_interval_refresh_ads_native", 1000 * 90)) {
            nativeAdsModel.setTimeRefreshAds(currentTime);
            return true;
        }
        return false;
    }

    /**
     * Registers the slot for a screen, or resets an existing slot so the next refreshAdMobNative
     * requests a fresh ad.
     */
    public void createAdsForScreen(int screen, String keyPrefAdsId, String adsId, boolean hasMedia) {
        NativeAdsModel model = new NativeAdsModel(adsId, placementIronSrc, hasMedia);
        // Fallback order for the slot. The banner entry is dropped when the model reports
        // IronSource disabled.
        int[] showArr = new int[]{ADmob, IronSrcBanner, Local};

        if (!model.checkEnableIronSrc())
            showArr = new int[]{ADmob, Local};

        int firstShowAds = showArr[0];

        int index = indexOfScreen(screen);

        // New screen: the model is fully set up, starts at the first type, and is stamped with the
        // current time, so its first refresh check waits a full interval.
        if (index == -1) {
            model.setKeyPrefAdsId(keyPrefAdsId);
            model.screenId = screen;
            model.setHasMedia(hasMedia);
            model.setAdsShowArray(showArr);
            model.setCurrentTypeAds(firstShowAds);
            model.setTimeRefreshAds(System.currentTimeMillis());
            models.add(model);
        } else {
            // Existing screen: the model built above is discarded, along with the new
            // keyPrefAdsId, adsId and hasMedia. shouldRefreshAds runs first and restamps the time
            // when the interval has passed; if it hasn't, a slot stuck on Local is reset anyway.
            NativeAdsModel oldModel = models.get(index);

            if (shouldRefreshAds(oldModel)
                    || oldModel.getCurrentTypeAds() == Local) {
                int firstShow = showArr[0];

                oldModel.setStateLoadAds(ModelStateLoadNull);
                oldModel.setCurrentTypeAds(firstShow);
            }
        }

        Timber.d("createAdsByScreen3333 %s", models.size());
    }

    /**
     * Destroys the model's AdMob ad and its own banner. The model stays in the list with its
     * references unchanged.
     */
    public void releaseModelAds(NativeAdsModel model) {
        if (model == null) return;

        if (model.getNativeAd() != null) {
            model.getNativeAd().destroy();
        }

        if (model.getBanner() != null) {
            IronSource.destroyBanner(model.getBanner());
        }
    }

    /**
     * Releases every model, empties the list and destroys the shared banner. Afterwards every
     * lookup returns null until createAdsForScreen registers screens again.
     */
    public void releaseAll() {
        for (NativeAdsModel model : models) {
            releaseModelAds(model);
        }
        models.clear();
        if (ironSourceBanner != null) {
            IronSource.destroyBanner(ironSourceBanner);
            ironSourceBanner = null;
        }
    }

    /**
     * Linear scan that returns the first matching position, or -1 when the screen is not
     * registered.
     */
    protected int indexOfScreen(int screenId) {
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).screenId == screenId) return i;
        }
        return -1;
    }

    /**
     * Same scan as indexOfScreen, but returns the model itself or null.
     */
    protected NativeAdsModel findModelByScreen(int screenId) {
        for (NativeAdsModel model : models) {
            if (model.screenId == screenId) {
                return model;
            }
        }
        return null;
    }

    public Ads getAds() {
        return ads;
    }

    /**
     * Public, so callers can re-read the local ad asset and pick a new random item.
     */
    public void init() {
        loadLocalAds();
    }

    /**
     * Creates the shared banner on the Activity and attaches its listener. It returns without
     * creating anything when the screen has no model. The callbacks act on lastScreenId, not on
     * the screenId passed here.
     */
    public void createIronSourceBanner(int screenId, ISBannerSize size) {
        if (context == null) return;

        NativeAdsModel nativeAdsModel = findModelByScreen(screenId);

        if (nativeAdsModel == null) return;

        ironSourceBanner = IronSource.createBanner((Activity) context, size);
        ironSourceBanner.setBannerListener(new com.ironsource.mediationsdk.s1.a_2() {
            @Override
            public void e() {
                // Posts a MessageEvent with code 41 on the default bus.
                EventBus.getDefault().post(new MessageEvent(41));
            }

            @Override
            public void f() {
                // Stores success and redraws lastScreenId when that screen is waiting for the banner.
                bannerLoadState = LoadIronSrcBanner_success;

                // The success state is stored before this lookup, so it is recorded even when no
                // model matches.
                NativeAdsModel model = findModelByScreen(lastScreenId);
                if (model == null) return;

                if (model.getCurrentTypeAds() == IronSrcBanner) {
                    showAdsByType(lastScreenId);
                }
            }

            @Override
            public void b(c_2 error) {
                // The failed state is likewise recorded even when no model matches. Later
                // showIronSourceAds calls on any screen then go straight to local ads.
                NativeAdsModel model = findModelByScreen(lastScreenId);
                bannerLoadState = LoadIronSrcBanner_failed;
                if (model == null) return;

                Timber.d("IronSource Banner onBannerAdLoadFailed current type %s error %s", model.getCurrentTypeAds(), error.b());
                //IronSource load failed -> Show local network
                if (model.getCurrentTypeAds() == IronSrcBanner) {
                    // Switches only when the screen is still waiting on the banner, so a screen
                    // already showing another type is left alone.
                    model.setCurrentTypeAds(Local);
                    showAdsByType(lastScreenId);
                }
            }
        });
    }

    /**
     * Reads ads_local.json through Gson and, when the list is non-empty, picks adsItemIndex with
     * CommonUtil.randomInt over 0 to size-1.
     */
    protected void loadLocalAds() {

        String json = CommonUtil.loadJsonFromAsset(App.getInstance(), "ads_local.json");

        if (!TextUtils.isEmpty(json)) {
            ads = new Gson().fromJson(json, Ads.class);
            if (ads != null && ads.getAdsList() != null && ads.getAdsList().size() > 0) {
                adsItemIndex = CommonUtil.randomInt(0, ads.getAdsList().size() - 1);
            }
        }
    }

    /**
     * Starts a load of the shared banner for a screen, or falls back to local ads when there is no
     * banner.
     */
    public void loadIronSourceBanner(int screenId) {
        NativeAdsModel model = findModelByScreen(screenId);

        if (model == null) return;

        if (ironSourceBanner == null) {
            model.setCurrentTypeAds(Local);
            showAdsByType(screenId);
            return;
        }

        Timber.d("loadIronSrcBanner:  placementIronSrc " + placementIronSrc
                + "//// isBannerPlacementCapped: " + IronSource.d(placementIronSrc));

        // When IronSource.d returns false for the placement, the state becomes loading and the
        // request is sent; the result arrives in the listener callbacks. Otherwise the state
        // resets to init and the screen shows local ads.
        if (!IronSource.d(placementIronSrc)) {
            bannerLoadState = LoadIronSrcBanner;
            IronSource.loadBanner(ironSourceBanner, placementIronSrc);
        } else {
            bannerLoadState = LoadIronSrcBanner_init;
            model.setCurrentTypeAds(Local);
            showAdsByType(screenId);
        }
    }

    /**
     * Copies the model's AdMob ad into its layout. It returns early without a layout. The ad must
     * be non-null, because its getters are called without checks.
     */
    public void bindNativeAdView(NativeAdsModel model) {
        UnifiedNativeAdView layoutNativeAds = model.getLayoutNativeAds();
        UnifiedNativeAd nativeAd = model.getNativeAd();

        if (layoutNativeAds == null) return;

        // Media is configured only for slots created with hasMedia.
        if (model.isHasMedia()) {
            // Set the media view.
            MediaView mediaView = layoutNativeAds.findViewById(R.id.ad_media);
            layoutNativeAds.setMediaView(mediaView);
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

            // Update the UI to reflect the ad's mediaContent aspect ratio.
            if (nativeAd.getMediaContent().hasVideoContent()) {
                model.setMediaAspectRatio(nativeAd.getMediaContent().getAspectRatio());

                if (model.getMediaAspectRatio() != -1
                        && model.getGravityAdsMedia() == Gravity.START) {
                    ViewGroup.LayoutParams params = mediaView.getLayoutParams();
                    params.height = model.getSizeMedia();
                    params.width = (int) (model.getSizeMedia() * model.getMediaAspectRatio());
                    mediaView.requestLayout();
                }
            }

            // Adjusts each child as the MediaView adds it. ImageView children are centred and
            // capped at sizeMedia height. Other children are start-aligned only when gravity is
            // START.
            mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    if (child instanceof ImageView) {
                        ImageView image = (ImageView) child;
                        image.setAdjustViewBounds(true);
                        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        image.setMaxHeight(model.getSizeMedia());

                        // The cast fails when the parent uses another LayoutParams type. The
                        // exception is caught and logged, and the child keeps its params.
                        try {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
                            params.gravity = Gravity.CENTER;
                            params.height = model.getSizeMedia();

                            image.setLayoutParams(params);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (model.getGravityAdsMedia() == Gravity.START) {
                            try {
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
                                params.gravity = Gravity.START;
                                params.height = model.getSizeMedia();

                                child.setLayoutParams(params);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {

                }
            });
        }

        // Set other ad assets.
        layoutNativeAds.setHeadlineView(layoutNativeAds.findViewById(R.id.ad_headline));
        layoutNativeAds.setBodyView(layoutNativeAds.findViewById(R.id.ad_body));
        layoutNativeAds.setCallToActionView(layoutNativeAds.findViewById(R.id.ad_call_to_action));
        layoutNativeAds.setIconView(layoutNativeAds.findViewById(R.id.ad_app_icon));
        layoutNativeAds.setStarRatingView(layoutNativeAds.findViewById(R.id.ad_stars));

        ((TextView) layoutNativeAds.getHeadlineView()).setText(nativeAd.getHeadline());

        // Hide the optional assets that the ad does not provide.
        if (nativeAd.getBody() == null) {
            layoutNativeAds.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            layoutNativeAds.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) layoutNativeAds.getBodyView()).setText(nativeAd.getBody());
        }

        // The call-to-action and star views are optional in the layout and are null-checked.
        // Headline, body and icon views are used without checks.
        if (layoutNativeAds.getCallToActionView() != null) {
            if (nativeAd.getCallToAction() == null) {
                layoutNativeAds.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                layoutNativeAds.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) layoutNativeAds.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }


        if (nativeAd.getIcon() == null) {
            layoutNativeAds.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) layoutNativeAds.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            layoutNativeAds.getIconView().setVisibility(View.VISIBLE);
        }

        if (layoutNativeAds.getStarRatingView() != null) {
            if (nativeAd.getStarRating() != null) {
                ((RatingBar) layoutNativeAds.getStarRatingView()).setVisibility(View.VISIBLE);
                ((RatingBar) layoutNativeAds.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            } else {
                (layoutNativeAds.getStarRatingView()).setVisibility(View.INVISIBLE);
            }
        }
        // The ad is registered only after every asset view has been assigned and filled.
        layoutNativeAds.setNativeAd(nativeAd);
    }

    /**
     * Fills the model's layout with a bundled promotion and attaches it to the frame. Clicks on
     * the icon, body or button open the app page for the item's id.
     */
    public void showLocalAds(NativeAdsModel model) {

        FrameLayout adsFrameLayout = model.getFrameLayout();
        FrameLayout adsLayout = model.getLayoutNativeAds();

        if (adsFrameLayout == null || adsLayout == null) return;

        AdsItem adsItem = null;

        // adsItemIndex was drawn from this same list in loadLocalAds, which keeps it within
        // bounds.
        if (ads != null && ads.getAdsList() != null && ads.getAdsList().size() > 0) {
            adsItem = ads.getAdsList().get(adsItemIndex);
        }

        if (adsItem == null) {
            // Used when the local list is missing or empty: a built-in item made from string
            // resources with fixed drawable names.
            adsItem = new AdsItem(App.getInstance().getString(R.string.admob_ads_package_name),
                    "ic_edge_lighting", App.getInstance().getString(R.string.admob_ads_headline_rollback),
                    App.getInstance().getString(R.string.admob_ads_body_rollback), "cover_edge_lighting");
        }

        // The cover image is set only when the slot wants media and the layout contains an
        // ad_media view.
        if (model.isHasMedia() && adsLayout.findViewById(R.id.ad_media) != null) {

            ((MediaView) adsLayout.findViewById(R.id.ad_media))
                    .setBackgroundResource(R.drawable.round_outline);
            ((MediaView) adsLayout.findViewById(R.id.ad_media))
                    .setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            ((MediaView) adsLayout.findViewById(R.id.ad_media))
                    .setImageScaleType(ImageView.ScaleType.CENTER_CROP);

            ((MediaView) adsLayout.findViewById(R.id.ad_media))
                    .setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {

                        @Override
                        public void onChildViewAdded(View parent, View child) {
                            if (child instanceof ImageView) {
                                ImageView image = (ImageView) child;
                                image.setAdjustViewBounds(true);
                                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            } else {
                                // Non-image children are start-aligned. When the aspect ratio is
                                // known, the width becomes size_native_ads_media times the ratio;
                                // for example, a 120px dimen and ratio 1.5 give 180px.
                                try {
                                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
                                    params.gravity = Gravity.START;
                                    if (model.getMediaAspectRatio() != -1) {
                                        params.width = (int) (App.getInstance().getResources()
                                                .getDimension(R.dimen.size_native_ads_media) * model.getMediaAspectRatio());
                                    }
                                    child.setLayoutParams(params);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onChildViewRemoved(View parent, View child) {

                        }
                    });


            // A new ImageView is made on each call. The removeAllViews before addView keeps a
            // single cover in the MediaView.
            ImageView imageView = new ImageView(adsLayout.getContext());

            try {
                // getIdentifier looks the drawable up by name and returns 0 when none exists. Any
                // exception from the load is logged and the cover stays blank.
                int imageId = App.getInstance().getResources().getIdentifier(adsItem.getCover(),
                        "drawable", App.getInstance().getPackageName());
                Glide.with(adsLayout.getContext())
                        .load(imageId)
                        .apply(DisplayUtil.getImageOptions())
                        .into(imageView);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            ((MediaView) adsLayout.findViewById(R.id.ad_media)).removeAllViews();
            ((MediaView) adsLayout.findViewById(R.id.ad_media)).addView(imageView);
        }


        // Captured by the click lambdas below as the id passed to openAppPage.
        String adsId = adsItem.getId();

        if (adsLayout.findViewById(R.id.ad_app_icon) != null) {

            try {
                int imageId = App.getInstance().getResources().getIdentifier(adsItem.getIcon(),
                        "drawable", App.getInstance().getPackageName());
                Glide.with(adsLayout.getContext())
                        .load(imageId)
                        .into((ImageView) adsLayout.findViewById(R.id.ad_app_icon));
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            adsLayout.findViewById(R.id.ad_app_icon)
                    .setOnClickListener(v -> CommonUtil.openAppPage(App.getInstance()
                            .getCurrentActivity(), adsId));
        }

        if (adsLayout.findViewById(R.id.ad_headline) != null) {
            ((TextView) adsLayout.findViewById(R.id.ad_headline)).setText(adsItem.getTitle());
        }

        if (adsLayout.findViewById(R.id.ad_body) != null) {
            ((TextView) adsLayout.findViewById(R.id.ad_body)).setText(adsItem.getDescription());
            ((TextView) adsLayout.findViewById(R.id.ad_body)).setOnClickListener(v ->
                    CommonUtil.openAppPage(App.getInstance().getCurrentActivity(), adsId));
        }

        if (adsLayout.findViewById(R.id.ad_call_to_action) != null) {
            ((Button) adsLayout.findViewById(R.id.ad_call_to_action)).setText(App.getInstance().getString(R.string.install_dict));
            adsLayout.findViewById(R.id.ad_call_to_action)
                    .setOnClickListener(v -> CommonUtil.openAppPage(App.getInstance().getCurrentActivity(), adsId));
        }

        if (adsLayout.findViewById(R.id.ad_stars) != null)
            ((RatingBar) adsLayout.findViewById(R.id.ad_stars)).setRating(5);

        // Attaches the layout to the frame as a final step, matching the AdMob path.
        attachAdView(model);
    }

    /**
     * ADmob, IronSrcBanner and Local are the ad types used in each model's show array and current
     * type.
     */
    public static final int ADmob = 0, IronSrcBanner = 2, Local = 3;
    /**
     * Per-model AdMob load states. ModelStateShowLocal makes refreshAdMobNative and showAdsByType
     * go straight to local ads.
     */
    public static final int ModelStateLoadNull = 0,
            ModelStateLoadLoading = 1, ModelStateLoadSuccess = 2, ModelStateLoadFailed = 3, ModelStateShowLocal = 4;
    /**
     * Values for the shared bannerLoadState.
     */
    public static final int LoadIronSrcBanner_init = 0,
            LoadIronSrcBanner = 1, LoadIronSrcBanner_success = 2, LoadIronSrcBanner_failed = 3;

    /**
     * Posts code 2 for media slots and 1 otherwise. The flag is true only when the load state is
     * success, and the extra string is the model's ad unit id.
     */
    protected void postAdsEvent(NativeAdsModel model) {
        MessageEvent messageEvent;
        if (model.isHasMedia()) {
            messageEvent = new MessageEvent(2,
                    model.getStateLoadAds() == ModelStateLoadSuccess);

        } else {
            messageEvent = new MessageEvent(1,
                    model.getStateLoadAds() == ModelStateLoadSuccess);
        }

        messageEvent.setExtraString(model.getAdsId());
        EventBus.getDefault().post(messageEvent);
    }


    /**
     * Main entry for a screen. It records the screen for banner callbacks, stores the frame and
     * layout on the model, then reuses, requests or routes the ad.
     */
    public void refreshAdMobNative(int screen, boolean forceRefresh, FrameLayout adsLayout, UnifiedNativeAdView layoutNativeAds) {
        Timber.d("refreshAdMobNative %s", models.size());
        boolean newLayout = false;
        // Set before the model lookup, so banner callbacks target the most recently refreshed
        // screen even when that screen has no model.
        lastScreenId = screen;

        NativeAdsModel model = findModelByScreen(screen);

        if (model == null) return;

        Timber.d("refreshAdMobNative1111 %s", models.size());

        // The shared banner is created the first time a screen with IronSource enabled is
        // refreshed.
        if (ironSourceBanner == null && model.checkEnableIronSrc()) {
            createIronSourceBanner(screen, ISBannerSize.f);
        }

        model.setFrameLayout(adsLayout);

        // View equality here is identity. Passing a different layout marks newLayout, so an
        // already loaded ad is bound again into the new view. layoutNativeAds must be non-null.
        if (!layoutNativeAds.equals(model.getLayoutNativeAds())) {
            model.setLayoutNativeAds(layoutNativeAds);
            newLayout = true;
        }

        // The frame was just stored from adsLayout, so a null here means the caller passed null.
        if (model.getFrameLayout() == null || model.getLayoutNativeAds() == null || context == null) {
            return;
        }

        Timber.d("refreshAdMobNative222 : %s", model.getCurrentTypeAds());

        // A forced refresh returns the slot to the first type in its show order and clears both
        // load states.
        if (forceRefresh) {
            model.setCurrentTypeAds(model.getAdsShowArray()[0]);
            model.setStateLoadAds(ModelStateLoadNull);
            model.setStateLoadAdsIrc(LoadIronSrcBanner_init);
        }

        if (model.isHasMedia()) {
            model.setSizeMedia((int) context.getResources().getDimension(R.dimen.size_native_ads_media));

            // Screen 5 uses the smaller media dimen.
            if (screen == 5)
                model.setSizeMedia((int) context.getResources().getDimension(R.dimen.size_native_ads_media_small));

            model.setGravityAdsMedia(Gravity.CENTER);
        }

        // Checked in order: forced local, then no Google Play install, then a non-AdMob type. Each
        // sends the screen through showAdsByType before any AdMob request.
        int currentState = model.getStateLoadAds();

        if (currentState == ModelStateShowLocal) {
            showAdsByType(screen);
            return;
        }

        //Disable AdsMob
        if (!App.getInstance().installFromGooglePlay) {
            showAdsByType(screen);
            return;
        }

        // Non-AdMob types are routed without touching the AdMob state.
        if (model.getCurrentTypeAds() != ADmob) {
            showAdsByType(screen);
            return;
        }

        // An ad is already loaded, so it is reused and only bound again when the layout changed.
        if (currentState == ModelStateLoadSuccess) {
            if (newLayout) {
                bindNativeAdView(model);
            }

            attachAdView(model);
            return;
        }

        // Marked as loading before the request. The ad itself arrives through onUnifiedAdReceived,
        // and the load outcome through the listener.
        model.setStateLoadAds(ModelStateLoadLoading);

        AdLoader.Builder builder = new AdLoader.Builder(context, model.getAdsId());
        builder.forUnifiedNativeAd(unifiedNativeAd -> onUnifiedAdReceived(model, unifiedNativeAd));

        loadAdMobWithBuilder(builder, model);
    }

    /**
     * Builds and sends the AdMob request: muted video, a listener that drives the fallbacks, and
     * the non-personalized extra when consent is off.
     */
    public void loadAdMobWithBuilder(AdLoader.Builder builder, NativeAdsModel model) {
        FrameLayout adsFrameLayout = model.getFrameLayout();
        UnifiedNativeAdView layoutNativeAds = model.getLayoutNativeAds();

        if (adsFrameLayout == null || layoutNativeAds == null) return;

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);

                // A no-fill error is reported to the remote config manager under the model's pref
                // key, and only when that key is non-empty.
                if (adError != null && adError.getCause() != null) {
                    if (adError.getCause().getCode() == AdRequest.ERROR_CODE_NO_FILL
                            && !model.getKeyPrefAdsId().isEmpty()) {
                        App.getInstance().mRemoteConfigManager.onAdsNoFill(model.getKeyPrefAdsId());
                    }
                }

                if (adError != null)
                    Timber.d("load admob native false" + adError.getMessage());

                if (model == null) return;

                // On failure, a slot with IronSource enabled switches to the banner type and is
                // routed. Otherwise the failure event is posted and local ads are shown directly.
                model.setStateLoadAds(ModelStateLoadFailed);

                if (model.checkEnableIronSrc()) {
                    model.setCurrentTypeAds(IronSrcBanner);
                    showAdsByType(model.getScreenId());
                } else {
                    postAdsEvent(model);
                    // Show local ads
                    model.setCurrentTypeAds(Local);
                    showLocalAds(model);
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // The success state is stored before posting, so the event carries true.
                model.setStateLoadAds(ModelStateLoadSuccess);

                postAdsEvent(model);
            }
        }).build();

        AdRequest adRequest = new AdRequest.Builder().build();

        // Consent defaults to personalized. When the pref is false, the request carries AdMob's
        // npa=1 extra for non-personalized ads.
        if (!App.getInstance().mPrefs.getBoolean("PREF_AD_CONSENT_PERSONALIZED", true)) {
            Timber.d("Request Ads CONSENT_PERSONALIZED false");
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }

        adLoader.loadAd(adRequest);
    }


    /**
     * Puts the model's ad layout into its frame. The layout is detached from any other parent, and
     * the frame is cleared and filled only when it holds no UnifiedNativeAdView. Any such child
     * counts, so a banner in the frame is replaced, while an existing ad view is kept.
     */
    public void attachAdView(NativeAdsModel model) {
        FrameLayout adsFrameLayout = model.getFrameLayout();
        FrameLayout adsLayout = model.getLayoutNativeAds();

        if (adsFrameLayout == null || adsLayout == null) return;

        if (adsLayout.getParent() != null && !adsLayout.getParent().equals(adsFrameLayout)) {
            ((ViewGroup) adsLayout.getParent()).removeView(adsLayout);
        }

        boolean exist = false;

        if (adsFrameLayout.getChildCount() > 0) {
            for (int i = 0; i < adsFrameLayout.getChildCount(); i++) {
                if (adsFrameLayout.getChildAt(i) instanceof UnifiedNativeAdView) {
                    exist = true;
                    break;
                }
            }
        }

        if (!exist) {
            adsFrameLayout.removeAllViews();
            adsFrameLayout.addView(adsLayout);
        }
    }


    /**
     * Delegates to the model's removeAdsResource. The model stays registered.
     */
    public void clearScreenAds(int screen) {

        NativeAdsModel model = findModelByScreen(screen);

        if (model == null) return;

        model.removeAdsResource();

    }

    /**
     * Routes a screen to local ads when its state forces local or its type is Local. Otherwise it
     * goes to the banner if IronSource is enabled, or else switches to Local. An ADmob type
     * arriving here also takes the banner branch.
     */
    public void showAdsByType(int screen) {
        NativeAdsModel model = findModelByScreen(screen);

        if (model == null) return;

        Timber.d("showAdsByTypeOverAdsmob %s", model.getCurrentTypeAds());

        if (model.getStateLoadAds() == ModelStateShowLocal
                || model.getCurrentTypeAds() == Local) {
            showLocalAds(model);
        } else {
            if (model.checkEnableIronSrc()) {
                showIronSourceAds(screen);
            } else {
                model.setCurrentTypeAds(Local);
                showLocalAds(model);
            }
        }
    }


}
