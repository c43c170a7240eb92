/*
 * Abstract data-binding base for fragment_pager_edit_theme_bg, exposing twelve views: five
 * ImageViews, five LinearLayouts, one ConstraintLayout and one TextView. The constructor passes
 * the component, root and observed-field count to ViewDataBinding, then stores the views as final
 * fields. The static helpers inflate or bind that layout. Those without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * ViewDataBinding with the layout id so the library builds the concrete subclass.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;

public abstract class FragmentPagerEditThemeBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgImageStore;

  @NonNull
  public final ImageView imgPickerBlack;

  @NonNull
  public final ImageView imgPickerColor;

  @NonNull
  public final ImageView imgPickerImage;

  @NonNull
  public final ImageView imgPickerWhite;

  @NonNull
  public final LinearLayout lnBackgroundBlack;

  @NonNull
  public final LinearLayout lnBackgroundImage;

  @NonNull
  public final LinearLayout lnBackgroundPicker;

  @NonNull
  public final LinearLayout lnBackgroundWhite;

  /**
   * Typed as a ConstraintLayout, unlike the other ln fields, which are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout lnControlBackground;

  @NonNull
  public final LinearLayout lnImageStore;

  @NonNull
  public final TextView tvSectionBg;

  /**
   * The view parameters follow the field declaration order. Subclasses must pass them in this
   * order whatever their slot numbers.
   */
  protected FragmentPagerEditThemeBgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgImageStore, ImageView imgPickerBlack,
      ImageView imgPickerColor, ImageView imgPickerImage, ImageView imgPickerWhite,
      LinearLayout lnBackgroundBlack, LinearLayout lnBackgroundImage,
      LinearLayout lnBackgroundPicker, LinearLayout lnBackgroundWhite,
      ConstraintLayout lnControlBackground, LinearLayout lnImageStore, TextView tvSectionBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgImageStore = imgImageStore;
    this.imgPickerBlack = imgPickerBlack;
    this.imgPickerColor = imgPickerColor;
    this.imgPickerImage = imgPickerImage;
    this.imgPickerWhite = imgPickerWhite;
    this.lnBackgroundBlack = lnBackgroundBlack;
    this.lnBackgroundImage = lnBackgroundImage;
    this.lnBackgroundPicker = lnBackgroundPicker;
    this.lnBackgroundWhite = lnBackgroundWhite;
    this.lnControlBackground = lnControlBackground;
    this.lnImageStore = lnImageStore;
    this.tvSectionBg = tvSectionBg;
  }

  @NonNull
  public static FragmentPagerEditThemeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPagerEditThemeBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a tree already inflated from this layout; no inflation happens.
   */
  public static FragmentPagerEditThemeBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPagerEditThemeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPagerEditThemeBgBinding>inflateInternal(inflater, R.layout.fragment_pager_edit_theme_bg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPagerEditThemeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root stays detached.
    return ViewDataBinding.<FragmentPagerEditThemeBgBinding>inflateInternal(inflater, R.layout.fragment_pager_edit_theme_bg, null, false, component);
  }

  @Deprecated
  public static FragmentPagerEditThemeBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts from the base type that the library's bind returns.
    return (FragmentPagerEditThemeBgBinding)bind(component, view, R.layout.fragment_pager_edit_theme_bg);
  }
}
