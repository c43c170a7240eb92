/*
 * Wraps the emoji_keyboard_page layout, whose top view is itself the EmojiPageKeyboardView. There
 * are no children to look up, so rootView and emojiKeyboardPage always refer to the same object.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;
import com.android.inputmethod.keyboard.emoji.EmojiPageKeyboardView;

public final class EmojiKeyboardPageBinding implements ViewBinding {
  @NonNull
  private final EmojiPageKeyboardView rootView;

  @NonNull
  public final EmojiPageKeyboardView emojiKeyboardPage;

  private EmojiKeyboardPageBinding(@NonNull EmojiPageKeyboardView rootView,
      @NonNull EmojiPageKeyboardView emojiKeyboardPage) {
    this.rootView = rootView;
    this.emojiKeyboardPage = emojiKeyboardPage;
  }

  @Override
  @NonNull
  public EmojiPageKeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiKeyboardPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiKeyboardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflation never attaches the view. Attaching only happens through
    // the explicit addView, and only when requested.
    View root = inflater.inflate(R.layout.emoji_keyboard_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiKeyboardPageBinding bind(@NonNull View rootView) {
    // A null root is rejected with a named NullPointerException before the cast, despite the
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is some other view type.
    EmojiPageKeyboardView emojiKeyboardPage = (EmojiPageKeyboardView) rootView;

    return new EmojiKeyboardPageBinding((EmojiPageKeyboardView) rootView, emojiKeyboardPage);
  }
}
