/*
 * Binds a panel of twelve controls, eight ImageViews and four TextViews, to public final fields.
 * Callers either inflate the layout or pass an existing root to bind. bind looks up all twelve in
 * a fixed order and constructs the holder only after each one is found, so a returned instance
 * never holds a null view. The first missing ID stops the walk with a NullPointerException naming
 * it.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;

public final class ViewEditSelectionBinding implements ViewBinding {
  /**
   * The LinearLayout root exposed by getRoot; every child field below was found by searching from
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ViewEditSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgDelete, @NonNull ImageView imgDown, @NonNull ImageView imgEnd,
      @NonNull ImageView imgHome, @NonNull ImageView imgLeft, @NonNull ImageView imgRight,
      @NonNull ImageView imgUp, @NonNull TextView tvCopy, @NonNull TextView tvPaste,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgDown = imgDown;
    this.imgEnd = imgEnd;
    this.imgHome = imgHome;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.imgUp = imgUp;
    this.tvCopy = tvCopy;
    this.tvPaste = tvPaste;
    this.tvSelect = tvSelect;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; attaching the root to a container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater only uses the parent for layout params; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_edit_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If both img_down and tv_copy were absent, only img_down
    // would be reported, because the walk never reaches tv_copy.
    missingId: {
      // id is set before each findViewById so that the failure path after the block can name the
      // view that was not found.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(R.id.img_delete);
      if (imgDelete == null) {
        break missingId;
      }
      id = R.id.img_down;
      ImageView imgDown = rootView.findViewById(R.id.img_down);
      if (imgDown == null) {
        break missingId;
      }
      id = R.id.img_end;
      ImageView imgEnd = rootView.findViewById(R.id.img_end);
      if (imgEnd == null) {
        break missingId;
      }
      id = R.id.img_home;
      ImageView imgHome = rootView.findViewById(R.id.img_home);
      if (imgHome == null) {
        break missingId;
      }
      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(R.id.img_left);
      if (imgLeft == null) {
        break missingId;
      }
      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(R.id.img_right);
      if (imgRight == null) {
        break missingId;
      }
      id = R.id.img_up;
      ImageView imgUp = rootView.findViewById(R.id.img_up);
      if (imgUp == null) {
        break missingId;
      }
      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }
      id = R.id.tv_paste;
      TextView tvPaste = rootView.findViewById(R.id.tv_paste);
      if (tvPaste == null) {
        break missingId;
      }
      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(R.id.tv_select);
      if (tvSelect == null) {
        break missingId;
      }
      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(R.id.tv_select_all);
      if (tvSelectAll == null) {
        break missingId;
      }
      // The root is cast only now, once all twelve children exist; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ViewEditSelectionBinding((LinearLayout) rootView, imgBack, imgDelete, imgDown,
          imgEnd, imgHome, imgLeft, imgRight, imgUp, tvCopy, tvPaste, tvSelect, tvSelectAll);
    }
    // getResourceName turns the numeric id into package:id/entry text. For example, the name ends
    // in id/tv_paste when only that view is missing, which makes the layout error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
