/*
 * Binds the dialog_confirm layout, with its LinearLayout root, to three views: the no and yes text
 * views and the title. inflate creates the view without attaching it during inflation, adds it to
 * the parent if requested, and then calls bind. bind looks up tvNo, tvYes and txtTitleDialog in
 * that order. It throws a NullPointerException naming the first id it cannot find.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tvNo and tvYes are AppCompatTextView, while the title is a plain TextView. The field types
   * must match the layout's view types, or the assignments from findViewById fail with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvYes;

  @NonNull
  public final TextView txtTitleDialog;

  private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvNo,
      @NonNull AppCompatTextView tvYes, @NonNull TextView txtTitleDialog) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.txtTitleDialog = txtTitleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent resolves the root's layout parameters, and false leaves
    // attaching to the code below.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break on any missing view skips the constructor, leaving id set to that view's id for the
    // error message.
    missingId: {
      id = R.id.tvNo;
      AppCompatTextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvYes;
      AppCompatTextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.txtTitleDialog;
      TextView txtTitleDialog = rootView.findViewById(id);
      if (txtTitleDialog == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogConfirmBinding((LinearLayout) rootView, tvNo, tvYes, txtTitleDialog);
    }
    // The failing id is mapped to its full resource name, for example one ending in id/tvYes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
