/*
 * Declares the typed binding for the item_rcv_gif layout, with fields for its ImageView,
 * ProgressBar, RelativeLayout root and error TextView, and leaves construction to the data binding
 * library. All inflate overloads reach ViewDataBinding.inflateInternal with this layout's ID, and
 * all bind overloads reach ViewDataBinding.bind, which selects the concrete class for that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;

public abstract class ItemRcvGifBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemGif;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlItemGif;

  @NonNull
  public final TextView tvLoadError;

  /**
   * The base class uses _localFieldCount to size its observable-field tracking; the four views
   * arrive already found.
   */
  protected ItemRcvGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemGif, ProgressBar progressBar, RelativeLayout rlItemGif,
      TextView tvLoadError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemGif = ivItemGif;
    this.progressBar = progressBar;
    this.rlItemGif = rlItemGif;
    this.tvLoadError = tvLoadError;
  }

  @NonNull
  public static ItemRcvGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRcvGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component so callers without one still get the same inflation path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcvGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates item_rcv_gif, attaches it to parent when attachToParent is true and
    // returns the matching binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rcv_gif, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemRcvGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false yields a detached tree.
    return ViewDataBinding.<ItemRcvGifBinding>inflateInternal(inflater, R.layout.item_rcv_gif, null, false, component);
  }

  public static ItemRcvGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcvGifBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from item_rcv_gif, since the concrete class is chosen by
    // that layout ID.
    return (ItemRcvGifBinding)bind(component, view, R.layout.item_rcv_gif);
  }
}
