/*
 * Inflates the item_rcl_clipboard layout and keeps references to its remove ImageView and text
 * TextView under a RelativeLayout root. The inflate overloads create the tree and call bind, which
 * finds the two children by ID in order and throws a NullPointerException naming the first missing
 * one.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;

public final class ItemRclClipboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRemoveClipboard;

  @NonNull
  public final TextView txtItemClipboard;

  private ItemRclClipboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRemoveClipboard, @NonNull TextView txtItemClipboard) {
    this.rootView = rootView;
    this.imgRemoveClipboard = imgRemoveClipboard;
    this.txtItemClipboard = txtItemClipboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRclClipboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRclClipboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_rcl_clipboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRclClipboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // imgRemoveClipboard is looked up first, so when both views are absent the error names
    // imgRemoveClipboard.
    missingId: {
      id = R.id.imgRemoveClipboard;
      ImageView imgRemoveClipboard = rootView.findViewById(id);
      if (imgRemoveClipboard == null) {
        break missingId;
      }

      id = R.id.txtItemClipboard;
      TextView txtItemClipboard = rootView.findViewById(id);
      if (txtItemClipboard == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout for this cast to succeed.
      return new ItemRclClipboardBinding((RelativeLayout) rootView, imgRemoveClipboard,
          txtItemClipboard);
    }
    // Turns the stored ID into its resource name so the failure says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
