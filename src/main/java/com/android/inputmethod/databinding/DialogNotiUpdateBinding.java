/*
 * View-binding holder for the dialog_noti_update layout: it inflates the layout, resolves seven
 * child views by id and keeps them with the RelativeLayout root. Both inflate overloads end in
 * bind, which looks the ids up in a fixed order and stops at the first one not found. That id is
 * reported by resource name in a NullPointerException. An instance is built only when every lookup
 * succeeds, so each public field is non-null. getRoot returns the root cast at construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;

public final class DialogNotiUpdateBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView imgIconNoti;

    @NonNull
    public final ImageView imgLargeIconNoti;

    @NonNull
    public final TextView txtCloseNoti;

    @NonNull
    public final TextView txtContentPullNoti;

    @NonNull
    public final TextView txtGotoNoti;

    @NonNull
    public final TextView txtTitleNoti;

    @NonNull
    public final TextView txtTitlePullNoti;

    private DialogNotiUpdateBinding(@NonNull RelativeLayout rootView, @NonNull CardView imgIconNoti,
                                    @NonNull ImageView imgLargeIconNoti, @NonNull TextView txtCloseNoti,
                                    @NonNull TextView txtContentPullNoti, @NonNull TextView txtGotoNoti,
                                    @NonNull TextView txtTitleNoti, @NonNull TextView txtTitlePullNoti) {
        this.rootView = rootView;
        this.imgIconNoti = imgIconNoti;
        this.imgLargeIconNoti = imgLargeIconNoti;
        this.txtCloseNoti = txtCloseNoti;
        this.txtContentPullNoti = txtContentPullNoti;
        this.txtGotoNoti = txtGotoNoti;
        this.txtTitleNoti = txtTitleNoti;
        this.txtTitlePullNoti = txtTitlePullNoti;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotiUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes get no LayoutParams and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNotiUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and uses parent only to build LayoutParams; attaching
        // is done below, so bind still receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.dialog_noti_update, parent, false);
        if (attachToParent) {
            // Passing true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotiUpdateBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path while id still
        // holds the id that failed.
        missingId:
        {
            id = R.id.imgIconNoti;
            CardView imgIconNoti = rootView.findViewById(id);
            if (imgIconNoti == null) {
                break missingId;
            }

            id = R.id.imgLargeIconNoti;
            ImageView imgLargeIconNoti = rootView.findViewById(id);
            if (imgLargeIconNoti == null) {
                break missingId;
            }

            id = R.id.txtCloseNoti;
            TextView txtCloseNoti = rootView.findViewById(id);
            if (txtCloseNoti == null) {
                break missingId;
            }

            id = R.id.txtContentPullNoti;
            TextView txtContentPullNoti = rootView.findViewById(id);
            if (txtContentPullNoti == null) {
                break missingId;
            }

            id = R.id.txtGotoNoti;
            TextView txtGotoNoti = rootView.findViewById(id);
            if (txtGotoNoti == null) {
                break missingId;
            }

            id = R.id.txtTitleNoti;
            TextView txtTitleNoti = rootView.findViewById(id);
            if (txtTitleNoti == null) {
                break missingId;
            }

            id = R.id.txtTitlePullNoti;
            TextView txtTitlePullNoti = rootView.findViewById(id);
            if (txtTitlePullNoti == null) {
                break missingId;
            }

            // The cast assumes the view passed in is the layout's RelativeLayout root; any other
            // root type throws ClassCastException.
            return new DialogNotiUpdateBinding((RelativeLayout) rootView, imgIconNoti, imgLargeIconNoti,
                    txtCloseNoti, txtContentPullNoti, txtGotoNoti, txtTitleNoti, txtTitlePullNoti);
        }
        // Example: if txtGotoNoti is absent, id holds R.id.txtGotoNoti, and the message ends with
        // its full package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
