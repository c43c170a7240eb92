/*
 * Holds typed references to the sound list item's radio button, its ConstraintLayout root and its
 * name text. The factories inflate R.layout.item_rcv_sound or attach to a view that already
 * exists. Every path goes through the library's bind or inflateInternal, and that call creates the
 * concrete subclass, which fills these fields. The overloads without a component use the default
 * one, and the deprecated ones accept an explicit component.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ItemRcvSoundBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton cbSelected;

  @NonNull
  public final ConstraintLayout rlItemSound;

  @NonNull
  public final AppCompatTextView soundName;

  /**
   * Invoked only by the concrete subclass with views it has already located. The final fields fix
   * which views this binding refers to.
   */
  protected ItemRcvSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton cbSelected, ConstraintLayout rlItemSound, AppCompatTextView soundName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.rlItemSound = rlItemSound;
    this.soundName = soundName;
  }

  /**
   * Wraps an existing view inflated from item_rcv_sound rather than inflating a new one.
   */
  public static ItemRcvSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRcvSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcvSoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRcvSoundBinding)bind(component, view, R.layout.item_rcv_sound);
  }

  @Deprecated
  @NonNull
  public static ItemRcvSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRcvSoundBinding)inflateInternal(inflater, R.layout.item_rcv_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcvSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and has no parent-derived
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemRcvSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRcvSoundBinding)inflateInternal(inflater, R.layout.item_rcv_sound, null, false, component);
  }
}
