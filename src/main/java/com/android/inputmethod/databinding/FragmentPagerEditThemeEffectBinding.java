/*
 * Holds the views of the theme effect page with types: a LinearLayout section plus three SeekBars
 * and three TextViews. Every inflate overload inflates R.layout.fragment_pager_edit_theme_effect;
 * the shorter ones pass the default component, and bind wraps a view tree that already exists. A
 * subclass sets all seven final fields once, through the protected constructor.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;

/**
 * Binding for the effect page of the theme editor: speed, range and degree sliders with their values.
 */
public abstract class FragmentPagerEditThemeEffectBinding extends ViewDataBinding {
  /**
   * Held apart from sbDegree and txtDegree, so the whole degree section can be reached as one
   * view.
   */
  @NonNull
  public final LinearLayout layoutSectionDegree;

  /**
   * Each SeekBar has a TextView of the same suffix (sbDegree with txtDegree, and so on). The
   * pairing is by name only; nothing here links a bar to its text.
   */
  @NonNull
  public final SeekBar sbDegree;

  @NonNull
  public final SeekBar sbRange;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final TextView txtDegree;

  @NonNull
  public final TextView txtRange;

  @NonNull
  public final TextView txtSpeed;

  /**
   * The parameters follow the alphabetical order of the field names, not their layout order. The
   * impl passes slots 1 to 7 in this same order, so adding a view moves the indices.
   */
  protected FragmentPagerEditThemeEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutSectionDegree, SeekBar sbDegree, SeekBar sbRange, SeekBar sbSpeed, TextView txtDegree, TextView txtRange, TextView txtSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSectionDegree = layoutSectionDegree;
    this.sbDegree = sbDegree;
    this.sbRange = sbRange;
    this.sbSpeed = sbSpeed;
    this.txtDegree = txtDegree;
    this.txtRange = txtRange;
    this.txtSpeed = txtSpeed;
  }

  @NonNull
  public static FragmentPagerEditThemeEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPagerEditThemeEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to fragment_pager_edit_theme_effect. attachToRoot follows
    // the rules of LayoutInflater.
    return ViewDataBinding.<FragmentPagerEditThemeEffectBinding>inflateInternal(inflater, R.layout.fragment_pager_edit_theme_effect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagerEditThemeEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPagerEditThemeEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is returned unattached, and no layout params from a parent are applied.
    return ViewDataBinding.<FragmentPagerEditThemeEffectBinding>inflateInternal(inflater, R.layout.fragment_pager_edit_theme_effect, null, false, component);
  }

  public static FragmentPagerEditThemeEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerEditThemeEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_pager_edit_theme_effect layout.
    return (FragmentPagerEditThemeEffectBinding)bind(component, view, R.layout.fragment_pager_edit_theme_effect);
  }
}
