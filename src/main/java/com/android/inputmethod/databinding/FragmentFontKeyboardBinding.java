/*
 * Exposes fragment_font_keyboard's shared header, as its own nested binding, and its font list as
 * final fields, plus static factories that inflate or bind the layout. Factories lacking a
 * component take DataBindingUtil's default and defer to deprecated overloads that pass
 * R.layout.fragment_font_keyboard to the ViewDataBinding helpers.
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

/**
 * Binding for fragment_font_keyboard: the shared header and the font list.
 */
public abstract class FragmentFontKeyboardBinding extends ViewDataBinding {
  /**
   * The header's views are reached through this nested binding's own fields.
   */
  @NonNull
  public final LayoutHeaderMainBinding layoutHeader;

  @NonNull
  public final RecyclerView rclFontKeyboard;

  /**
   * The header binding comes first, then the list, matching field order.
   */
  protected FragmentFontKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutHeaderMainBinding layoutHeader, RecyclerView rclFontKeyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.rclFontKeyboard = rclFontKeyboard;
  }

  @NonNull
  public static FragmentFontKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFontKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy joins root, as LayoutInflater does.
    return ViewDataBinding.<FragmentFontKeyboardBinding>inflateInternal(inflater, R.layout.fragment_font_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFontKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFontKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentFontKeyboardBinding>inflateInternal(inflater, R.layout.fragment_font_keyboard, null, false, component);
  }

  public static FragmentFontKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFontKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated fragment_font_keyboard.
    return (FragmentFontKeyboardBinding)bind(component, view, R.layout.fragment_font_keyboard);
  }
}
