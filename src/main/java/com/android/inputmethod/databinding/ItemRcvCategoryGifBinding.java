/*
 * Declares the typed binding for the item_rcv_category_gif layout, with one TextViewCategory
 * field, and leaves the concrete subclass to the data binding library. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout's ID, and every bind overload ends in
 * ViewDataBinding.bind, so the library picks the concrete class registered for the layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;
import com.elmeren.keyboardledtheme.ui.view.TextViewCategory;

public abstract class ItemRcvCategoryGifBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCategory tvCategoryName;

  /**
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ItemRcvCategoryGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCategory tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static ItemRcvCategoryGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRcvCategoryGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcvCategoryGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates the layout, attaches it when asked and creates the matching binding
    // instance.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rcv_category_gif, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemRcvCategoryGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false builds a detached tree with no container layout params.
    return ViewDataBinding.<ItemRcvCategoryGifBinding>inflateInternal(inflater, R.layout.item_rcv_category_gif, null, false, component);
  }

  public static ItemRcvCategoryGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcvCategoryGifBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_rcv_category_gif, because the library
    // chooses the binding class by that layout ID.
    return (ItemRcvCategoryGifBinding)bind(component, view, R.layout.item_rcv_category_gif);
  }
}
