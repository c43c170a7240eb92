/*
 * Exposes the four views of the settings row layout as typed final fields: a next arrow image, the
 * RelativeLayout root, a switch and a title text. Static factories inflate R.layout.item_setting
 * or bind to an existing view. Each one routes to the library's bind or inflateInternal, which
 * constructs the concrete subclass and passes the views in. The component-free overloads fall back
 * to DataBindingUtil's default component.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;

public abstract class ItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final RelativeLayout rllItemSetting;

  @NonNull
  public final SwitchCompat swSetting;

  @NonNull
  public final TextView txtTitleSetting;

  /**
   * The subclass calls this after collecting the views. The argument order here, not the order in
   * the layout, decides which view ends up in which field.
   */
  protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNext, RelativeLayout rllItemSetting, SwitchCompat swSetting,
      TextView txtTitleSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNext = imgNext;
    this.rllItemSetting = rllItemSetting;
    this.swSetting = swSetting;
    this.txtTitleSetting = txtTitleSetting;
  }

  /**
   * Use this when the item_setting view is already inflated, for example when it is reused in a
   * list.
   */
  public static ItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
  }

  @Deprecated
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSettingBinding)inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, leaving the caller to add the row and give it layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSettingBinding)inflateInternal(inflater, R.layout.item_setting, null, false, component);
  }
}
