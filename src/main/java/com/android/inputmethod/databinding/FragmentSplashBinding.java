/*
 * Typed holder for fragment_splash's logo image, progress bar and app-name text. Its factories
 * either inflate the layout or bind an existing one through ViewDataBinding, using
 * DataBindingUtil's component by default.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;

/**
 * Binding for fragment_splash: logo, name and progress.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogoSplash;

  @NonNull
  public final ProgressBar progressSplash;

  @NonNull
  public final TextView tvAppNameSplash;

  /**
   * The three views are stored exactly as the subclass found them, with no wrapping.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLogoSplash, ProgressBar progressSplash, TextView tvAppNameSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogoSplash = imgLogoSplash;
    this.progressSplash = progressSplash;
    this.tvAppNameSplash = tvAppNameSplash;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given but attachToRoot is false, root only supplies layout params and the view
    // is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root layout_ attributes are dropped until the caller adds
    // the view.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_splash layout; the binding class registered for that
    // layout is what gets cast here.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
