/*
 * Binds the tag control item layout: a ConstraintLayout root holding a divider view and a text
 * view. The inflate methods build the view and delegate to bind, which finds each required child
 * by id and stops at the first one that is missing. That id is then turned into its resource name
 * for the exception message, so a missing child is reported by name rather than by number.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;

public final class ItemTagControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ConstraintLayout lnItemControl;

  @NonNull
  public final TextView txtItemControl;

  private ItemTagControlBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLine,
      @NonNull ConstraintLayout lnItemControl, @NonNull TextView txtItemControl) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.lnItemControl = lnItemControl;
    this.txtItemControl = txtItemControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout parameters, while false defers
    // attaching. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tag_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagControlBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either lookup jump to the shared error path while id still holds the
    // id that failed. For example, a missing txtItemControl reports txtItemControl, not
    // dividerLine.
    missingId: {
      id = R.id.dividerLine;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      // lnItemControl is the root itself, so it needs no lookup and cannot be missing.
      ConstraintLayout lnItemControl = (ConstraintLayout) rootView;

      id = R.id.txtItemControl;
      TextView txtItemControl = rootView.findViewById(id);
      if (txtItemControl == null) {
        break missingId;
      }

      return new ItemTagControlBinding((ConstraintLayout) rootView, dividerLine, lnItemControl,
          txtItemControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
