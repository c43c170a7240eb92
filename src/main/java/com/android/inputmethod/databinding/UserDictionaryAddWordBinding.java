/*
 * Wraps the dialog layout for adding a user dictionary word, whose root must be a LinearLayout
 * holding the word's edit text. inflate builds the layout unattached, optionally adds it to a
 * parent, and hands the root to bind. bind casts the root first, then finds the edit text, and
 * throws with its resource name if it is absent.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;

public final class UserDictionaryAddWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as the root; bind passes one object for both.
   */
  @NonNull
  public final LinearLayout userDictSettingsAddDialogTop;

  @NonNull
  public final EditText userDictionaryAddWordText;

  private UserDictionaryAddWordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout userDictSettingsAddDialogTop,
      @NonNull EditText userDictionaryAddWordText) {
    this.rootView = rootView;
    this.userDictSettingsAddDialogTop = userDictSettingsAddDialogTop;
    this.userDictionaryAddWordText = userDictionaryAddWordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDictionaryAddWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDictionaryAddWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dictionary_add_word, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDictionaryAddWordBinding bind(@NonNull View rootView) {
    // The root layout doubles as the dialog's top container.
    LinearLayout rootView2 = (LinearLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when the edit text exists.
    int id;
    missingId: {
      id = R.id.user_dictionary_add_word_text;
      EditText userDictionaryAddWordText = rootView.findViewById(id);
      if (userDictionaryAddWordText == null) {
        break missingId;
      }

      return new UserDictionaryAddWordBinding(rootView2, rootView2, userDictionaryAddWordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
