/*
 * Binds the keyboard settings screen layout to typed view references. inflate loads the layout
 * resource, and bind looks up each required child by ID under the root. bind then passes them all
 * to a private constructor that stores them in final fields. The root must be a ConstraintLayout,
 * and it is held both as the private root returned by getRoot and as the public menu-wrap field.
 * Lookup stops at the first absent ID and throws with that ID's resource name, so a returned
 * binding has every field non-null. Callers either inflate the layout fresh or call bind on a view
 * already inflated from it.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;

/**
 * Instances can only come from the static factories, because the constructor is private and every
 * field is final and assigned once.
 */
public final class LayoutKeyboardSettingViewBinding implements ViewBinding {
  /**
   * This is the same object as layoutKeyboardSettingMenuWrap. It stays private so callers reach
   * the root through getRoot, as the ViewBinding contract expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references. Here it is found by
   * ID like any other child, and bind fails if it is absent.
   */
  @NonNull
  public final Flow flowContent;

  @NonNull
  public final ImageView imgBackSettingView;

  /**
   * The keyboardSetting* fields are typed as plain View, so a caller that needs a specific widget
   * type has to cast them itself.
   */
  @NonNull
  public final View keyboardSettingAutoCorrect;

  @NonNull
  public final View keyboardSettingCreateTheme;

  @NonNull
  public final View keyboardSettingInputStyle;

  @NonNull
  public final View keyboardSettingLanguage;

  @NonNull
  public final View keyboardSettingLayout;

  @NonNull
  public final View keyboardSettingMore;

  @NonNull
  public final View keyboardSettingNumber;

  @NonNull
  public final View keyboardSettingSound;

  @NonNull
  public final View keyboardSettingSpecial;

  @NonNull
  public final View keyboardSettingSwipe;

  @NonNull
  public final View keyboardSettingTheme;

  @NonNull
  public final View keyboardSettingVibrate;

  /**
   * This view is found by ID, and the root is cast to ConstraintLayout, so the ScrollView found
   * here is a descendant and not the root itself.
   */
  @NonNull
  public final ScrollView layoutKeyboardSettingMenuScroll;

  /**
   * bind does not look this up by ID; it assigns the root view itself, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout layoutKeyboardSettingMenuWrap;

  /**
   * Each tvKeyboardSetting* text view is required: a missing one makes bind throw instead of
   * leaving the field null.
   */
  @NonNull
  public final AppCompatTextView tvKeyboardSettingAutoCorrect;

  @NonNull
  public final AppCompatTextView tvKeyboardSettingCreateTheme;

  @NonNull
  public final AppCompatTextView tvKeyboardSettingInputStyle;

  @NonNull
  public final AppCompatTextView tvKeyboardSettingLanguage;

  @NonNull
  public final AppCompatTextView tvKeyboardSettingLayout;

  @NonNull
  public final AppCompatTextView tvKeyboardSettingMore;

  @NonNull
  public final AppCompatTextView tvKeyboardSettingNumberRow;

  @NonNull
  public final AppCompatTextView tvKeyboardSettingSound;

  @NonNull
  public final AppCompatTextView tvKeyboardSettingSpecial;

  @NonNull
  public final AppCompatTextView tvKeyboardSettingSwipe;

  @NonNull
  public final AppCompatTextView tvKeyboardSettingTheme;

  @NonNull
  public final AppCompatTextView tvKeyboardSettingVibrate;

  /**
   * Only bind calls this, after every lookup has succeeded. Many neighbouring parameters share a
   * type, so swapping two arguments would still compile but bind the wrong views. Keep the
   * argument order in bind matched to this parameter list.
   */
  private LayoutKeyboardSettingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowContent, @NonNull ImageView imgBackSettingView,
      @NonNull View keyboardSettingAutoCorrect, @NonNull View keyboardSettingCreateTheme,
      @NonNull View keyboardSettingInputStyle, @NonNull View keyboardSettingLanguage,
      @NonNull View keyboardSettingLayout, @NonNull View keyboardSettingMore,
      @NonNull View keyboardSettingNumber, @NonNull View keyboardSettingSound,
      @NonNull View keyboardSettingSpecial, @NonNull View keyboardSettingSwipe,
      @NonNull View keyboardSettingTheme, @NonNull View keyboardSettingVibrate,
      @NonNull ScrollView layoutKeyboardSettingMenuScroll,
      @NonNull ConstraintLayout layoutKeyboardSettingMenuWrap,
      @NonNull AppCompatTextView tvKeyboardSettingAutoCorrect,
      @NonNull AppCompatTextView tvKeyboardSettingCreateTheme,
      @NonNull AppCompatTextView tvKeyboardSettingInputStyle,
      @NonNull AppCompatTextView tvKeyboardSettingLanguage,
      @NonNull AppCompatTextView tvKeyboardSettingLayout,
      @NonNull AppCompatTextView tvKeyboardSettingMore,
      @NonNull AppCompatTextView tvKeyboardSettingNumberRow,
      @NonNull AppCompatTextView tvKeyboardSettingSound,
      @NonNull AppCompatTextView tvKeyboardSettingSpecial,
      @NonNull AppCompatTextView tvKeyboardSettingSwipe,
      @NonNull AppCompatTextView tvKeyboardSettingTheme,
      @NonNull AppCompatTextView tvKeyboardSettingVibrate) {
    this.rootView = rootView;
    this.flowContent = flowContent;
    this.imgBackSettingView = imgBackSettingView;
    this.keyboardSettingAutoCorrect = keyboardSettingAutoCorrect;
    this.keyboardSettingCreateTheme = keyboardSettingCreateTheme;
    this.keyboardSettingInputStyle = keyboardSettingInputStyle;
    this.keyboardSettingLanguage = keyboardSettingLanguage;
    this.keyboardSettingLayout = keyboardSettingLayout;
    this.keyboardSettingMore = keyboardSettingMore;
    this.keyboardSettingNumber = keyboardSettingNumber;
    this.keyboardSettingSound = keyboardSettingSound;
    this.keyboardSettingSpecial = keyboardSettingSpecial;
    this.keyboardSettingSwipe = keyboardSettingSwipe;
    this.keyboardSettingTheme = keyboardSettingTheme;
    this.keyboardSettingVibrate = keyboardSettingVibrate;
    this.layoutKeyboardSettingMenuScroll = layoutKeyboardSettingMenuScroll;
    this.layoutKeyboardSettingMenuWrap = layoutKeyboardSettingMenuWrap;
    this.tvKeyboardSettingAutoCorrect = tvKeyboardSettingAutoCorrect;
    this.tvKeyboardSettingCreateTheme = tvKeyboardSettingCreateTheme;
    this.tvKeyboardSettingInputStyle = tvKeyboardSettingInputStyle;
    this.tvKeyboardSettingLanguage = tvKeyboardSettingLanguage;
    this.tvKeyboardSettingLayout = tvKeyboardSettingLayout;
    this.tvKeyboardSettingMore = tvKeyboardSettingMore;
    this.tvKeyboardSettingNumberRow = tvKeyboardSettingNumberRow;
    this.tvKeyboardSettingSound = tvKeyboardSettingSound;
    this.tvKeyboardSettingSpecial = tvKeyboardSettingSpecial;
    this.tvKeyboardSettingSwipe = tvKeyboardSettingSwipe;
    this.tvKeyboardSettingTheme = tvKeyboardSettingTheme;
    this.tvKeyboardSettingVibrate = tvKeyboardSettingVibrate;
  }

  /**
   * Returns the view given to bind, which is the layout's own root, not any parent it may have
   * been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params for the root, so
   * the root's layout_* attributes are dropped until a parent supplies them. The result is left
   * detached.
   */
  @NonNull
  public static LayoutKeyboardSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutKeyboardSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_keyboard_setting_view, parent, false);
    // Attaching manually after inflation keeps root pointing at the layout root, which is the view
    // bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This works on any view inflated from this layout, not only one from inflate. Example: if
   * keyboard_setting_sound were absent, the checks from flowContent through
   * keyboard_setting_number would pass. id would then become R.id.keyboard_setting_sound, the null
   * check would break out, and the exception message would name that ID.
   */
  @NonNull
  public static LayoutKeyboardSettingViewBinding bind(@NonNull View rootView) {
    // id is set before each findViewById, so when a lookup returns null the break leaves it naming
    // exactly the view that was missing.
    int id;
    // Any break in this labeled block jumps past the return to the error code below. Only a
    // complete set of views reaches the constructor call.
    missingId: {
      id = R.id.flowContent;
      // findViewById searches rootView and all its descendants. The order of these checks does not
      // change what succeeds, only which ID is reported when several are missing.
      Flow flowContent = rootView.findViewById(R.id.flowContent);
      if (flowContent == null) {
        break missingId;
      }

      id = R.id.img_back_setting_view;
      ImageView imgBackSettingView = rootView.findViewById(R.id.img_back_setting_view);
      if (imgBackSettingView == null) {
        break missingId;
      }

      id = R.id.keyboard_setting_auto_correct;
      View keyboardSettingAutoCorrect = rootView.findViewById(R.id.keyboard_setting_auto_correct);
      if (keyboardSettingAutoCorrect == null) {
        break missingId;
      }

      id = R.id.keyboard_setting_create_theme;
      View keyboardSettingCreateTheme = rootView.findViewById(R.id.keyboard_setting_create_theme);
      if (keyboardSettingCreateTheme == null) {
        break missingId;
      }

      id = R.id.keyboard_setting_input_style;
      View keyboardSettingInputStyle = rootView.findViewById(R.id.keyboard_setting_input_style);
      if (keyboardSettingInputStyle == null) {
        break missingId;
      }

      id = R.id.keyboard_setting_language;
      View keyboardSettingLanguage = rootView.findViewById(R.id.keyboard_setting_language);
      if (keyboardSettingLanguage == null) {
        break missingId;
      }

      id = R.id.keyboard_setting_layout;
      View keyboardSettingLayout = rootView.findViewById(R.id.keyboard_setting_layout);
      if (keyboardSettingLayout == null) {
        break missingId;
      }

      id = R.id.keyboard_setting_more;
      View keyboardSettingMore = rootView.findViewById(R.id.keyboard_setting_more);
      if (keyboardSettingMore == null) {
        break missingId;
      }

      id = R.id.keyboard_setting_number;
      View keyboardSettingNumber = rootView.findViewById(R.id.keyboard_setting_number);
      if (keyboardSettingNumber == null) {
        break missingId;
      }

      id = R.id.keyboard_setting_sound;
      View keyboardSettingSound = rootView.findViewById(R.id.keyboard_setting_sound);
      if (keyboardSettingSound == null) {
        break missingId;
      }

      id = R.id.keyboard_setting_special;
      View keyboardSettingSpecial = rootView.findViewById(R.id.keyboard_setting_special);
      if (keyboardSettingSpecial == null) {
        break missingId;
      }

      id = R.id.keyboard_setting_swipe;
      View keyboardSettingSwipe = rootView.findViewById(R.id.keyboard_setting_swipe);
      if (keyboardSettingSwipe == null) {
        break missingId;
      }

      id = R.id.keyboard_setting_theme;
      View keyboardSettingTheme = rootView.findViewById(R.id.keyboard_setting_theme);
      if (keyboardSettingTheme == null) {
        break missingId;
      }

      id = R.id.keyboard_setting_vibrate;
      View keyboardSettingVibrate = rootView.findViewById(R.id.keyboard_setting_vibrate);
      if (keyboardSettingVibrate == null) {
        break missingId;
      }

      id = R.id.layout_keyboard_setting_menu_scroll;
      ScrollView layoutKeyboardSettingMenuScroll = rootView.findViewById(R.id.layout_keyboard_setting_menu_scroll);
      if (layoutKeyboardSettingMenuScroll == null) {
        break missingId;
      }

      // The root itself fills this field, so nothing is looked up. If rootView is not a
      // ConstraintLayout, the cast throws ClassCastException here, before the remaining text views
      // are checked and before any missing-ID message could be built.
      ConstraintLayout layoutKeyboardSettingMenuWrap = (ConstraintLayout) rootView;

      id = R.id.tv_keyboard_setting_auto_correct;
      AppCompatTextView tvKeyboardSettingAutoCorrect = rootView.findViewById(R.id.tv_keyboard_setting_auto_correct);
      if (tvKeyboardSettingAutoCorrect == null) {
        break missingId;
      }

      id = R.id.tv_keyboard_setting_create_theme;
      AppCompatTextView tvKeyboardSettingCreateTheme = rootView.findViewById(R.id.tv_keyboard_setting_create_theme);
      if (tvKeyboardSettingCreateTheme == null) {
        break missingId;
      }

      id = R.id.tv_keyboard_setting_input_style;
      AppCompatTextView tvKeyboardSettingInputStyle = rootView.findViewById(R.id.tv_keyboard_setting_input_style);
      if (tvKeyboardSettingInputStyle == null) {
        break missingId;
      }

      id = R.id.tv_keyboard_setting_language;
      AppCompatTextView tvKeyboardSettingLanguage = rootView.findViewById(R.id.tv_keyboard_setting_language);
      if (tvKeyboardSettingLanguage == null) {
        break missingId;
      }

      id = R.id.tv_keyboard_setting_layout;
      AppCompatTextView tvKeyboardSettingLayout = rootView.findViewById(R.id.tv_keyboard_setting_layout);
      if (tvKeyboardSettingLayout == null) {
        break missingId;
      }

      id = R.id.tv_keyboard_setting_more;
      AppCompatTextView tvKeyboardSettingMore = rootView.findViewById(R.id.tv_keyboard_setting_more);
      if (tvKeyboardSettingMore == null) {
        break missingId;
      }

      id = R.id.tv_keyboard_setting_number_row;
      AppCompatTextView tvKeyboardSettingNumberRow = rootView.findViewById(R.id.tv_keyboard_setting_number_row);
      if (tvKeyboardSettingNumberRow == null) {
        break missingId;
      }

      id = R.id.tv_keyboard_setting_sound;
      AppCompatTextView tvKeyboardSettingSound = rootView.findViewById(R.id.tv_keyboard_setting_sound);
      if (tvKeyboardSettingSound == null) {
        break missingId;
      }

      id = R.id.tv_keyboard_setting_special;
      AppCompatTextView tvKeyboardSettingSpecial = rootView.findViewById(R.id.tv_keyboard_setting_special);
      if (tvKeyboardSettingSpecial == null) {
        break missingId;
      }

      id = R.id.tv_keyboard_setting_swipe;
      AppCompatTextView tvKeyboardSettingSwipe = rootView.findViewById(R.id.tv_keyboard_setting_swipe);
      if (tvKeyboardSettingSwipe == null) {
        break missingId;
      }

      id = R.id.tv_keyboard_setting_theme;
      AppCompatTextView tvKeyboardSettingTheme = rootView.findViewById(R.id.tv_keyboard_setting_theme);
      if (tvKeyboardSettingTheme == null) {
        break missingId;
      }

      id = R.id.tv_keyboard_setting_vibrate;
      AppCompatTextView tvKeyboardSettingVibrate = rootView.findViewById(R.id.tv_keyboard_setting_vibrate);
      if (tvKeyboardSettingVibrate == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded at the
      // menu-wrap step.
      return new LayoutKeyboardSettingViewBinding((ConstraintLayout) rootView, flowContent,
          imgBackSettingView, keyboardSettingAutoCorrect, keyboardSettingCreateTheme,
          keyboardSettingInputStyle, keyboardSettingLanguage, keyboardSettingLayout,
          keyboardSettingMore, keyboardSettingNumber, keyboardSettingSound, keyboardSettingSpecial,
          keyboardSettingSwipe, keyboardSettingTheme, keyboardSettingVibrate,
          layoutKeyboardSettingMenuScroll, layoutKeyboardSettingMenuWrap,
          tvKeyboardSettingAutoCorrect, tvKeyboardSettingCreateTheme, tvKeyboardSettingInputStyle,
          tvKeyboardSettingLanguage, tvKeyboardSettingLayout, tvKeyboardSettingMore,
          tvKeyboardSettingNumberRow, tvKeyboardSettingSound, tvKeyboardSettingSpecial,
          tvKeyboardSettingSwipe, tvKeyboardSettingTheme, tvKeyboardSettingVibrate);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
