/*
 * View-binding holder for the dialog_notice_policy layout: it inflates the layout, resolves five
 * child views by id and keeps them with the LinearLayout root. Both inflate overloads finish in
 * bind, which checks the ids in order and stops at the first missing one. The missing id is
 * reported by name in a NullPointerException. A binding exists only when all five views were
 * found, so no public field is null.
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

public final class DialogNoticePolicyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ImageView imgTitleNoticePolicy;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvTitleDialog;

    private DialogNoticePolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
                                      @NonNull ImageView imgTitleNoticePolicy, @NonNull TextView tvContent,
                                      @NonNull TextView tvPolicy, @NonNull TextView tvTitleDialog) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.imgTitleNoticePolicy = imgTitleNoticePolicy;
        this.tvContent = tvContent;
        this.tvPolicy = tvPolicy;
        this.tvTitleDialog = tvTitleDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNoticePolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the view stays detached and its layout_ attributes get no
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoticePolicyBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that bind gets the layout's own root; parent here only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.dialog_notice_policy, parent, false);
        if (attachToParent) {
            // Passing true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoticePolicyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks out of this block on failure, and id is left naming the view that was
        // not found.
        missingId:
        {
            // The id is btn_ok although the field is btnOk; the id is what must exist in the
            // layout.
            id = R.id.btn_ok;
            TextView btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.imgTitleNoticePolicy;
            ImageView imgTitleNoticePolicy = rootView.findViewById(id);
            if (imgTitleNoticePolicy == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvPolicy;
            TextView tvPolicy = rootView.findViewById(id);
            if (tvPolicy == null) {
                break missingId;
            }

            id = R.id.tvTitleDialog;
            TextView tvTitleDialog = rootView.findViewById(id);
            if (tvTitleDialog == null) {
                break missingId;
            }

            // Casting to LinearLayout requires the view passed in to be the layout's root; any
            // other type throws ClassCastException.
            return new DialogNoticePolicyBinding((LinearLayout) rootView, btnOk, imgTitleNoticePolicy, tvContent,
                    tvPolicy, tvTitleDialog);
        }
        // Example: with tvPolicy absent, the message names R.id.tvPolicy by its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
