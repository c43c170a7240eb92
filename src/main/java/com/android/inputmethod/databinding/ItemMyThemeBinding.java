/*
 * Inflates the item_my_theme layout and exposes its preview card, CustomImageViewTheme,
 * LinearLayout and name TextView as fields under a ConstraintLayout root. The inflate overloads
 * create the views and call bind, which looks up four children in order and throws a
 * NullPointerException naming the first absent ID. Because every field is final and filled once, a
 * binding instance stays tied to the one view tree it was built from.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;
import com.elmeren.keyboardledtheme.ui.view.CustomImageViewTheme;

public final class ItemMyThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewPreview;

  @NonNull
  public final CustomImageViewTheme imgTheme;

  /**
   * Found by ID like the other children, so it is a descendant of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout lnAddTheme;

  @NonNull
  public final TextView tvThemeName;

  private ItemMyThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewPreview, @NonNull CustomImageViewTheme imgTheme,
      @NonNull LinearLayout lnAddTheme, @NonNull TextView tvThemeName) {
    this.rootView = rootView;
    this.cardViewPreview = cardViewPreview;
    this.imgTheme = imgTheme;
    this.lnAddTheme = lnAddTheme;
    this.tvThemeName = tvThemeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind casts;
    // attaching afterwards through addView gives the same end state.
    View root = inflater.inflate(R.layout.item_my_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks is card_view_preview, img_theme, lnAddTheme, tv_theme_name; id always holds
    // the ID of the last lookup tried, which is the missing one when control leaves the block.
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

      id = R.id.lnAddTheme;
      LinearLayout lnAddTheme = rootView.findViewById(id);
      if (lnAddTheme == null) {
        break missingId;
      }

      id = R.id.tv_theme_name;
      TextView tvThemeName = rootView.findViewById(id);
      if (tvThemeName == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new ItemMyThemeBinding((ConstraintLayout) rootView, cardViewPreview, imgTheme,
          lnAddTheme, tvThemeName);
    }
    // getResourceName maps the int ID to its name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
