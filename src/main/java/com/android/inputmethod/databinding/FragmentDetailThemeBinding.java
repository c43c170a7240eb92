/*
 * Presents the views of fragment_detail_theme as final fields, including the included header as
 * its own LayoutHeaderMainBinding. It also provides static factories to inflate or bind that
 * layout. Factories without a component argument substitute DataBindingUtil's default component
 * and forward to deprecated overloads, which pass R.layout.fragment_detail_theme to the
 * ViewDataBinding helpers. Callers reach every view through these fields instead of searching by
 * id.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;

/**
 * Binding for fragment_detail_theme: preview, ad slot, name, apply/delete buttons, a test field and the loading overlay.
 */
public abstract class FragmentDetailThemeBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, as is imageKeyboard, so only View methods are available on either
   * without a cast.
   */
  @NonNull
  public final View bgSpinKitDetailActivity;

  @NonNull
  public final TextView btnApplyTheme;

  @NonNull
  public final ImageView btnDeleteTheme;

  @NonNull
  public final EditText edtCheckKeyboardShow;

  @NonNull
  public final FrameLayout flAdmobAdsNativePreview;

  @NonNull
  public final View imageKeyboard;

  @NonNull
  public final ImageView imgPreviewThemeDetail;

  /**
   * A nested binding rather than a view: the header's own views are reached through its fields.
   */
  @NonNull
  public final LayoutHeaderMainBinding layoutHeader;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final ProgressBar progressBarAdsPreviewSave;

  @NonNull
  public final NestedScrollView scrollviewContent;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvNameThemeDetail;

  /**
   * Parameters come in field-declaration order; a subclass must pass each view matching the
   * layout, with the header binding in eighth place.
   */
  protected FragmentDetailThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgSpinKitDetailActivity, TextView btnApplyTheme, ImageView btnDeleteTheme, EditText edtCheckKeyboardShow, FrameLayout flAdmobAdsNativePreview, View imageKeyboard, ImageView imgPreviewThemeDetail, LayoutHeaderMainBinding layoutHeader, FrameLayout layoutLoading, ProgressBar progressBarAdsPreviewSave, NestedScrollView scrollviewContent, Space spaceBottom, TextView tvNameThemeDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSpinKitDetailActivity = bgSpinKitDetailActivity;
    this.btnApplyTheme = btnApplyTheme;
    this.btnDeleteTheme = btnDeleteTheme;
    this.edtCheckKeyboardShow = edtCheckKeyboardShow;
    this.flAdmobAdsNativePreview = flAdmobAdsNativePreview;
    this.imageKeyboard = imageKeyboard;
    this.imgPreviewThemeDetail = imgPreviewThemeDetail;
    this.layoutHeader = layoutHeader;
    this.layoutLoading = layoutLoading;
    this.progressBarAdsPreviewSave = progressBarAdsPreviewSave;
    this.scrollviewContent = scrollviewContent;
    this.spaceBottom = spaceBottom;
    this.tvNameThemeDetail = tvNameThemeDetail;
  }

  @NonNull
  public static FragmentDetailThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated hierarchy to root, as with LayoutInflater.
    return ViewDataBinding.<FragmentDetailThemeBinding>inflateInternal(inflater, R.layout.fragment_detail_theme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent; attaching the root is left to the caller.
    return ViewDataBinding.<FragmentDetailThemeBinding>inflateInternal(inflater, R.layout.fragment_detail_theme, null, false, component);
  }

  public static FragmentDetailThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of an inflated fragment_detail_theme.
    return (FragmentDetailThemeBinding)bind(component, view, R.layout.fragment_detail_theme);
  }
}
