/*
 * Gives typed access to the two text views of the layout_noti_internet_bottom layout through the
 * data binding library, which builds the concrete instance. Each inflate overload and the
 * one-argument bind fill in DataBindingUtil's default component. They then pass this layout's
 * resource ID to ViewDataBinding.inflateInternal or bind, so instances come only from those
 * library entry points.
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

public abstract class LayoutNotiInternetBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvContentNoti;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass passes
   * zero.
   */
  protected LayoutNotiInternetBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAction, AppCompatTextView tvContentNoti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvContentNoti = tvContentNoti;
  }

  @NonNull
  public static LayoutNotiInternetBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, by routing through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNotiInternetBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads do the actual work; the non-deprecated ones only supply the default
   * component and delegate here.
   */
  @NonNull
  @Deprecated
  public static LayoutNotiInternetBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotiInternetBottomBinding>inflateInternal(inflater, R.layout.layout_noti_internet_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNotiInternetBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNotiInternetBottomBinding>inflateInternal(inflater, R.layout.layout_noti_internet_bottom, null, false, component);
  }

  public static LayoutNotiInternetBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotiInternetBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which layout the view came from, and the result of
    // ViewDataBinding.bind is cast to this type.
    return (LayoutNotiInternetBottomBinding)bind(component, view, R.layout.layout_noti_internet_bottom);
  }
}
