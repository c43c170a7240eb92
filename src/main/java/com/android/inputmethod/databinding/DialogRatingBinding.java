/*
 * View-binding holder for the dialog_rating layout, which resolves ten child views by id and keeps
 * them with the RelativeLayout root. Among them are two containers, a LinearLayout of buttons and
 * a RelativeLayout sub-section, and a RatingBar from the app's own ui.view package, not
 * android.widget. Both inflate overloads finish in bind, which looks each id up in a fixed order
 * and stops at the first one not found. That id goes by resource name into a NullPointerException.
 * Only a full set of ten views yields an instance, so every public field is non-null.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;
import com.elmeren.keyboardledtheme.ui.view.RatingBar;

public final class DialogRatingBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView dialogRatingButtonNegative;

    @NonNull
    public final AppCompatTextView dialogRatingButtonPositive;

    @NonNull
    public final LinearLayout dialogRatingButtons;

    @NonNull
    public final AppCompatImageView dialogRatingClose;

    @NonNull
    public final TextView dialogRatingDesp;

    @NonNull
    public final TextView dialogRatingSubContent;

    @NonNull
    public final TextView dialogRatingSubTitle;

    @NonNull
    public final TextView dialogRatingTitle;

    /**
     * Typed as the app's own RatingBar class, so the layout must use that class at this id or the
     * lookup fails on assignment.
     */
    @NonNull
    public final RatingBar layoutRatingBar;

    @NonNull
    public final RelativeLayout layoutSubDes;

    /**
     * Receives views that bind has already checked for null.
     */
    private DialogRatingBinding(@NonNull RelativeLayout rootView,
        @NonNull AppCompatTextView dialogRatingButtonNegative,
        @NonNull AppCompatTextView dialogRatingButtonPositive,
        @NonNull LinearLayout dialogRatingButtons, @NonNull AppCompatImageView dialogRatingClose,
        @NonNull TextView dialogRatingDesp, @NonNull TextView dialogRatingSubContent,
        @NonNull TextView dialogRatingSubTitle, @NonNull TextView dialogRatingTitle,
        @NonNull RatingBar layoutRatingBar, @NonNull RelativeLayout layoutSubDes) {
        this.rootView = rootView;
        this.dialogRatingButtonNegative = dialogRatingButtonNegative;
        this.dialogRatingButtonPositive = dialogRatingButtonPositive;
        this.dialogRatingButtons = dialogRatingButtons;
        this.dialogRatingClose = dialogRatingClose;
        this.dialogRatingDesp = dialogRatingDesp;
        this.dialogRatingSubContent = dialogRatingSubContent;
        this.dialogRatingSubTitle = dialogRatingSubTitle;
        this.dialogRatingTitle = dialogRatingTitle;
        this.layoutRatingBar = layoutRatingBar;
        this.layoutSubDes = layoutSubDes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the view detached, and its layout_ attributes get no
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root that bind expects;
        // parent is used only for LayoutParams.
        View root = inflater.inflate(R.layout.dialog_rating, parent, false);
        if (attachToParent) {
            // Passing true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRatingBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block, so any failed lookup jumps past the constructor to the error path with
        // id naming the missing view.
        missingId:
        {
            // Lookups run in this order, so when several views are missing, the error reports the
            // first one in this sequence.
            id = R.id.dialog_rating_button_negative;
            AppCompatTextView dialogRatingButtonNegative = rootView.findViewById(id);
            if (dialogRatingButtonNegative == null) {
                break missingId;
            }

            id = R.id.dialog_rating_button_positive;
            AppCompatTextView dialogRatingButtonPositive = rootView.findViewById(id);
            if (dialogRatingButtonPositive == null) {
                break missingId;
            }

            id = R.id.dialog_rating_buttons;
            LinearLayout dialogRatingButtons = rootView.findViewById(id);
            if (dialogRatingButtons == null) {
                break missingId;
            }

            id = R.id.dialog_rating_close;
            AppCompatImageView dialogRatingClose = rootView.findViewById(id);
            if (dialogRatingClose == null) {
                break missingId;
            }

            id = R.id.dialog_rating_desp;
            TextView dialogRatingDesp = rootView.findViewById(id);
            if (dialogRatingDesp == null) {
                break missingId;
            }

            id = R.id.dialog_rating_sub_content;
            TextView dialogRatingSubContent = rootView.findViewById(id);
            if (dialogRatingSubContent == null) {
                break missingId;
            }

            id = R.id.dialog_rating_sub_title;
            TextView dialogRatingSubTitle = rootView.findViewById(id);
            if (dialogRatingSubTitle == null) {
                break missingId;
            }

            id = R.id.dialog_rating_title;
            TextView dialogRatingTitle = rootView.findViewById(id);
            if (dialogRatingTitle == null) {
                break missingId;
            }

            // Assigning the result to RatingBar makes the layout's view at this id match that
            // type.
            id = R.id.layout_rating_bar;
            RatingBar layoutRatingBar = rootView.findViewById(id);
            if (layoutRatingBar == null) {
                break missingId;
            }

            id = R.id.layout_sub_des;
            RelativeLayout layoutSubDes = rootView.findViewById(id);
            if (layoutSubDes == null) {
                break missingId;
            }

            // Casting to RelativeLayout requires the given view to be the layout's root; another
            // root type throws ClassCastException.
            return new DialogRatingBinding((RelativeLayout) rootView, dialogRatingButtonNegative,
                dialogRatingButtonPositive, dialogRatingButtons, dialogRatingClose,
                dialogRatingDesp, dialogRatingSubContent, dialogRatingSubTitle,
                dialogRatingTitle, layoutRatingBar, layoutSubDes);
        }
        // Example: if layout_sub_des is absent but all earlier ids are present, the message names
        // R.id.layout_sub_des.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
