/*
 * Holds fixed references to the views of the fragment_image_store layout, including a nested
 * binding for its header, and offers static factories that produce such a holder. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the overloads that
 * take one. Each path therefore ends in a single ViewDataBinding inflate or bind call for this
 * layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.inputmethod.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract: a subclass constructor finds the views in the inflated tree and passes them up, and
 * the fields never change after that.
 */
public abstract class FragmentImageStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageNoInternet;

  /**
   * This is a binding object, not a view, because the header comes from an included layout with
   * its own binding.
   */
  @NonNull
  public final LayoutHeaderMainBinding layoutHeader;

  @NonNull
  public final LinearLayout llCheckInternet;

  @NonNull
  public final ViewPager2 pagerImageStore;

  @NonNull
  public final TabLayout tabLayoutImage;

  @NonNull
  public final TextView tvNoInternet;

  protected FragmentImageStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageNoInternet, LayoutHeaderMainBinding layoutHeader,
      LinearLayout llCheckInternet, ViewPager2 pagerImageStore, TabLayout tabLayoutImage,
      TextView tvNoInternet) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the image store
    // subclass passes 1, for the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoInternet = imageNoInternet;
    this.layoutHeader = layoutHeader;
    this.llCheckInternet = llCheckInternet;
    this.pagerImageStore = pagerImageStore;
    this.tabLayoutImage = tabLayoutImage;
    this.tvNoInternet = tvNoInternet;
  }

  @NonNull
  public static FragmentImageStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot false uses root only for layout parameters and leaves
    // adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentImageStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageStoreBinding>inflateInternal(inflater, R.layout.fragment_image_store, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentImageStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImageStoreBinding>inflateInternal(inflater, R.layout.fragment_image_store, null, false, component);
  }

  @Deprecated
  public static FragmentImageStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_image_store; the layout id is
    // passed so that the matching binding class is chosen.
    return (FragmentImageStoreBinding)bind(component, view, R.layout.fragment_image_store);
  }
}
