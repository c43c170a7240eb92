/*
 * Binds the ads_unity_banner_local layout, whose root is a ConstraintLayout, to five typed child
 * fields: icon, body, call-to-action button, headline and tvAds label. inflate creates the view
 * unattached, optionally adds it to the parent, and then passes it to bind. bind finds the
 * children in a fixed order and builds the binding only when all five exist. Otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Uses the same view ids as the AdMob native bindings, but the root here is a plain
 * ConstraintLayout rather than a native ad view, and there are no media or rating views.
 */
public final class AdsUnityBannerLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView tvAds;

  private AdsUnityBannerLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView adAppIcon, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull TextView tvAds) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.tvAds = tvAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsUnityBannerLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsUnityBannerLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters, and attaching is deferred so that it happens only
    // when requested.
    View root = inflater.inflate(R.layout.ads_unity_banner_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsUnityBannerLocalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id keeps the
    // value that failed.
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

      id = R.id.tvAds;
      TextView tvAds = rootView.findViewById(id);
      if (tvAds == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of the
      // wrong type throws ClassCastException at this point.
      return new AdsUnityBannerLocalBinding((ConstraintLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, tvAds);
    }
    // For example, if ad_call_to_action is absent, the thrown message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
