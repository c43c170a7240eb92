/*
 * Binds the emoji_palettes_view layout, which puts emoji and GIF panels inside a caller-supplied
 * parent. The layout holds a TabHost with its tab strip and content frame, a ViewPager of pages, a
 * search field, two RecyclerViews and several ConstraintLayout Groups. The only entry point that
 * builds views inflates straight into the parent and then binds that parent, so the parent becomes
 * the root. bind looks up the 23 child views once and stores them in public final fields. It fails
 * on the first one absent, so later code can use any field without null checks.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.inputmethod.R;
import com.android.inputmethod.keyboard.emoji.EmojiCategoryPageIndicatorView;
import com.android.inputmethod.keyboard.emoji.EmojiPalettesView;

public final class EmojiPalettesViewBinding implements ViewBinding {
  /**
   * This is the parent that was passed to inflate, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View clickSearch;

  @NonNull
  public final View emojiActionBar;

  /**
   * This is an EmojiCategoryPageIndicatorView, a custom view from the emoji package. The lookup
   * returns it already typed.
   */
  @NonNull
  public final EmojiCategoryPageIndicatorView emojiCategoryPageIdView;

  /**
   * TabHost looks up its children by the framework ids android.R.id.tabs and
   * android.R.id.tabcontent. That is why the tabs and tabcontent fields below are resolved with
   * those ids.
   */
  @NonNull
  public final TabHost emojiCategoryTabhost;

  @NonNull
  public final TextView emojiKeyboardAlphabetLeft;

  @NonNull
  public final TextView emojiKeyboardAlphabetRight;

  @NonNull
  public final ImageButton emojiKeyboardDelete;

  @NonNull
  public final View emojiKeyboardDummy;

  /**
   * ViewPager holds the pages; this binding only stores the reference and sets no adapter.
   */
  @NonNull
  public final ViewPager emojiKeyboardPager;

  @NonNull
  public final EmojiPalettesView emojiPalettesView;

  @NonNull
  public final AppCompatEditText etSearchGif;

  @NonNull
  public final AppCompatImageView imgGiphy;

  @NonNull
  public final ImageView imgOverlay;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivGif;

  /**
   * This is a ConstraintLayout Group, and the same holds for llGif and rlSearchGif. A Group holds
   * no children; it applies visibility to the views it references. Despite the prefixes, none of
   * these three are layouts.
   */
  @NonNull
  public final Group llEmoji;

  @NonNull
  public final Group llGif;

  @NonNull
  public final Group rlSearchGif;

  /**
   * The rvCategoryGif and rvGif RecyclerViews are only referenced here; no adapter or layout
   * manager is set.
   */
  @NonNull
  public final RecyclerView rvCategoryGif;

  @NonNull
  public final RecyclerView rvGif;

  @NonNull
  public final ImageView tabDivider;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  /**
   * The arguments go in the same order as the fields. bind passes them positionally, so any
   * reordering must match in both places.
   */
  private EmojiPalettesViewBinding(@NonNull View rootView, @NonNull View clickSearch,
      @NonNull View emojiActionBar, @NonNull EmojiCategoryPageIndicatorView emojiCategoryPageIdView,
      @NonNull TabHost emojiCategoryTabhost, @NonNull TextView emojiKeyboardAlphabetLeft,
      @NonNull TextView emojiKeyboardAlphabetRight, @NonNull ImageButton emojiKeyboardDelete,
      @NonNull View emojiKeyboardDummy, @NonNull ViewPager emojiKeyboardPager,
      @NonNull EmojiPalettesView emojiPalettesView, @NonNull AppCompatEditText etSearchGif,
      @NonNull AppCompatImageView imgGiphy, @NonNull ImageView imgOverlay,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivGif, @NonNull Group llEmoji,
      @NonNull Group llGif, @NonNull Group rlSearchGif, @NonNull RecyclerView rvCategoryGif,
      @NonNull RecyclerView rvGif, @NonNull ImageView tabDivider,
      @NonNull FrameLayout tabcontent, @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.clickSearch = clickSearch;
    this.emojiActionBar = emojiActionBar;
    this.emojiCategoryPageIdView = emojiCategoryPageIdView;
    this.emojiCategoryTabhost = emojiCategoryTabhost;
    this.emojiKeyboardAlphabetLeft = emojiKeyboardAlphabetLeft;
    this.emojiKeyboardAlphabetRight = emojiKeyboardAlphabetRight;
    this.emojiKeyboardDelete = emojiKeyboardDelete;
    this.emojiKeyboardDummy = emojiKeyboardDummy;
    this.emojiKeyboardPager = emojiKeyboardPager;
    this.emojiPalettesView = emojiPalettesView;
    this.etSearchGif = etSearchGif;
    this.imgGiphy = imgGiphy;
    this.imgOverlay = imgOverlay;
    this.ivEmoji = ivEmoji;
    this.ivGif = ivGif;
    this.llEmoji = llEmoji;
    this.llGif = llGif;
    this.rlSearchGif = rlSearchGif;
    this.rvCategoryGif = rvCategoryGif;
    this.rvGif = rvGif;
    this.tabDivider = tabDivider;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This layout has only this two-argument inflate, because the views are always placed into an
   * existing parent. A standalone, detached copy is not supported.
   */
  @NonNull
  public static EmojiPalettesViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, not just annotated. Without it the two-argument inflate would return
    // a detached view, and bind(parent) would have nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the layout's views to parent. That
    // is why the next line binds parent rather than the value this call returns.
    inflater.inflate(R.layout.emoji_palettes_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EmojiPalettesViewBinding bind(@NonNull View rootView) {
    // This holds the id currently being looked up. When a break leaves the labeled block, it names
    // the missing view for the exception message.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor arguments. Only the first failure is
      // reported, so if both click_search and tabs are absent, the message names click_search.
      id = R.id.click_search;
      View clickSearch = rootView.findViewById(id);
      if (clickSearch == null) {
        break missingId;
      }

      id = R.id.emoji_action_bar;
      View emojiActionBar = rootView.findViewById(id);
      if (emojiActionBar == null) {
        break missingId;
      }

      id = R.id.emoji_category_page_id_view;
      EmojiCategoryPageIndicatorView emojiCategoryPageIdView = rootView.findViewById(id);
      if (emojiCategoryPageIdView == null) {
        break missingId;
      }

      id = R.id.emoji_category_tabhost;
      TabHost emojiCategoryTabhost = rootView.findViewById(id);
      if (emojiCategoryTabhost == null) {
        break missingId;
      }

      id = R.id.emoji_keyboard_alphabet_left;
      TextView emojiKeyboardAlphabetLeft = rootView.findViewById(id);
      if (emojiKeyboardAlphabetLeft == null) {
        break missingId;
      }

      id = R.id.emoji_keyboard_alphabet_right;
      TextView emojiKeyboardAlphabetRight = rootView.findViewById(id);
      if (emojiKeyboardAlphabetRight == null) {
        break missingId;
      }

      id = R.id.emoji_keyboard_delete;
      ImageButton emojiKeyboardDelete = rootView.findViewById(id);
      if (emojiKeyboardDelete == null) {
        break missingId;
      }

      id = R.id.emoji_keyboard_dummy;
      View emojiKeyboardDummy = rootView.findViewById(id);
      if (emojiKeyboardDummy == null) {
        break missingId;
      }

      id = R.id.emoji_keyboard_pager;
      ViewPager emojiKeyboardPager = rootView.findViewById(id);
      if (emojiKeyboardPager == null) {
        break missingId;
      }

      // EmojiPalettesView is found as a descendant of rootView, not as the root itself. This
      // matters because inflate makes the caller's parent the root.
      id = R.id.emoji_palettes_view;
      EmojiPalettesView emojiPalettesView = rootView.findViewById(id);
      if (emojiPalettesView == null) {
        break missingId;
      }

      id = R.id.et_search_gif;
      AppCompatEditText etSearchGif = rootView.findViewById(id);
      if (etSearchGif == null) {
        break missingId;
      }

      id = R.id.imgGiphy;
      AppCompatImageView imgGiphy = rootView.findViewById(id);
      if (imgGiphy == null) {
        break missingId;
      }

      id = R.id.imgOverlay;
      ImageView imgOverlay = rootView.findViewById(id);
      if (imgOverlay == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ll_emoji;
      Group llEmoji = rootView.findViewById(id);
      if (llEmoji == null) {
        break missingId;
      }

      id = R.id.ll_gif;
      Group llGif = rootView.findViewById(id);
      if (llGif == null) {
        break missingId;
      }

      id = R.id.rl_search_gif;
      Group rlSearchGif = rootView.findViewById(id);
      if (rlSearchGif == null) {
        break missingId;
      }

      id = R.id.rv_category_gif;
      RecyclerView rvCategoryGif = rootView.findViewById(id);
      if (rvCategoryGif == null) {
        break missingId;
      }

      id = R.id.rv_gif;
      RecyclerView rvGif = rootView.findViewById(id);
      if (rvGif == null) {
        break missingId;
      }

      id = R.id.tab_divider;
      ImageView tabDivider = rootView.findViewById(id);
      if (tabDivider == null) {
        break missingId;
      }

      // This uses the platform android.R ids, not the app's R. Switching to R.id.tabcontent would
      // stop the lookup from finding the TabHost's frame.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = rootView.findViewById(id);
      if (tabcontent == null) {
        break missingId;
      }

      // This is the second framework id required by TabHost; see the note on emojiCategoryTabhost.
      id = android.R.id.tabs;
      TabWidget tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // At this point every lookup has succeeded, so all 23 fields are non-null. Unlike the
      // LinearLayout binding, the root is kept as a plain View with no cast.
      return new EmojiPalettesViewBinding(rootView, clickSearch, emojiActionBar,
          emojiCategoryPageIdView, emojiCategoryTabhost, emojiKeyboardAlphabetLeft,
          emojiKeyboardAlphabetRight, emojiKeyboardDelete, emojiKeyboardDummy, emojiKeyboardPager,
          emojiPalettesView, etSearchGif, imgGiphy, imgOverlay, ivEmoji, ivGif, llEmoji, llGif,
          rlSearchGif, rvCategoryGif, rvGif, tabDivider, tabcontent, tabs);
    }
    // This is reached only by a break. getResourceName turns id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
