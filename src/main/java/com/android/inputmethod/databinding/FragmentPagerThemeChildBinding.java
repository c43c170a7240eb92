/*
 * Holds the views of a theme tab page with types: a LinearLayout notice, a ProgressBar and a
 * RecyclerView for the themes. Every inflate overload inflates
 * R.layout.fragment_pager_theme_child; the shorter ones pass the default component, and bind wraps
 * a view tree that already exists. A subclass sets the three final fields once, through the
 * protected constructor. Which of these views is visible at any moment is left to the caller.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.R;

/**
 * Binding for a page of the theme tabs: the theme grid, its progress and the no-internet notice.
 */
public abstract class FragmentPagerThemeChildBinding extends ViewDataBinding {
  /**
   * Mapped from the layout id ll_check_internet. The camel-case field name comes from that id.
   */
  @NonNull
  public final LinearLayout llCheckInternet;

  /**
   * A plain ProgressBar field. Nothing here shows or hides it.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The adapter and layout manager are not set here; the RecyclerView is only exposed.
   */
  @NonNull
  public final RecyclerView rcvTheme;

  /**
   * The parameters are in alphabetical order. The impl passes slots 1 to 3 in this same order.
   */
  protected FragmentPagerThemeChildBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCheckInternet, ProgressBar progressBar, RecyclerView rcvTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCheckInternet = llCheckInternet;
    this.progressBar = progressBar;
    this.rcvTheme = rcvTheme;
  }

  @NonNull
  public static FragmentPagerThemeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPagerThemeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPagerThemeChildBinding>inflateInternal(inflater, R.layout.fragment_pager_theme_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagerThemeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPagerThemeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is returned unattached, and no layout params from a parent are applied.
    return ViewDataBinding.<FragmentPagerThemeChildBinding>inflateInternal(inflater, R.layout.fragment_pager_theme_child, null, false, component);
  }

  public static FragmentPagerThemeChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerThemeChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_pager_theme_child layout.
    return (FragmentPagerThemeChildBinding)bind(component, view, R.layout.fragment_pager_theme_child);
  }
}
