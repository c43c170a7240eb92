/*
 * Binds the full-screen add-word layout to typed fields: a locale spinner and its label, a
 * shortcut field and its label, a word field and a grid. Both inflate overloads end in bind, which
 * casts the root to LinearLayout and finds each required child by ID in a fixed order. It builds
 * the immutable holder only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first absent ID. Instances keep no other state, and every public field is non-null
 * once constructed.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;

public final class UserDictionaryAddWordFullscreenBinding implements ViewBinding {
  /**
   * The same object as userDictSettingsAddDialogTop, because bind passes the cast root for both,
   * so getRoot and that field always agree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout userDictSettingsAddDialogTop;

  @NonNull
  public final Spinner userDictionaryAddLocale;

  @NonNull
  public final TextView userDictionaryAddLocaleLabel;

  @NonNull
  public final EditText userDictionaryAddShortcut;

  @NonNull
  public final TextView userDictionaryAddShortcutLabel;

  @NonNull
  public final GridLayout userDictionaryAddWordGrid;

  @NonNull
  public final EditText userDictionaryAddWordText;

  private UserDictionaryAddWordFullscreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout userDictSettingsAddDialogTop, @NonNull Spinner userDictionaryAddLocale,
      @NonNull TextView userDictionaryAddLocaleLabel, @NonNull EditText userDictionaryAddShortcut,
      @NonNull TextView userDictionaryAddShortcutLabel,
      @NonNull GridLayout userDictionaryAddWordGrid, @NonNull EditText userDictionaryAddWordText) {
    this.rootView = rootView;
    this.userDictSettingsAddDialogTop = userDictSettingsAddDialogTop;
    this.userDictionaryAddLocale = userDictionaryAddLocale;
    this.userDictionaryAddLocaleLabel = userDictionaryAddLocaleLabel;
    this.userDictionaryAddShortcut = userDictionaryAddShortcut;
    this.userDictionaryAddShortcutLabel = userDictionaryAddShortcutLabel;
    this.userDictionaryAddWordGrid = userDictionaryAddWordGrid;
    this.userDictionaryAddWordText = userDictionaryAddWordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDictionaryAddWordFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDictionaryAddWordFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so bind gets the same root either way. A caller passing
    // attachToParent true must supply a non-null parent.
    View root = inflater.inflate(R.layout.user_dictionary_add_word_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDictionaryAddWordFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so when a break leaves this block, id holds
    // exactly the first view not found; views after it are never searched.
    missingId: {
      // The root itself serves as this field, so a root that is not a LinearLayout throws
      // ClassCastException here, before any lookup runs.
      LinearLayout userDictSettingsAddDialogTop = (LinearLayout) rootView;
      id = R.id.user_dictionary_add_locale;
      Spinner userDictionaryAddLocale = rootView.findViewById(R.id.user_dictionary_add_locale);
      if (userDictionaryAddLocale == null) {
        break missingId;
      }
      id = R.id.user_dictionary_add_locale_label;
      TextView userDictionaryAddLocaleLabel = rootView.findViewById(R.id.user_dictionary_add_locale_label);
      if (userDictionaryAddLocaleLabel == null) {
        break missingId;
      }
      id = R.id.user_dictionary_add_shortcut;
      EditText userDictionaryAddShortcut = rootView.findViewById(R.id.user_dictionary_add_shortcut);
      if (userDictionaryAddShortcut == null) {
        break missingId;
      }
      id = R.id.user_dictionary_add_shortcut_label;
      TextView userDictionaryAddShortcutLabel = rootView.findViewById(R.id.user_dictionary_add_shortcut_label);
      if (userDictionaryAddShortcutLabel == null) {
        break missingId;
      }
      id = R.id.user_dictionary_add_word_grid;
      GridLayout userDictionaryAddWordGrid = rootView.findViewById(R.id.user_dictionary_add_word_grid);
      if (userDictionaryAddWordGrid == null) {
        break missingId;
      }
      id = R.id.user_dictionary_add_word_text;
      EditText userDictionaryAddWordText = rootView.findViewById(R.id.user_dictionary_add_word_text);
      if (userDictionaryAddWordText == null) {
        break missingId;
      }
      // Reached only when all six lookups returned non-null views.
      return new UserDictionaryAddWordFullscreenBinding((LinearLayout) rootView,
          userDictSettingsAddDialogTop, userDictionaryAddLocale, userDictionaryAddLocaleLabel,
          userDictionaryAddShortcut, userDictionaryAddShortcutLabel, userDictionaryAddWordGrid,
          userDictionaryAddWordText);
    }
    // Example: if the shortcut field is absent, id is still R.id.user_dictionary_add_shortcut, and
    // the message ends with its full resource name in package:id/user_dictionary_add_shortcut
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
