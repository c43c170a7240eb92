/*
 * Holds the two parts of the fragment_custom_input_method layout: a FrameLayout and the nested
 * header binding. Its static factories either inflate that layout or bind an existing view,
 * through ViewDataBinding with R.layout.fragment_custom_input_method. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;

public abstract class FragmentCustomInputMethodBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout customFragmentInputMethod;

  @NonNull
  public final LayoutHeaderMainBinding layoutHeader;

  /**
   * Only stores the two references; the subclass passes 1 as the local field count, for the
   * header.
   */
  protected FragmentCustomInputMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout customFragmentInputMethod,
      LayoutHeaderMainBinding layoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFragmentInputMethod = customFragmentInputMethod;
    this.layoutHeader = layoutHeader;
  }

  /**
   * Detached inflate: null parent, not attached, default component.
   */
  @NonNull
  public static FragmentCustomInputMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomInputMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomInputMethodBinding>inflateInternal(inflater, R.layout.fragment_custom_input_method, null, false, component);
  }

  /**
   * With a non-null root, the parent's layout params apply; attachToRoot true also adds the view
   * to root.
   */
  @NonNull
  public static FragmentCustomInputMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomInputMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomInputMethodBinding>inflateInternal(inflater, R.layout.fragment_custom_input_method, root, attachToRoot, component);
  }

  /**
   * The view must be this layout's root, since the base bind resolves the binding class by layout
   * id.
   */
  public static FragmentCustomInputMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomInputMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomInputMethodBinding)bind(component, view, R.layout.fragment_custom_input_method);
  }
}
