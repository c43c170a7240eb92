/*
 * Wraps the root ConstraintLayout of the ads_native_facebook_save_theme layout. No child views are
 * exposed. inflate creates the layout, optionally adds it to a parent, and then calls bind, which
 * only checks the root for null and casts it.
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

public final class AdsNativeFacebookSaveThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdsNativeFacebookSaveThemeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsNativeFacebookSaveThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, and its layout parameters are not resolved against
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNativeFacebookSaveThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents the inflater from attaching the view, which leaves attaching to the addView
    // call that follows.
    View root = inflater.inflate(R.layout.ads_native_facebook_save_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNativeFacebookSaveThemeBinding bind(@NonNull View rootView) {
    // A null argument fails immediately with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException, because
    // nothing inside the layout is searched.
    return new AdsNativeFacebookSaveThemeBinding((ConstraintLayout) rootView);
  }
}
