/*
 * View-binding class for the item_choose_color_kb layout: a ConstraintLayout root with three
 * ImageViews and a Group. inflate always inflates without attaching, adds the root to the parent
 * itself if asked, and then calls bind. bind looks up the four children in order and builds the
 * binding only when all are present; otherwise it throws, naming the first one missing.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;

public final class ItemChooseColorKbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAddColor;

  @NonNull
  public final ImageView imgCloseColor;

  @NonNull
  public final ImageView imgColor;

  /**
   * A constraint-layout Group is not drawn; it controls the visibility of the views it references
   * together.
   */
  @NonNull
  public final Group rllColor;

  private ItemChooseColorKbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAddColor, @NonNull ImageView imgCloseColor, @NonNull ImageView imgColor,
      @NonNull Group rllColor) {
    this.rootView = rootView;
    this.imgAddColor = imgAddColor;
    this.imgCloseColor = imgCloseColor;
    this.imgColor = imgColor;
    this.rllColor = rllColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseColorKbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseColorKbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching, so root is the layout's own root, which bind
    // requires.
    View root = inflater.inflate(R.layout.item_choose_color_kb, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseColorKbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the view just missed; for
      // example, if imgAddColor and imgCloseColor are found but imgColor is not, the exception
      // names imgColor.
      id = R.id.imgAddColor;
      ImageView imgAddColor = rootView.findViewById(R.id.imgAddColor);
      if (imgAddColor == null) {
        break missingId;
      }

      id = R.id.imgCloseColor;
      ImageView imgCloseColor = rootView.findViewById(R.id.imgCloseColor);
      if (imgCloseColor == null) {
        break missingId;
      }

      id = R.id.imgColor;
      ImageView imgColor = rootView.findViewById(R.id.imgColor);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.rllColor;
      Group rllColor = rootView.findViewById(R.id.rllColor);
      if (rllColor == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ItemChooseColorKbBinding((ConstraintLayout) rootView, imgAddColor, imgCloseColor,
          imgColor, rllColor);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
