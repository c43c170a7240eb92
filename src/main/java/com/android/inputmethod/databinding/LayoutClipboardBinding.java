/*
 * Gives typed access to the five required children of the layout_clipboard layout, whose root is a
 * LinearLayout: an image view, a RecyclerView, a progress bar and two text views. inflate creates
 * the layout detached and hands the root to bind. bind looks up each child by id in declaration
 * order and either returns a binding holding all of them or throws, naming the first id it could
 * not find.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;

public final class LayoutClipboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackClipboard;

  @NonNull
  public final RecyclerView rclClipboard;

  @NonNull
  public final ProgressBar spinkitClipboard;

  @NonNull
  public final TextView txtNodataClipboard;

  @NonNull
  public final TextView txtTitleClipboard;

  private LayoutClipboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBackClipboard, @NonNull RecyclerView rclClipboard,
      @NonNull ProgressBar spinkitClipboard, @NonNull TextView txtNodataClipboard,
      @NonNull TextView txtTitleClipboard) {
    this.rootView = rootView;
    this.imgBackClipboard = imgBackClipboard;
    this.rclClipboard = rclClipboard;
    this.spinkitClipboard = spinkitClipboard;
    this.txtNodataClipboard = txtNodataClipboard;
    this.txtTitleClipboard = txtTitleClipboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClipboardBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached, so the caller must place getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClipboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only on request, after inflation, so passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_clipboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClipboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order and stop at the first null. For example, if rclClipboard is found
    // but spinkitClipboard is not, id ends as R.id.spinkitClipboard and the remaining two views
    // are never searched.
    missingId: {
      id = R.id.imgBackClipboard;
      ImageView imgBackClipboard = rootView.findViewById(id);
      if (imgBackClipboard == null) {
        break missingId;
      }

      id = R.id.rclClipboard;
      RecyclerView rclClipboard = rootView.findViewById(id);
      if (rclClipboard == null) {
        break missingId;
      }

      id = R.id.spinkitClipboard;
      ProgressBar spinkitClipboard = rootView.findViewById(id);
      if (spinkitClipboard == null) {
        break missingId;
      }

      id = R.id.txtNodataClipboard;
      TextView txtNodataClipboard = rootView.findViewById(id);
      if (txtNodataClipboard == null) {
        break missingId;
      }

      id = R.id.txtTitleClipboard;
      TextView txtTitleClipboard = rootView.findViewById(id);
      if (txtTitleClipboard == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new LayoutClipboardBinding((LinearLayout) rootView, imgBackClipboard, rclClipboard,
          spinkitClipboard, txtNodataClipboard, txtTitleClipboard);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
