/*
 * View-binding holder for the dictionary_line layout, which resolves seven child views and keeps
 * them with the LinearLayout root. They are three buttons, a DictionaryDownloadProgressBar, a
 * ButtonSwitcher from the dictionarypack package and two text views. The summary and title views
 * are found by the framework ids android.R.id.summary and android.R.id.title instead of app ids.
 * Both inflate overloads end in bind, which stops at the first missing id and throws a
 * NullPointerException naming it, so a built instance always holds all seven views.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;
import com.android.inputmethod.dictionarypack.ButtonSwitcher;
import com.android.inputmethod.dictionarypack.DictionaryDownloadProgressBar;

public final class DictionaryLineBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button dictCancelButton;

    @NonNull
    public final Button dictDeleteButton;

    @NonNull
    public final Button dictInstallButton;

    @NonNull
    public final DictionaryDownloadProgressBar dictionaryLineProgressBar;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView title;

    @NonNull
    public final ButtonSwitcher wordlistButtonSwitcher;

    private DictionaryLineBinding(@NonNull LinearLayout rootView, @NonNull Button dictCancelButton,
        @NonNull Button dictDeleteButton, @NonNull Button dictInstallButton,
        @NonNull DictionaryDownloadProgressBar dictionaryLineProgressBar,
        @NonNull TextView summary, @NonNull TextView title,
        @NonNull ButtonSwitcher wordlistButtonSwitcher) {
        this.rootView = rootView;
        this.dictCancelButton = dictCancelButton;
        this.dictDeleteButton = dictDeleteButton;
        this.dictInstallButton = dictInstallButton;
        this.dictionaryLineProgressBar = dictionaryLineProgressBar;
        this.summary = summary;
        this.title = title;
        this.wordlistButtonSwitcher = wordlistButtonSwitcher;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DictionaryLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the row stays detached and its layout_ attributes get no
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DictionaryLineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the row's own root; parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.dictionary_line, parent, false);
        if (attachToParent) {
            // Passing true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DictionaryLineBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup exits this block early, leaving id set to the view that was not found.
        missingId:
        {
            id = R.id.dict_cancel_button;
            Button dictCancelButton = rootView.findViewById(id);
            if (dictCancelButton == null) {
                break missingId;
            }

            id = R.id.dict_delete_button;
            Button dictDeleteButton = rootView.findViewById(id);
            if (dictDeleteButton == null) {
                break missingId;
            }

            id = R.id.dict_install_button;
            Button dictInstallButton = rootView.findViewById(id);
            if (dictInstallButton == null) {
                break missingId;
            }

            id = R.id.dictionary_line_progress_bar;
            DictionaryDownloadProgressBar dictionaryLineProgressBar = rootView.findViewById(id);
            if (dictionaryLineProgressBar == null) {
                break missingId;
            }

            // A framework id, not R.id, so the layout must declare it as @android:id/summary.
            id = android.R.id.summary;
            TextView summary = rootView.findViewById(id);
            if (summary == null) {
                break missingId;
            }

            // Likewise a framework id, which the layout must declare as @android:id/title.
            id = android.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.wordlist_button_switcher;
            ButtonSwitcher wordlistButtonSwitcher = rootView.findViewById(id);
            if (wordlistButtonSwitcher == null) {
                break missingId;
            }

            // The cast requires the given view to be the row's LinearLayout root; another type
            // throws ClassCastException.
            return new DictionaryLineBinding((LinearLayout) rootView, dictCancelButton,
                dictDeleteButton, dictInstallButton, dictionaryLineProgressBar, summary, title,
                wordlistButtonSwitcher);
        }
        // getResourceName works for framework ids too, so a missing title is reported in the form
        // android:id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
