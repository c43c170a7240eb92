/*
 * Inflates the item_image_store layout and holds direct references to its CardView, its
 * CustomImageStoreView and its SpinKitView under a ConstraintLayout root. Both inflate overloads
 * create the view tree and hand it to bind, which resolves the three children in a fixed order. If
 * any child is absent, bind throws a NullPointerException naming the first missing ID, so a layout
 * edit that drops or renames a view fails at bind time rather than later.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.elmeren.keyboardledtheme.ui.view.CustomImageStoreView;

public final class ItemImageStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewPreview;

  @NonNull
  public final CustomImageStoreView imgStore;

  @NonNull
  public final SpinKitView progressImageStore;

  private ItemImageStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewPreview, @NonNull CustomImageStoreView imgStore,
      @NonNull SpinKitView progressImageStore) {
    this.rootView = rootView;
    this.cardViewPreview = cardViewPreview;
    this.imgStore = imgStore;
    this.progressImageStore = progressImageStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToParent false so the inflater can build layout params
    // from it while returning the layout's own root.
    View root = inflater.inflate(R.layout.item_image_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run card_view_preview, img_store, progressImageStore; when several are missing only
    // the first in this order is reported.
    missingId: {
      id = R.id.card_view_preview;
      CardView cardViewPreview = rootView.findViewById(id);
      if (cardViewPreview == null) {
        break missingId;
      }

      id = R.id.img_store;
      CustomImageStoreView imgStore = rootView.findViewById(id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.progressImageStore;
      SpinKitView progressImageStore = rootView.findViewById(id);
      if (progressImageStore == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new ItemImageStoreBinding((ConstraintLayout) rootView, cardViewPreview, imgStore,
          progressImageStore);
    }
    // Converts the stored numeric ID into its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
