/*
 * Inflates the item_font_keyboard layout and keeps typed references to its image view, its text
 * view and its ConstraintLayout root, so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves each child by ID and throws a
 * NullPointerException naming the first ID it cannot find; the binding never changes after it is
 * built.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;

public final class ItemFontKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgItemFontKeyboard;

  /**
   * Same object as rootView, because bind casts the root itself instead of finding a child, so the
   * layout's top element must be this ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout lnItemFontKeyboard;

  @NonNull
  public final AppCompatTextView txtItemFontKeyboard;

  private ItemFontKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgItemFontKeyboard,
      @NonNull ConstraintLayout lnItemFontKeyboard,
      @NonNull AppCompatTextView txtItemFontKeyboard) {
    this.rootView = rootView;
    this.imgItemFontKeyboard = imgItemFontKeyboard;
    this.lnItemFontKeyboard = lnItemFontKeyboard;
    this.txtItemFontKeyboard = txtItemFontKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container layout params are applied, and the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout's own root rather than
    // the parent, which is what bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_font_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontKeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned just before each lookup, so breaking out of this labelled block leaves id
    // holding the first missing view's ID for the error message.
    missingId: {
      id = R.id.imgItemFontKeyboard;
      AppCompatImageView imgItemFontKeyboard = rootView.findViewById(id);
      if (imgItemFontKeyboard == null) {
        break missingId;
      }

      // No lookup is made here; if the layout root is not a ConstraintLayout this cast throws
      // ClassCastException.
      ConstraintLayout lnItemFontKeyboard = (ConstraintLayout) rootView;

      id = R.id.txtItemFontKeyboard;
      AppCompatTextView txtItemFontKeyboard = rootView.findViewById(id);
      if (txtItemFontKeyboard == null) {
        break missingId;
      }

      return new ItemFontKeyboardBinding((ConstraintLayout) rootView, imgItemFontKeyboard,
          lnItemFontKeyboard, txtItemFontKeyboard);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
