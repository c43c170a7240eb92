/*
 * Holds the views of the theme key page with types: three LinearLayout sections, three
 * RadioButtons, three SeekBars and three TextViews. Every inflate overload inflates
 * R.layout.fragment_pager_edit_theme_key; the shorter ones pass the default component, and bind
 * wraps a view tree that already exists. A subclass sets all twelve final fields once, through the
 * protected constructor.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;

/**
 * Binding for the key page of the theme editor: key style choice and the border, radius and opacity sliders.
 */
public abstract class FragmentPagerEditThemeKeyBinding extends ViewDataBinding {
  /**
   * The three LinearLayouts are containers for sections, held apart from the controls inside them
   * so that a whole section can be reached as one view.
   */
  @NonNull
  public final LinearLayout llKeyBackground;

  @NonNull
  public final LinearLayout llKeyRadius;

  @NonNull
  public final LinearLayout llStrokeSize;

  /**
   * Nothing in this class makes sure only one of the three RadioButtons is checked. That depends
   * on how the layout groups them.
   */
  @NonNull
  public final RadioButton radioButtonDuongVien;

  @NonNull
  public final RadioButton radioButtonKhong;

  @NonNull
  public final RadioButton radioButtonLapDay;

  /**
   * The slider and text pairs go by suffix: sbAlpha with txtAlpha and sbRadius with txtRadius, but
   * sbSizeBorder with txtSize. The names do not fully match, and nothing here links them.
   */
  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final SeekBar sbRadius;

  @NonNull
  public final SeekBar sbSizeBorder;

  @NonNull
  public final TextView txtAlpha;

  @NonNull
  public final TextView txtRadius;

  @NonNull
  public final TextView txtSize;

  /**
   * The parameters follow the alphabetical order of the field names. The impl passes slots 1 to 12
   * in this same order, so renaming or adding a view moves the indices.
   */
  protected FragmentPagerEditThemeKeyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llKeyBackground, LinearLayout llKeyRadius, LinearLayout llStrokeSize, RadioButton radioButtonDuongVien, RadioButton radioButtonKhong, RadioButton radioButtonLapDay, SeekBar sbAlpha, SeekBar sbRadius, SeekBar sbSizeBorder, TextView txtAlpha, TextView txtRadius, TextView txtSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llKeyBackground = llKeyBackground;
    this.llKeyRadius = llKeyRadius;
    this.llStrokeSize = llStrokeSize;
    this.radioButtonDuongVien = radioButtonDuongVien;
    this.radioButtonKhong = radioButtonKhong;
    this.radioButtonLapDay = radioButtonLapDay;
    this.sbAlpha = sbAlpha;
    this.sbRadius = sbRadius;
    this.sbSizeBorder = sbSizeBorder;
    this.txtAlpha = txtAlpha;
    this.txtRadius = txtRadius;
    this.txtSize = txtSize;
  }

  @NonNull
  public static FragmentPagerEditThemeKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPagerEditThemeKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to fragment_pager_edit_theme_key. attachToRoot follows the
    // rules of LayoutInflater.
    return ViewDataBinding.<FragmentPagerEditThemeKeyBinding>inflateInternal(inflater, R.layout.fragment_pager_edit_theme_key, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagerEditThemeKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPagerEditThemeKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is returned unattached, and no layout params from a parent are applied.
    return ViewDataBinding.<FragmentPagerEditThemeKeyBinding>inflateInternal(inflater, R.layout.fragment_pager_edit_theme_key, null, false, component);
  }

  public static FragmentPagerEditThemeKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerEditThemeKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_pager_edit_theme_key layout.
    return (FragmentPagerEditThemeKeyBinding)bind(component, view, R.layout.fragment_pager_edit_theme_key);
  }
}
