/*
 * Wraps the keyboard style item layout, whose root is a single ImageView, so the root and the
 * imgItemStyleKb field are the same view. inflate always passes false to the inflater, adds the
 * view to the parent itself when asked, and then hands the view to bind.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;

public final class ItemStyleKeyboardBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgItemStyleKb;

  private ItemStyleKeyboardBinding(@NonNull ImageView rootView,
      @NonNull ImageView imgItemStyleKb) {
    this.rootView = rootView;
    this.imgItemStyleKb = imgItemStyleKb;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyleKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_style_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleKeyboardBinding bind(@NonNull View rootView) {
    // Rejects a null view before the cast, using the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the image. A view of another type fails here with
    // ClassCastException.
    ImageView imgItemStyleKb = (ImageView) rootView;

    return new ItemStyleKeyboardBinding((ImageView) rootView, imgItemStyleKb);
  }
}
