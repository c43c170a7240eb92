/*
 * Typed holder for fragment_sound_keyboard, exposing the included header's own binding and the
 * sound list. It also provides the usual inflate and bind factories, which fall back to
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.R;

/**
 * Binding for fragment_sound_keyboard: the shared header and the sound list.
 */
public abstract class FragmentSoundKeyboardBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view: the header layout comes in through an include, so its views are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutHeaderMainBinding layoutHeader;

  @NonNull
  public final RecyclerView rclSoundKeyboard;

  protected FragmentSoundKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutHeaderMainBinding layoutHeader, RecyclerView rclSoundKeyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.rclSoundKeyboard = rclSoundKeyboard;
  }

  @NonNull
  public static FragmentSoundKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSoundKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the layout and returns the binding class registered for it, cast to
    // this type.
    return ViewDataBinding.<FragmentSoundKeyboardBinding>inflateInternal(inflater, R.layout.fragment_sound_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSoundKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSoundKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached and its root layout_ attributes
    // are not applied.
    return ViewDataBinding.<FragmentSoundKeyboardBinding>inflateInternal(inflater, R.layout.fragment_sound_keyboard, null, false, component);
  }

  public static FragmentSoundKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSoundKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_sound_keyboard layout.
    return (FragmentSoundKeyboardBinding)bind(component, view, R.layout.fragment_sound_keyboard);
  }
}
