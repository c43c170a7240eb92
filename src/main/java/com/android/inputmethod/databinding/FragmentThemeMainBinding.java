/*
 * Data-binding base class for the fragment_theme_main layout that exposes its floating action
 * button, ViewPager2, TabLayout and the binding of its included notification layout as final
 * fields. Instances come from the inflate or bind overloads. The overloads without a component
 * fetch DataBindingUtil's default component and hand off to the deprecated ones that take it
 * explicitly. Every path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_theme_main, and the data-binding library turns that into the concrete binding
 * registered for this layout.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.inputmethod.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentThemeMainBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabNewTheme;

  @NonNull
  public final ViewPager2 pagerThemes;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds a binding object, not a view: the included notification layout keeps its own views and
   * bindings, reached through this field.
   */
  @NonNull
  public final LayoutNotiInternetBottomBinding viewStubNoti;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the concrete
   * subclass passes 1, for the included binding.
   */
  protected FragmentThemeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabNewTheme, ViewPager2 pagerThemes, TabLayout tabLayout,
      LayoutNotiInternetBottomBinding viewStubNoti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabNewTheme = fabNewTheme;
    this.pagerThemes = pagerThemes;
    this.tabLayout = tabLayout;
    this.viewStubNoti = viewStubNoti;
  }

  @NonNull
  public static FragmentThemeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params, and null is allowed.
    return ViewDataBinding.<FragmentThemeMainBinding>inflateInternal(inflater, R.layout.fragment_theme_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThemeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent and no
    // container layout params.
    return ViewDataBinding.<FragmentThemeMainBinding>inflateInternal(inflater, R.layout.fragment_theme_main, null, false, component);
  }

  public static FragmentThemeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_theme_main tree; the cast narrows the library's
    // generic binding to this type.
    return (FragmentThemeMainBinding)bind(component, view, R.layout.fragment_theme_main);
  }
}
