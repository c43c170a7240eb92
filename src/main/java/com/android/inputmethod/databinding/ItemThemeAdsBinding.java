/*
 * Binds the theme ad item layout. Its FrameLayout root doubles as the ad container field and holds
 * a SpinKitView progress indicator. inflate creates the view without attaching, adds it to the
 * parent when asked and delegates to bind. bind casts the root and looks up the progress view by
 * id, and if that view is absent it throws a NullPointerException naming the missing resource.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class ItemThemeAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdmobAdsNativePreview;

  @NonNull
  public final SpinKitView progressBarAdsPreviewSave;

  private ItemThemeAdsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAdmobAdsNativePreview,
      @NonNull SpinKitView progressBarAdsPreviewSave) {
    this.rootView = rootView;
    this.flAdmobAdsNativePreview = flAdmobAdsNativePreview;
    this.progressBarAdsPreviewSave = progressBarAdsPreviewSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are generated. Adding happens below, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_theme_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root, so it can only fail with a ClassCastException when the view is
      // not a FrameLayout.
      FrameLayout flAdmobAdsNativePreview = (FrameLayout) rootView;

      // This is the only child looked up, so any missing-view exception from this method names
      // progress_bar_ads_preview_save.
      id = R.id.progress_bar_ads_preview_save;
      SpinKitView progressBarAdsPreviewSave = rootView.findViewById(id);
      if (progressBarAdsPreviewSave == null) {
        break missingId;
      }

      return new ItemThemeAdsBinding((FrameLayout) rootView, flAdmobAdsNativePreview,
          progressBarAdsPreviewSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
