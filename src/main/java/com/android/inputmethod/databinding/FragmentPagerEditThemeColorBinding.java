/*
 * Abstract data-binding base for fragment_pager_edit_theme_color, holding four views: a
 * ConstraintLayout, a RecyclerView, a TextView and a plain View. The constructor stores them after
 * ViewDataBinding takes the component, root and observed-field count. The component-free inflate
 * and bind overloads supply DataBindingUtil.getDefaultComponent(). The deprecated ones hand
 * R.layout.fragment_pager_edit_theme_color to ViewDataBinding so the library builds the concrete
 * subclass.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.R;

public abstract class FragmentPagerEditThemeColorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lnControlColor;

  @NonNull
  public final RecyclerView rclListColor;

  @NonNull
  public final TextView tvSectionColor;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewColor;

  protected FragmentPagerEditThemeColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout lnControlColor, RecyclerView rclListColor,
      TextView tvSectionColor, View viewColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnControlColor = lnControlColor;
    this.rclListColor = rclListColor;
    this.tvSectionColor = tvSectionColor;
    this.viewColor = viewColor;
  }

  @NonNull
  public static FragmentPagerEditThemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPagerEditThemeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPagerEditThemeColorBinding bind(@NonNull View view) {
    // Binds an already inflated tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPagerEditThemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPagerEditThemeColorBinding>inflateInternal(inflater, R.layout.fragment_pager_edit_theme_color, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPagerEditThemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the root detached.
    return ViewDataBinding.<FragmentPagerEditThemeColorBinding>inflateInternal(inflater, R.layout.fragment_pager_edit_theme_color, null, false, component);
  }

  @Deprecated
  public static FragmentPagerEditThemeColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts from the base ViewDataBinding that the library returns.
    return (FragmentPagerEditThemeColorBinding)bind(component, view, R.layout.fragment_pager_edit_theme_color);
  }
}
