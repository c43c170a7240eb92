/*
 * Typed holder for the views of fragment_setting_main, with static factories. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, which returns the concrete
 * subclass registered for this layout, and bind wraps a view tree already inflated from it. The
 * overloads without a component pass DataBindingUtil's default one, so callers normally supply
 * only the inflater or the view.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.R;

/**
 * Binding for the settings tab: the rows that open screens and the list of switches.
 */
public abstract class FragmentSettingMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView customStyle;

  @NonNull
  public final TextView layoutChooseFont;

  @NonNull
  public final TextView layoutCustomInputVietnamese;

  @NonNull
  public final TextView layoutKeyboardLayout;

  @NonNull
  public final TextView layoutLanguage;

  @NonNull
  public final RecyclerView rclSetting;

  @NonNull
  public final TextView rlSoundSetting;

  /**
   * Receives the views the subclass found by id; the fields are final, so these exact view objects
   * stay bound for the binding's whole life.
   */
  protected FragmentSettingMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView customStyle, TextView layoutChooseFont, TextView layoutCustomInputVietnamese, TextView layoutKeyboardLayout, TextView layoutLanguage, RecyclerView rclSetting, TextView rlSoundSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customStyle = customStyle;
    this.layoutChooseFont = layoutChooseFont;
    this.layoutCustomInputVietnamese = layoutCustomInputVietnamese;
    this.layoutKeyboardLayout = layoutKeyboardLayout;
    this.layoutLanguage = layoutLanguage;
    this.rclSetting = rclSetting;
    this.rlSoundSetting = rlSoundSetting;
  }

  @NonNull
  public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view comes back unattached, but it still takes layout params
    // from root when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingMainBinding>inflateInternal(inflater, R.layout.fragment_setting_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // the view somewhere.
    return ViewDataBinding.<FragmentSettingMainBinding>inflateInternal(inflater, R.layout.fragment_setting_main, null, false, component);
  }

  public static FragmentSettingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for view, which must be the root of a fragment_setting_main
    // layout.
    return (FragmentSettingMainBinding)bind(component, view, R.layout.fragment_setting_main);
  }
}
