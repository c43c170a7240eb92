/*
 * View-binding holder for the dialog_save_or_back layout: it resolves three text views by id and
 * keeps them with the LinearLayout root. Both inflate overloads end in bind, which checks the ids
 * in order and throws a NullPointerException naming the first missing one. Instances exist only
 * with all three views found.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;

public final class DialogSaveOrBackBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtNoDialog;

    @NonNull
    public final TextView txtTitleDialog;

    @NonNull
    public final TextView txtYesDialog;

    private DialogSaveOrBackBinding(@NonNull LinearLayout rootView, @NonNull TextView txtNoDialog,
        @NonNull TextView txtTitleDialog, @NonNull TextView txtYesDialog) {
        this.rootView = rootView;
        this.txtNoDialog = txtNoDialog;
        this.txtTitleDialog = txtTitleDialog;
        this.txtYesDialog = txtYesDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaveOrBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the view is detached and its layout_ attributes get no
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaveOrBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the layout root; parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.dialog_save_or_back, parent, false);
        if (attachToParent) {
            // Passing true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaveOrBackBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id still set to the missing view's id.
        missingId:
        {
            id = R.id.txtNoDialog;
            TextView txtNoDialog = rootView.findViewById(id);
            if (txtNoDialog == null) {
                break missingId;
            }

            id = R.id.txtTitleDialog;
            TextView txtTitleDialog = rootView.findViewById(id);
            if (txtTitleDialog == null) {
                break missingId;
            }

            id = R.id.txtYesDialog;
            TextView txtYesDialog = rootView.findViewById(id);
            if (txtYesDialog == null) {
                break missingId;
            }

            // The cast requires the given view to be the layout's LinearLayout root, or a
            // ClassCastException follows.
            return new DialogSaveOrBackBinding((LinearLayout) rootView, txtNoDialog, txtTitleDialog,
                txtYesDialog);
        }
        // Example: if txtYesDialog is missing, the message ends with the resource name of
        // R.id.txtYesDialog.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
