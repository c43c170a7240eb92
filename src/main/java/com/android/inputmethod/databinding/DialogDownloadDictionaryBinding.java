/*
 * Binds the dialog_download_dictionary layout, whose root is a LinearLayout, to four TextView
 * fields: the no and yes texts, the suggestion and the title. inflate creates the layout,
 * optionally adds it to the parent, and passes it to bind. bind looks up the four ids in order and
 * constructs the binding only if all are present. Otherwise it throws a NullPointerException
 * naming the first id that was missing.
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

/**
 * The title uses the same id, txtTitleDialog, as the confirm dialog's title, but each binding
 * searches only its own root.
 */
public final class DialogDownloadDictionaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNoDialog;

  @NonNull
  public final TextView txtSuggest;

  @NonNull
  public final TextView txtTitleDialog;

  @NonNull
  public final TextView txtYesDialog;

  private DialogDownloadDictionaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNoDialog, @NonNull TextView txtSuggest,
      @NonNull TextView txtTitleDialog, @NonNull TextView txtYesDialog) {
    this.rootView = rootView;
    this.txtNoDialog = txtNoDialog;
    this.txtSuggest = txtSuggest;
    this.txtTitleDialog = txtTitleDialog;
    this.txtYesDialog = txtYesDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_download_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadDictionaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order is no, suggest, title, then yes. When several views are missing, only the
    // first one in this order is reported.
    missingId: {
      id = R.id.txtNoDialog;
      TextView txtNoDialog = rootView.findViewById(id);
      if (txtNoDialog == null) {
        break missingId;
      }

      id = R.id.txtSuggest;
      TextView txtSuggest = rootView.findViewById(id);
      if (txtSuggest == null) {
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

      // The cast to LinearLayout comes after all lookups, so a root of the wrong type fails here
      // with ClassCastException.
      return new DialogDownloadDictionaryBinding((LinearLayout) rootView, txtNoDialog, txtSuggest,
          txtTitleDialog, txtYesDialog);
    }
    // For example, if txtSuggest is absent, id equals R.id.txtSuggest and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
