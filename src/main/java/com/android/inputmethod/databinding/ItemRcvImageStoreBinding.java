/*
 * Inflates the item_rcv_image_store layout and holds its RecyclerView and SpinKitView under a
 * RelativeLayout root. The inflate overloads build the tree and pass its root to bind, which finds
 * both children by ID and throws a NullPointerException naming the first absent one. Once built,
 * the binding keeps the same view references for its lifetime.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class ItemRcvImageStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvImageStore;

  @NonNull
  public final SpinKitView spinKitImage;

  private ItemRcvImageStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvImageStore, @NonNull SpinKitView spinKitImage) {
    this.rootView = rootView;
    this.rcvImageStore = rcvImageStore;
    this.spinKitImage = spinKitImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcvImageStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvImageStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view the layout root, as bind's cast needs; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_rcv_image_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcvImageStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rcvImageStore is checked before spin_kit_image, so only the first missing view in that order
    // is named.
    missingId: {
      id = R.id.rcvImageStore;
      RecyclerView rcvImageStore = rootView.findViewById(id);
      if (rcvImageStore == null) {
        break missingId;
      }

      id = R.id.spin_kit_image;
      SpinKitView spinKitImage = rootView.findViewById(id);
      if (spinKitImage == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout, otherwise this cast throws
      // ClassCastException.
      return new ItemRcvImageStoreBinding((RelativeLayout) rootView, rcvImageStore, spinKitImage);
    }
    // Converts the int ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
