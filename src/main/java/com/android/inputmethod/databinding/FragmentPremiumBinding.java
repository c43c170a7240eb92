/*
 * Holds the views of the premium screen with types: three TextViews plus the binding of the
 * included header layout. Every inflate overload inflates R.layout.fragment_premium; the shorter
 * ones pass the default component, and bind wraps a view tree that already exists. A subclass
 * builds the header binding and passes it, with the views, to the protected constructor, which
 * stores all four final fields once.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;

/**
 * Binding for fragment_premium: the header, the offer, its price and the buy button.
 */
public abstract class FragmentPremiumBinding extends ViewDataBinding {
  /**
   * Typed as TextView rather than Button, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnBuyPremium;

  /**
   * This field is a nested binding, not a view. Its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final LayoutHeaderMainBinding layoutHeader;

  @NonNull
  public final TextView tvPremiumContent;

  @NonNull
  public final TextView tvPricePremium;

  /**
   * The header binding arrives already built; this class only stores it. Tracking it as a field is
   * up to the subclass through _localFieldCount.
   */
  protected FragmentPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBuyPremium, LayoutHeaderMainBinding layoutHeader, TextView tvPremiumContent, TextView tvPricePremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyPremium = btnBuyPremium;
    this.layoutHeader = layoutHeader;
    this.tvPremiumContent = tvPremiumContent;
    this.tvPricePremium = tvPricePremium;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to fragment_premium. attachToRoot follows the rules of
    // LayoutInflater.
    return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is returned unattached, and no layout params from a parent are applied.
    return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, null, false, component);
  }

  public static FragmentPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_premium layout.
    return (FragmentPremiumBinding)bind(component, view, R.layout.fragment_premium);
  }
}
