/*
 * Abstract data-binding base for the fragment_more layout; it exposes ten views as final fields
 * and offers static inflate and bind helpers. The helpers without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and fall through to the deprecated overloads. Those call
 * ViewDataBinding with R.layout.fragment_more, so the library resolves the concrete subclass that
 * builds the instance.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final ConstraintLayout ctlAdIcenter;

  @NonNull
  public final ImageView imgIconAdIcenter;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRateStar;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvTryPremium;

  @NonNull
  public final TextView txtTitleAdIcenter;

  /**
   * Subclasses pass views already cast from their slot array. _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar adStars, ConstraintLayout ctlAdIcenter, ImageView imgIconAdIcenter, TextView tvAds,
      TextView tvFeedback, TextView tvPolicy, TextView tvRateStar, TextView tvShareApp,
      TextView tvTryPremium, TextView txtTitleAdIcenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adStars = adStars;
    this.ctlAdIcenter = ctlAdIcenter;
    this.imgIconAdIcenter = imgIconAdIcenter;
    this.tvAds = tvAds;
    this.tvFeedback = tvFeedback;
    this.tvPolicy = tvPolicy;
    this.tvRateStar = tvRateStar;
    this.tvShareApp = tvShareApp;
    this.tvTryPremium = tvTryPremium;
    this.txtTitleAdIcenter = txtTitleAdIcenter;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from fragment_more instead of inflating a new one.
   */
  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, honouring root and attachToRoot.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned views are not attached and get no parent
    // layout params.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
