/*
 * Binds the four child views of the ads_admob_native_setting layout, whose root is a
 * UnifiedNativeAdView, to final fields. inflate builds the layout without attaching it during
 * inflation, adds it to the parent if requested, and then calls bind. bind finds the icon, body,
 * headline and tvAds views in that order. It fails on the first id it cannot find by throwing a
 * NullPointerException that names that id.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Unlike the save-theme binding, this one exposes no call-to-action, media or rating views, and no
 * separate field for the root.
 */
public final class AdsAdmobNativeSettingBinding implements ViewBinding {
  @NonNull
  private final UnifiedNativeAdView rootView;

  @NonNull
  public final ShapeableImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView tvAds;

  private AdsAdmobNativeSettingBinding(@NonNull UnifiedNativeAdView rootView,
      @NonNull ShapeableImageView adAppIcon, @NonNull TextView adBody,
      @NonNull TextView adHeadline, @NonNull TextView tvAds) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.tvAds = tvAds;
  }

  @Override
  @NonNull
  public UnifiedNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsAdmobNativeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsAdmobNativeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout parameters, while false defers attaching to the addView call
    // below.
    View root = inflater.inflate(R.layout.ads_admob_native_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsAdmobNativeSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was
    // missing.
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

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = rootView.findViewById(id);
      if (tvAds == null) {
        break missingId;
      }

      // The cast is checked only at this point, after all children are found, so a root of the
      // wrong type throws ClassCastException rather than the missing-view error.
      return new AdsAdmobNativeSettingBinding((UnifiedNativeAdView) rootView, adAppIcon, adBody,
          adHeadline, tvAds);
    }
    // The failing id is converted to its resource name, for example one ending in id/tvAds, so the
    // message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
