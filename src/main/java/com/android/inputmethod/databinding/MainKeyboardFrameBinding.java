/*
 * Gives typed access to the views of the main_keyboard_frame layout, which inflate adds straight
 * into a caller-supplied parent instead of giving it a root of its own. inflate puts the layout's
 * children under that parent and hands the parent to bind. bind looks up twenty-two views by id
 * beneath the parent and wraps them in one object, with the clipboard section held as a nested
 * binding. The result is either a binding in which every field is non-null, or an exception that
 * names the first id that could not be found.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;
import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.latin.suggestions.SuggestionStripView;
import com.elmeren.keyboardledtheme.ui.view.CopyPasteSelectionView;

import java.util.Objects;

/**
 * Has no behaviour beyond the lookups. Callers read the public final fields directly, and after
 * inflate the root they get back is the parent they passed in.
 */
public final class MainKeyboardFrameBinding implements ViewBinding {
  /**
   * The view bind searched. For an inflate call this is the caller's container, not a view created
   * by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CopyPasteSelectionView editSelectionView;

  @NonNull
  public final EditText edtSearchEmoji;

  @NonNull
  public final ImageButton headerMenuClipboard;

  @NonNull
  public final ImageButton headerMenuEmoji;

  @NonNull
  public final ImageButton headerMenuGif;

  @NonNull
  public final ImageButton headerMenuSelection;

  @NonNull
  public final ImageButton headerMenuSetting;

  @NonNull
  public final ImageButton headerMenuVoice;

  @NonNull
  public final ImageView imgBackSearchGif;

  @NonNull
  public final ImageView imgCloseNoti;

  @NonNull
  public final MainKeyboardView keyboardView;

  /**
   * Held as a nested binding, not a raw view. bind wraps the view found under R.id.layoutClipboard
   * with LayoutClipboardBinding.bind, so the clipboard section's own children are reached through
   * this object.
   */
  @NonNull
  public final LayoutClipboardBinding layoutClipboard;

  /**
   * A ConstraintLayout Group, which references other views of the same ConstraintLayout instead of
   * containing them; layoutSearch is the same kind of object.
   */
  @NonNull
  public final Group layoutMenu;

  @NonNull
  public final Group layoutSearch;

  @NonNull
  public final LinearLayout lnAnim;

  @NonNull
  public final RelativeLayout lnShowNoti;

  /**
   * Found by id like the others, so it is whatever view under rootView carries
   * main_keyboard_frame. That can be rootView itself, since findViewById also checks the view it
   * is called on, but it need not be the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainKeyboardFrame;

  @NonNull
  public final Space space;

  @NonNull
  public final SuggestionStripView suggestionStripView;

  @NonNull
  public final TextView txtShowNoti;

  @NonNull
  public final View viewAnim1;

  @NonNull
  public final View viewAnim2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MainKeyboardFrameBinding(@NonNull View rootView,
      @NonNull CopyPasteSelectionView editSelectionView, @NonNull EditText edtSearchEmoji,
      @NonNull ImageButton headerMenuClipboard, @NonNull ImageButton headerMenuEmoji,
      @NonNull ImageButton headerMenuGif, @NonNull ImageButton headerMenuSelection,
      @NonNull ImageButton headerMenuSetting, @NonNull ImageButton headerMenuVoice,
      @NonNull ImageView imgBackSearchGif, @NonNull ImageView imgCloseNoti,
      @NonNull MainKeyboardView keyboardView, @NonNull LayoutClipboardBinding layoutClipboard,
      @NonNull Group layoutMenu, @NonNull Group layoutSearch, @NonNull LinearLayout lnAnim,
      @NonNull RelativeLayout lnShowNoti, @NonNull ConstraintLayout mainKeyboardFrame,
      @NonNull Space space, @NonNull SuggestionStripView suggestionStripView,
      @NonNull TextView txtShowNoti, @NonNull View viewAnim1, @NonNull View viewAnim2) {
    this.rootView = rootView;
    this.editSelectionView = editSelectionView;
    this.edtSearchEmoji = edtSearchEmoji;
    this.headerMenuClipboard = headerMenuClipboard;
    this.headerMenuEmoji = headerMenuEmoji;
    this.headerMenuGif = headerMenuGif;
    this.headerMenuSelection = headerMenuSelection;
    this.headerMenuSetting = headerMenuSetting;
    this.headerMenuVoice = headerMenuVoice;
    this.imgBackSearchGif = imgBackSearchGif;
    this.imgCloseNoti = imgCloseNoti;
    this.keyboardView = keyboardView;
    this.layoutClipboard = layoutClipboard;
    this.layoutMenu = layoutMenu;
    this.layoutSearch = layoutSearch;
    this.lnAnim = lnAnim;
    this.lnShowNoti = lnShowNoti;
    this.mainKeyboardFrame = mainKeyboardFrame;
    this.space = space;
    this.suggestionStripView = suggestionStripView;
    this.txtShowNoti = txtShowNoti;
    this.viewAnim1 = viewAnim1;
    this.viewAnim2 = viewAnim2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null because the layout has no standalone root to return. With a
   * non-null root, LayoutInflater.inflate attaches the inflated children to it, and that parent
   * then becomes the binding's root.
   */
  @NonNull
  public static MainKeyboardFrameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly, so a null parent fails here with the message parent before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.main_keyboard_frame, parent);
    // The lookups run over the parent's whole subtree. If the parent already held a view with one
    // of these ids, findViewById could return that earlier view instead of the newly inflated one.
    return bind(parent);
  }

  /**
   * Looks each view up under rootView in a fixed order and stops at the first null, so when
   * several views are missing only the earliest in this sequence is reported. It works on any view
   * whose subtree holds these ids, not only on one produced by inflate.
   */
  @NonNull
  public static MainKeyboardFrameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one shared exit. break skips the return below
    // and falls through to the throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.edit_selection_view;
      CopyPasteSelectionView editSelectionView = rootView.findViewById(id);
      if (editSelectionView == null) {
        break missingId;
      }

      id = R.id.edt_search_emoji;
      EditText edtSearchEmoji = rootView.findViewById(id);
      if (edtSearchEmoji == null) {
        break missingId;
      }

      id = R.id.header_menu_clipboard;
      ImageButton headerMenuClipboard = rootView.findViewById(id);
      if (headerMenuClipboard == null) {
        break missingId;
      }

      id = R.id.header_menu_emoji;
      ImageButton headerMenuEmoji = rootView.findViewById(id);
      if (headerMenuEmoji == null) {
        break missingId;
      }

      id = R.id.header_menu_gif;
      ImageButton headerMenuGif = rootView.findViewById(id);
      if (headerMenuGif == null) {
        break missingId;
      }

      id = R.id.header_menu_selection;
      ImageButton headerMenuSelection = rootView.findViewById(id);
      if (headerMenuSelection == null) {
        break missingId;
      }

      id = R.id.header_menu_setting;
      ImageButton headerMenuSetting = rootView.findViewById(id);
      if (headerMenuSetting == null) {
        break missingId;
      }

      id = R.id.header_menu_voice;
      ImageButton headerMenuVoice = rootView.findViewById(id);
      if (headerMenuVoice == null) {
        break missingId;
      }

      id = R.id.img_back_search_gif;
      ImageView imgBackSearchGif = rootView.findViewById(id);
      if (imgBackSearchGif == null) {
        break missingId;
      }

      id = R.id.imgCloseNoti;
      ImageView imgCloseNoti = rootView.findViewById(id);
      if (imgCloseNoti == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      MainKeyboardView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.layoutClipboard;
      // Found as a plain View and null-checked before it is wrapped, so a missing clipboard
      // container is reported by this method under its own id before the nested bind ever runs.
      View layoutClipboard = rootView.findViewById(id);
      if (layoutClipboard == null) {
        break missingId;
      }
      // A failure inside the nested bind comes out of that method, not through the missingId path
      // here.
      LayoutClipboardBinding binding_layoutClipboard = LayoutClipboardBinding.bind(layoutClipboard);

      id = R.id.layout_menu;
      Group layoutMenu = rootView.findViewById(id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layout_search;
      Group layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.lnAnim;
      LinearLayout lnAnim = rootView.findViewById(id);
      if (lnAnim == null) {
        break missingId;
      }

      id = R.id.lnShowNoti;
      RelativeLayout lnShowNoti = rootView.findViewById(id);
      if (lnShowNoti == null) {
        break missingId;
      }

      id = R.id.main_keyboard_frame;
      ConstraintLayout mainKeyboardFrame = rootView.findViewById(id);
      if (mainKeyboardFrame == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.suggestion_strip_view;
      SuggestionStripView suggestionStripView = rootView.findViewById(id);
      if (suggestionStripView == null) {
        break missingId;
      }

      id = R.id.txtShowNoti;
      TextView txtShowNoti = rootView.findViewById(id);
      if (txtShowNoti == null) {
        break missingId;
      }

      id = R.id.viewAnim1;
      View viewAnim1 = rootView.findViewById(id);
      if (viewAnim1 == null) {
        break missingId;
      }

      id = R.id.viewAnim2;
      View viewAnim2 = rootView.findViewById(id);
      if (viewAnim2 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The nested clipboard binding goes in
      // where the raw view was found.
      return new MainKeyboardFrameBinding(rootView, editSelectionView, edtSearchEmoji,
          headerMenuClipboard, headerMenuEmoji, headerMenuGif, headerMenuSelection, headerMenuSetting,
          headerMenuVoice, imgBackSearchGif, imgCloseNoti, keyboardView, binding_layoutClipboard,
          layoutMenu, layoutSearch, lnAnim, lnShowNoti, mainKeyboardFrame, space, suggestionStripView,
          txtShowNoti, viewAnim1, viewAnim2);
    }
    // Turns the numeric id into its full resource name, for example a name ending in
    // id/edit_selection_view, so the message points at the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resolved
    // name, so callers catch the same type they would for a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
