/*
 * Gives typed access to the views of the fragment_keyboard_layout layout, mostly seek bars with
 * matching text views, plus a header binding, guidelines, a group and a check box. Fields are set
 * once in the constructor by a subclass that finds them in the inflated tree. The static factories
 * route, with or without an explicit component, into one ViewDataBinding inflate or bind call for
 * this layout.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Abstract: callers read the final fields and obtain an instance through inflate or bind.
 */
public abstract class FragmentKeyboardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbEnableMarginBottom;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references
   * at once.
   */
  @NonNull
  public final Group groupMarginKeyboard;

  /**
   * Guidelines are never drawn; they only give other views in the constraint layout a line to
   * attach to.
   */
  @NonNull
  public final Guideline guideline30End;

  @NonNull
  public final Guideline guideline30Start;

  @NonNull
  public final LayoutHeaderMainBinding layoutHeader;

  @NonNull
  public final ConstraintLayout layoutScrollWrapper;

  /**
   * Seek bars expose progress and change listeners, but nothing in this class sets a range or a
   * listener.
   */
  @NonNull
  public final AppCompatSeekBar sbGapKey;

  @NonNull
  public final AppCompatSeekBar sbHeightKey;

  @NonNull
  public final AppCompatSeekBar sbHorizontalGapKey;

  @NonNull
  public final AppCompatSeekBar sbKeyBoardMarginBottom;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View spaceBottom;

  @NonNull
  public final AppCompatTextView tvKeyBoardHeight;

  @NonNull
  public final AppCompatTextView tvKeyBoardHorizontalGap;

  @NonNull
  public final AppCompatTextView tvKeyBoardMarginBottom;

  @NonNull
  public final AppCompatTextView tvKeyBoardVerticalGap;

  @NonNull
  public final AppCompatTextView tvValueKeyBoardMarginBottom;

  @NonNull
  public final AppCompatTextView tvValueKeyboardGap;

  @NonNull
  public final AppCompatTextView tvValueKeyboardGapHorizontal;

  @NonNull
  public final AppCompatTextView tvValueKeyboardHeight;

  @NonNull
  public final View viewBgSetting;

  /**
   * Parameters follow field names in sorted order, not layout order, and many share a type (four
   * seek bars, eight text views, two guidelines, two plain views). Swapping two such arguments
   * still compiles but wires the wrong view.
   */
  protected FragmentKeyboardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox cbEnableMarginBottom, Group groupMarginKeyboard,
      Guideline guideline30End, Guideline guideline30Start, LayoutHeaderMainBinding layoutHeader,
      ConstraintLayout layoutScrollWrapper, AppCompatSeekBar sbGapKey,
      AppCompatSeekBar sbHeightKey, AppCompatSeekBar sbHorizontalGapKey,
      AppCompatSeekBar sbKeyBoardMarginBottom, View spaceBottom, AppCompatTextView tvKeyBoardHeight,
      AppCompatTextView tvKeyBoardHorizontalGap, AppCompatTextView tvKeyBoardMarginBottom,
      AppCompatTextView tvKeyBoardVerticalGap, AppCompatTextView tvValueKeyBoardMarginBottom,
      AppCompatTextView tvValueKeyboardGap, AppCompatTextView tvValueKeyboardGapHorizontal,
      AppCompatTextView tvValueKeyboardHeight, View viewBgSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEnableMarginBottom = cbEnableMarginBottom;
    this.groupMarginKeyboard = groupMarginKeyboard;
    this.guideline30End = guideline30End;
    this.guideline30Start = guideline30Start;
    this.layoutHeader = layoutHeader;
    this.layoutScrollWrapper = layoutScrollWrapper;
    this.sbGapKey = sbGapKey;
    this.sbHeightKey = sbHeightKey;
    this.sbHorizontalGapKey = sbHorizontalGapKey;
    this.sbKeyBoardMarginBottom = sbKeyBoardMarginBottom;
    this.spaceBottom = spaceBottom;
    this.tvKeyBoardHeight = tvKeyBoardHeight;
    this.tvKeyBoardHorizontalGap = tvKeyBoardHorizontalGap;
    this.tvKeyBoardMarginBottom = tvKeyBoardMarginBottom;
    this.tvKeyBoardVerticalGap = tvKeyBoardVerticalGap;
    this.tvValueKeyBoardMarginBottom = tvValueKeyBoardMarginBottom;
    this.tvValueKeyboardGap = tvValueKeyboardGap;
    this.tvValueKeyboardGapHorizontal = tvValueKeyboardGapHorizontal;
    this.tvValueKeyboardHeight = tvValueKeyboardHeight;
    this.viewBgSetting = viewBgSetting;
  }

  @NonNull
  public static FragmentKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is whatever DataBindingUtil holds as default and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentKeyboardLayoutBinding bind(@NonNull View view) {
    // Binds to an existing view tree from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKeyboardLayoutBinding>inflateInternal(inflater, R.layout.fragment_keyboard_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentKeyboardLayoutBinding>inflateInternal(inflater, R.layout.fragment_keyboard_layout, null, false, component);
  }

  @Deprecated
  public static FragmentKeyboardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only when view was inflated from fragment_keyboard_layout.
    return (FragmentKeyboardLayoutBinding)bind(component, view, R.layout.fragment_keyboard_layout);
  }
}
