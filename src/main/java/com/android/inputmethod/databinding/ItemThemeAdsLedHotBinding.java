/*
 * Binds the hot LED theme ad item layout. Its CardView root serves both as the root and as the
 * flAdmobAdsNativePreview field, and it contains a SpinKitView progress indicator. Inflation
 * creates the view detached, adds it to the parent on request and calls bind. bind casts the root
 * and finds the progress view by id, throwing a NullPointerException with the resource name when
 * that child is missing.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class ItemThemeAdsLedHotBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView flAdmobAdsNativePreview;

  @NonNull
  public final SpinKitView progressBarAdsPreviewSave;

  private ItemThemeAdsLedHotBinding(@NonNull CardView rootView,
      @NonNull CardView flAdmobAdsNativePreview,
      @NonNull SpinKitView progressBarAdsPreviewSave) {
    this.rootView = rootView;
    this.flAdmobAdsNativePreview = flAdmobAdsNativePreview;
    this.progressBarAdsPreviewSave = progressBarAdsPreviewSave;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeAdsLedHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeAdsLedHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only supplies layout parameters. With
    // attachToParent true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_theme_ads_led_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeAdsLedHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flAdmobAdsNativePreview is the CardView root itself, the same object getRoot returns. A
      // root of another type fails here with ClassCastException.
      CardView flAdmobAdsNativePreview = (CardView) rootView;

      id = R.id.progress_bar_ads_preview_save;
      SpinKitView progressBarAdsPreviewSave = rootView.findViewById(id);
      if (progressBarAdsPreviewSave == null) {
        break missingId;
      }

      return new ItemThemeAdsLedHotBinding((CardView) rootView, flAdmobAdsNativePreview,
          progressBarAdsPreviewSave);
    }
    // Only the progress view can reach this path, so the message always names
    // progress_bar_ads_preview_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
