/*
 * Holds typed references to the five views of the language list item layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in the library's bind or inflateInternal with R.layout.item_rcv_language, and that
 * call builds the concrete subclass and fills these fields through the protected constructor. The
 * shorter overloads supply the default binding component, and the deprecated ones let the caller
 * pass a component explicitly.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class ItemRcvLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslLanguage;

  @NonNull
  public final ImageView imgDictionary;

  @NonNull
  public final SpinKitView progressDownload;

  @NonNull
  public final SwitchCompat swLanguage;

  @NonNull
  public final AppCompatTextView tvLanguageName;

  /**
   * Called by the concrete subclass after it has located the views. The fields are final, so a
   * binding keeps the same view objects for its whole life.
   */
  protected ItemRcvLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslLanguage, ImageView imgDictionary, SpinKitView progressDownload,
      SwitchCompat swLanguage, AppCompatTextView tvLanguageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslLanguage = cslLanguage;
    this.imgDictionary = imgDictionary;
    this.progressDownload = progressDownload;
    this.swLanguage = swLanguage;
    this.tvLanguageName = tvLanguageName;
  }

  /**
   * Attaches to a view already inflated from item_rcv_language instead of creating a new one,
   * using the default component.
   */
  public static ItemRcvLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRcvLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcvLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRcvLanguageBinding)bind(component, view, R.layout.item_rcv_language);
  }

  /**
   * When root is given and attachToRoot is false, the inflated view still takes its layout
   * parameters from root but is not added to it.
   */
  @Deprecated
  @NonNull
  public static ItemRcvLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRcvLanguageBinding)inflateInternal(inflater, R.layout.item_rcv_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcvLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the new root gets no layout parameters from
   * a container.
   */
  @Deprecated
  @NonNull
  public static ItemRcvLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRcvLanguageBinding)inflateInternal(inflater, R.layout.item_rcv_language, null, false, component);
  }
}
