/*
 * Declares the data-binding class for layout_header_main and exposes its three image views, title
 * text and switch as public fields. Every inflate and bind overload here ends in the data-binding
 * library's inflateInternal or bind, which select the generated implementation for this layout id.
 * The non-deprecated overloads only supply DataBindingUtil's default component.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;

public abstract class LayoutHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatImageView imgAddSubtype;

  @NonNull
  public final AppCompatImageView imgShowKeyboard;

  @NonNull
  public final SwitchCompat swHeader;

  protected LayoutHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView headerBack, AppCompatTextView headerTitle,
      AppCompatImageView imgAddSubtype, AppCompatImageView imgShowKeyboard, SwitchCompat swHeader) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBack = headerBack;
    this.headerTitle = headerTitle;
    this.imgAddSubtype = imgAddSubtype;
    this.imgShowKeyboard = imgShowKeyboard;
    this.swHeader = swHeader;
  }

  @NonNull
  public static LayoutHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attach handling is left to the library, so root and attachToRoot are passed straight
    // through.
    return ViewDataBinding.<LayoutHeaderMainBinding>inflateInternal(inflater, R.layout.layout_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root itself.
    return ViewDataBinding.<LayoutHeaderMainBinding>inflateInternal(inflater, R.layout.layout_header_main, null, false, component);
  }

  public static LayoutHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the generated binding for this layout id and returns a
    // ViewDataBinding, hence the downcast.
    return (LayoutHeaderMainBinding)bind(component, view, R.layout.layout_header_main);
  }
}
