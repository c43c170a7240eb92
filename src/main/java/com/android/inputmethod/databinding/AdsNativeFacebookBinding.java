/*
 * Wraps the root of the ads_native_facebook layout, a ConstraintLayout. The layout has no child
 * fields, so bind only checks the root for null and casts it. inflate builds the view and
 * optionally attaches it before binding.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;

public final class AdsNativeFacebookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdsNativeFacebookBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsNativeFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNativeFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.ads_native_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNativeFacebookBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child views are looked up, so any ConstraintLayout is accepted. Any other view type
    // throws ClassCastException here.
    return new AdsNativeFacebookBinding((ConstraintLayout) rootView);
  }
}
