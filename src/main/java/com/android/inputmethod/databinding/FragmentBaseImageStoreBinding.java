/*
 * This is the data-binding base type for the fragment_base_image_store layout. It exposes a
 * CustomRecycleView and a SpinKitView as final fields set at construction. The static inflate and
 * bind methods all delegate to ViewDataBinding and DataBindingUtil. Those choose the concrete
 * subclass for the layout and fill in the fields. The overloads without a component use
 * DataBindingUtil's default component.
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
import com.github.ybq.android.spinkit.SpinKitView;
import com.elmeren.keyboardledtheme.ui.view.CustomRecycleView;

public abstract class FragmentBaseImageStoreBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecycleView rcvImageStore;

  @NonNull
  public final SpinKitView spinKitImage;

  /**
   * The views arrive already resolved from the concrete subclass. _localFieldCount is the number
   * of observable fields this binding tracks.
   */
  protected FragmentBaseImageStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecycleView rcvImageStore, SpinKitView spinKitImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvImageStore = rcvImageStore;
    this.spinKitImage = spinKitImage;
  }

  @NonNull
  public static FragmentBaseImageStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default binding component and otherwise behaves like the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseImageStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBaseImageStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseImageStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, which is
    // typed by the generic argument. attachToRoot works as it does in LayoutInflater.
    return ViewDataBinding.<FragmentBaseImageStoreBinding>inflateInternal(inflater, R.layout.fragment_base_image_store, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseImageStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the result is a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentBaseImageStoreBinding>inflateInternal(inflater, R.layout.fragment_base_image_store, null, false, component);
  }

  @Deprecated
  public static FragmentBaseImageStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so ViewDataBinding can check that the view was inflated from
    // fragment_base_image_store before creating the binding. The cast narrows the general binding
    // type it returns.
    return (FragmentBaseImageStoreBinding)bind(component, view, R.layout.fragment_base_image_store);
  }
}
