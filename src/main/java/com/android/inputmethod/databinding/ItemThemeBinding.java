/*
 * Gives typed access to the views of the item_theme layout. Both inflate overloads create the
 * layout and pass its root to bind. bind finds each required child by id in a fixed order and
 * builds the binding only when all five are present. If any child is missing, bind throws with the
 * resource name of the first one absent, so a layout that drops or renames one of these views
 * fails at bind time.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;
import com.elmeren.keyboardledtheme.ui.view.CustomImageViewTheme;

public final class ItemThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewPreview;

  @NonNull
  public final CustomImageViewTheme imgTheme;

  @NonNull
  public final ImageView tickTheme;

  @NonNull
  public final TextView tvThemeName;

  @NonNull
  public final TextView txtFree;

  private ItemThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewPreview, @NonNull CustomImageViewTheme imgTheme,
      @NonNull ImageView tickTheme, @NonNull TextView tvThemeName, @NonNull TextView txtFree) {
    this.rootView = rootView;
    this.cardViewPreview = cardViewPreview;
    this.imgTheme = imgTheme;
    this.tickTheme = tickTheme;
    this.tvThemeName = tvThemeName;
    this.txtFree = txtFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The root is added by hand only when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that failed. For
    // example, if tick_theme is absent, id holds R.id.tick_theme and the error names it.
    missingId: {
      id = R.id.card_view_preview;
      CardView cardViewPreview = rootView.findViewById(id);
      if (cardViewPreview == null) {
        break missingId;
      }

      id = R.id.img_theme;
      CustomImageViewTheme imgTheme = rootView.findViewById(id);
      if (imgTheme == null) {
        break missingId;
      }

      id = R.id.tick_theme;
      ImageView tickTheme = rootView.findViewById(id);
      if (tickTheme == null) {
        break missingId;
      }

      id = R.id.tv_theme_name;
      TextView tvThemeName = rootView.findViewById(id);
      if (tvThemeName == null) {
        break missingId;
      }

      id = R.id.txtFree;
      TextView txtFree = rootView.findViewById(id);
      if (txtFree == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemThemeBinding((ConstraintLayout) rootView, cardViewPreview, imgTheme,
          tickTheme, tvThemeName, txtFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
