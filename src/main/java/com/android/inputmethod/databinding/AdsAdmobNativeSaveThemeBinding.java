/*
 * Binds the views of the ads_admob_native_save_theme layout to typed final fields, so callers can
 * fill in a native ad without repeated id lookups. The root of this layout is a
 * UnifiedNativeAdView. Both inflate overloads build the layout and then pass its root to bind.
 * bind looks up each child by id in a fixed order and creates the binding only when every lookup
 * succeeds. The first id that is not found stops the lookups and is reported by its resource name
 * in a NullPointerException.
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
 * Instances come only from bind, because the constructor is private, so every field holds a view
 * that the lookups actually found.
 */
public final class AdsAdmobNativeSaveThemeBinding implements ViewBinding {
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
   * Holds the same object as rootView: bind takes it by casting the root, not by searching for an
   * id.
   */
  @NonNull
  public final UnifiedNativeAdView nativeAds;

  @NonNull
  public final TextView tvAds;

  private AdsAdmobNativeSaveThemeBinding(@NonNull UnifiedNativeAdView rootView,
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
  public static AdsAdmobNativeSaveThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, so the caller is responsible for adding getRoot() to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsAdmobNativeSaveThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. The parent is still used to
    // resolve the root's layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.ads_admob_native_save_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsAdmobNativeSaveThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // When a lookup fails, break skips the return and drops to the error path, with id still
    // holding the id that failed. When every view is found, the return inside this block leaves
    // the method.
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

      // The root is itself the native ad view, so it is cast rather than searched for. A root of
      // any other type makes this cast throw ClassCastException.
      UnifiedNativeAdView nativeAds = (UnifiedNativeAdView) rootView;

      id = R.id.tvAds;
      TextView tvAds = rootView.findViewById(id);
      if (tvAds == null) {
        break missingId;
      }

      return new AdsAdmobNativeSaveThemeBinding((UnifiedNativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adStars, nativeAds, tvAds);
    }
    // getResourceName turns the numeric id back into its full resource name. For example, a
    // missing ad_media view produces a message ending in id/ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
