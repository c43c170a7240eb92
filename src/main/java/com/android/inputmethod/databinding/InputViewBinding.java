/*
 * View-binding class for the input_view layout, whose root is an InputView holding one required
 * ImageView for the keyboard background. Both inflate overloads inflate without attaching and end
 * in bind. bind looks up the image by id and throws when it is absent.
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
import com.android.inputmethod.latin.InputView;

public final class InputViewBinding implements ViewBinding {
  @NonNull
  private final InputView rootView;

  @NonNull
  public final ImageView imgBackgroundKeyboard;

  private InputViewBinding(@NonNull InputView rootView, @NonNull ImageView imgBackgroundKeyboard) {
    this.rootView = rootView;
    this.imgBackgroundKeyboard = imgBackgroundKeyboard;
  }

  @Override
  @NonNull
  public InputView getRoot() {
    return rootView;
  }

  @NonNull
  public static InputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching, so the returned view is the layout
    // root and not the parent; it is added by hand below.
    View root = inflater.inflate(R.layout.input_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the exception with id set to
    // the missing view.
    missingId: {
      ImageView imgBackgroundKeyboard = rootView.findViewById(R.id.imgBackgroundKeyboard);
      if (imgBackgroundKeyboard == null) {
        id = R.id.imgBackgroundKeyboard;
        break missingId;
      }

      // Throws ClassCastException if rootView is not an InputView.
      return new InputViewBinding((InputView) rootView, imgBackgroundKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name, which is easier to read in a crash log than
    // the raw id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
