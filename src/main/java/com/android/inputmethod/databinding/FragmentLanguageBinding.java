/*
 * Holds typed references to the views of the fragment_language layout, including the nested header
 * binding, a list, a switch and three text views, and provides static ways to inflate or attach
 * it. The overloads without a component fetch DataBindingUtil's default component and pass it on.
 * Each route therefore reaches one ViewDataBinding inflate or bind call for this layout.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.R;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline20End;

  @NonNull
  public final Guideline guideline20Start;

  /**
   * Reached as a binding because the header is an included layout; its views are accessed through
   * it.
   */
  @NonNull
  public final LayoutHeaderMainBinding layoutHeader;

  /**
   * This class sets no adapter on the list; that is left to the caller.
   */
  @NonNull
  public final RecyclerView rcvLanguage;

  @NonNull
  public final SwitchCompat swSystemLanguage;

  @NonNull
  public final AppCompatTextView tvSectionLanguageActive;

  @NonNull
  public final AppCompatTextView tvSectionRgbKeyboard;

  @NonNull
  public final AppCompatTextView tvUseSystemLanguage;

  /**
   * Arguments are stored by position. Three text views and two guidelines share types, so swapping
   * them compiles but binds the wrong views.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline20End, Guideline guideline20Start, LayoutHeaderMainBinding layoutHeader,
      RecyclerView rcvLanguage, SwitchCompat swSystemLanguage,
      AppCompatTextView tvSectionLanguageActive, AppCompatTextView tvSectionRgbKeyboard,
      AppCompatTextView tvUseSystemLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline20End = guideline20End;
    this.guideline20Start = guideline20Start;
    this.layoutHeader = layoutHeader;
    this.rcvLanguage = rcvLanguage;
    this.swSystemLanguage = swSystemLanguage;
    this.tvSectionLanguageActive = tvSectionLanguageActive;
    this.tvSectionRgbKeyboard = tvSectionRgbKeyboard;
    this.tvUseSystemLanguage = tvUseSystemLanguage;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, passing fragment_language as the
    // layout resource.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_language; the cast relies on the layout id
    // chosen here.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
