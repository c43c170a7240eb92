/*
 * Data-binding holder for the dialog_input_type_vietnamese layout, exposing its title text view
 * and three Material radio buttons as final fields. Each static factory either inflates that
 * layout or wraps a view already inflated from it. All of them pass the same layout id to
 * ViewDataBinding, whose inflateInternal or bind produces the concrete binding instance. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class DialogInputTypeVietnameseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final MaterialRadioButton rbTelex;

  @NonNull
  public final MaterialRadioButton rbTelexSimple;

  @NonNull
  public final MaterialRadioButton rbVni;

  /**
   * Subclasses pass in the views they have already resolved, so the fields are fixed once
   * construction finishes.
   */
  protected DialogInputTypeVietnameseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dialogTitle, MaterialRadioButton rbTelex, MaterialRadioButton rbTelexSimple,
      MaterialRadioButton rbVni) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.rbTelex = rbTelex;
    this.rbTelexSimple = rbTelexSimple;
    this.rbVni = rbVni;
  }

  @NonNull
  public static DialogInputTypeVietnameseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputTypeVietnameseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the key ViewDataBinding uses to choose the concrete binding; root only
    // becomes the parent when attachToRoot is true.
    return ViewDataBinding.<DialogInputTypeVietnameseBinding>inflateInternal(inflater, R.layout.dialog_input_type_vietnamese, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputTypeVietnameseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputTypeVietnameseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is not attached and its layout_ attributes
    // have no parent to build LayoutParams from.
    return ViewDataBinding.<DialogInputTypeVietnameseBinding>inflateInternal(inflater, R.layout.dialog_input_type_vietnamese, null, false, component);
  }

  public static DialogInputTypeVietnameseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputTypeVietnameseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only while the layout id maps to a subclass of this type.
    return (DialogInputTypeVietnameseBinding)bind(component, view, R.layout.dialog_input_type_vietnamese);
  }
}
