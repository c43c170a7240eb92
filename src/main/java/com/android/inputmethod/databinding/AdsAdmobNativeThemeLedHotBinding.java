/*
 * Binds the views of the ads_admob_native_theme_led_hot layout to typed final fields: icon, body,
 * call-to-action button, headline, media, rating stars and the tvAds label. The root is a
 * UnifiedNativeAdView, and the nativeAds field holds the same root. inflate creates the layout
 * unattached, optionally adds it to the given parent, and then delegates to bind. bind checks the
 * children in a fixed order, stops at the first absent id, and throws a NullPointerException
 * naming that id's resource.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Has the same field set and lookup order as the save-theme native ad binding, but is bound to a
 * different layout resource.
 */
public final class AdsAdmobNativeThemeLedHotBinding implements ViewBinding {
  @NonNull
  private final UnifiedNativeAdView rootView;

  @NonNull
  public final ShapeableImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  /**
   * This is the root view cast to UnifiedNativeAdView, so it is identical to what getRoot returns.
   */
  @NonNull
  public final UnifiedNativeAdView nativeAds;

  @NonNull
  public final TextView tvAds;

  private AdsAdmobNativeThemeLedHotBinding(@NonNull UnifiedNativeAdView rootView,
      @NonNull ShapeableImageView adAppIcon, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull RatingBar adStars, @NonNull UnifiedNativeAdView nativeAds,
      @NonNull TextView tvAds) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.nativeAds = nativeAds;
    this.tvAds = tvAds;
  }

  @Override
  @NonNull
  public UnifiedNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsAdmobNativeThemeLedHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsAdmobNativeThemeLedHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching applies the parent's layout parameters to
    // the root. Attaching happens only if attachToParent is true.
    View root = inflater.inflate(R.layout.ads_admob_native_theme_led_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsAdmobNativeThemeLedHotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the code after this block. Only a run in which all six id
    // lookups succeed reaches the constructor call.
    missingId: {
      id = R.id.ad_app_icon;
      ShapeableImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      // No lookup is done here, and id is not updated. A root that is not a UnifiedNativeAdView
      // fails with ClassCastException instead.
      UnifiedNativeAdView nativeAds = (UnifiedNativeAdView) rootView;

      id = R.id.tvAds;
      TextView tvAds = rootView.findViewById(id);
      if (tvAds == null) {
        break missingId;
      }

      return new AdsAdmobNativeThemeLedHotBinding((UnifiedNativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adStars, nativeAds, tvAds);
    }
    // For example, a layout without ad_stars gets this far with id equal to R.id.ad_stars, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
