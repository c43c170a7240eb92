/*
 * Inflates the item_pager_top_list_theme layout and keeps references to its ImageView and TextView
 * under a LinearLayout root. The inflate overloads build the tree and pass its root to bind, which
 * finds both children by ID and throws a NullPointerException naming the first one it cannot find.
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

public final class ItemPagerTopListThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTopViewpager;

  @NonNull
  public final TextView tvTopViewpager;

  private ItemPagerTopListThemeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTopViewpager, @NonNull TextView tvTopViewpager) {
    this.rootView = rootView;
    this.imgTopViewpager = imgTopViewpager;
    this.tvTopViewpager = tvTopViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerTopListThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerTopListThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout's own root instead of the parent, as
    // bind requires.
    View root = inflater.inflate(R.layout.item_pager_top_list_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerTopListThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // img_top_viewpager is checked before tv_top_viewpager, so if both are missing the message
    // names img_top_viewpager.
    missingId: {
      id = R.id.img_top_viewpager;
      ImageView imgTopViewpager = rootView.findViewById(id);
      if (imgTopViewpager == null) {
        break missingId;
      }

      id = R.id.tv_top_viewpager;
      TextView tvTopViewpager = rootView.findViewById(id);
      if (tvTopViewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemPagerTopListThemeBinding((LinearLayout) rootView, imgTopViewpager,
          tvTopViewpager);
    }
    // Resolves the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
