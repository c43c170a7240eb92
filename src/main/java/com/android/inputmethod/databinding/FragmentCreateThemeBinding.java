/*
 * Holds typed references to the views of the fragment_create_theme layout and offers static
 * factories that either inflate that layout or wrap a view already built from it. Every factory
 * ends in ViewDataBinding.inflateInternal or the base bind with R.layout.fragment_create_theme.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass finds the views in the tree and hands them to the protected constructor, which
 * only stores them. The header section is exposed as its own nested binding rather than as a view.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.inputmethod.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCreateThemeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtNameKeyboard;

  @NonNull
  public final CardView flAdmobNativeAddTheme;

  /**
   * A nested binding for the included header layout, not a view; the header's views are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutHeaderMainBinding layoutHeader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Space paddingKeyboardName;

  @NonNull
  public final Guideline paddingLeft;

  @NonNull
  public final Guideline paddingRight;

  @NonNull
  public final ViewPager2 pagerControl;

  @NonNull
  public final LinearLayout pagerControlWrap;

  @NonNull
  public final SpinKitView progressBarAdsPreviewSave;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceEdtKeyboard;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvKeyboardName;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final ViewPager2 vpStyleKeyboard;

  /**
   * Parameters come in alphabetical field order and are stored as passed, with no null checks.
   * _localFieldCount sizes the base class's table of observed local fields; the concrete subclass
   * passes 1, for the header binding.
   */
  protected FragmentCreateThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtNameKeyboard, CardView flAdmobNativeAddTheme, LayoutHeaderMainBinding layoutHeader,
      NestedScrollView nestedScrollView, Space paddingKeyboardName, Guideline paddingLeft,
      Guideline paddingRight, ViewPager2 pagerControl, LinearLayout pagerControlWrap,
      SpinKitView progressBarAdsPreviewSave, Space spaceBottom, Space spaceEdtKeyboard,
      TabLayout tabLayout, TextView tvKeyboardName, TextView txtOk, ViewPager2 vpStyleKeyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNameKeyboard = edtNameKeyboard;
    this.flAdmobNativeAddTheme = flAdmobNativeAddTheme;
    this.layoutHeader = layoutHeader;
    this.nestedScrollView = nestedScrollView;
    this.paddingKeyboardName = paddingKeyboardName;
    this.paddingLeft = paddingLeft;
    this.paddingRight = paddingRight;
    this.pagerControl = pagerControl;
    this.pagerControlWrap = pagerControlWrap;
    this.progressBarAdsPreviewSave = progressBarAdsPreviewSave;
    this.spaceBottom = spaceBottom;
    this.spaceEdtKeyboard = spaceEdtKeyboard;
    this.tabLayout = tabLayout;
    this.tvKeyboardName = tvKeyboardName;
    this.txtOk = txtOk;
    this.vpStyleKeyboard = vpStyleKeyboard;
  }

  /**
   * Inflates a detached view with the default component: the chain ends with a null parent and
   * attachToRoot false, so no parent layout params are applied.
   */
  @NonNull
  public static FragmentCreateThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; takes an explicit component instead of the default one and always inflates
   * without a parent.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateThemeBinding>inflateInternal(inflater, R.layout.fragment_create_theme, null, false, component);
  }

  /**
   * With a non-null root, the parent's layout params apply to the inflated view; attachToRoot true
   * also adds the view to root.
   */
  @NonNull
  public static FragmentCreateThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; same as the overload above but with an explicit component.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateThemeBinding>inflateInternal(inflater, R.layout.fragment_create_theme, root, attachToRoot, component);
  }

  /**
   * The view must come from R.layout.fragment_create_theme, because the base bind picks the
   * binding class by that layout id.
   */
  public static FragmentCreateThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base return type and relies on the layout id resolving to this binding
    // class.
    return (FragmentCreateThemeBinding)bind(component, view, R.layout.fragment_create_theme);
  }
}
