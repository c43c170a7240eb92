/*
 * Data-binding base class for the fragment_view_pager_my_themes layout that exposes its
 * RecyclerView and SpinKitView loading indicator as final fields. The inflate overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads. Those, like
 * bind, call ViewDataBinding with R.layout.fragment_view_pager_my_themes. The library resolves
 * that resource to the concrete binding for this layout.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.R;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class FragmentViewPagerMyThemesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewMythemes;

  @NonNull
  public final SpinKitView spinKitLed;

  /**
   * _localFieldCount is the number of observed local fields; the concrete subclass passes 0
   * because nothing is observed.
   */
  protected FragmentViewPagerMyThemesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewMythemes, SpinKitView spinKitLed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewMythemes = recyclerViewMythemes;
    this.spinKitLed = spinKitLed;
  }

  @NonNull
  public static FragmentViewPagerMyThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewPagerMyThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params, and
    // root may be null.
    return ViewDataBinding.<FragmentViewPagerMyThemesBinding>inflateInternal(inflater, R.layout.fragment_view_pager_my_themes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewPagerMyThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewPagerMyThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no container layout params.
    return ViewDataBinding.<FragmentViewPagerMyThemesBinding>inflateInternal(inflater, R.layout.fragment_view_pager_my_themes, null, false, component);
  }

  public static FragmentViewPagerMyThemesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewPagerMyThemesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of this layout; the cast narrows the generic binding the library
    // returns.
    return (FragmentViewPagerMyThemesBinding)bind(component, view, R.layout.fragment_view_pager_my_themes);
  }
}
