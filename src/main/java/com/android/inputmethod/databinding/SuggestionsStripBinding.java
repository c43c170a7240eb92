/*
 * Wraps the suggestions strip by inflating its layout into a required parent and finding, under
 * that parent, the back menu image, the important notice strip and its title, and two strip
 * layouts. The parent, not a freshly inflated view, is kept as the root. bind checks the five ids
 * in a fixed order and throws with the resource name of the first one missing, so nothing is built
 * unless all five exist.
 */
package com.android.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.R;

import java.util.Objects;

public final class SuggestionsStripBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backMenu;

  @NonNull
  public final LinearLayout importantNoticeStrip;

  @NonNull
  public final TextView importantNoticeTitle;

  /**
   * Comes from id layout_suggestions_strip and is a separate view from suggestionsStrip below,
   * which comes from id suggestions_strip.
   */
  @NonNull
  public final LinearLayout layoutSuggestionsStrip;

  @NonNull
  public final LinearLayout suggestionsStrip;

  private SuggestionsStripBinding(@NonNull View rootView, @NonNull ImageView backMenu,
      @NonNull LinearLayout importantNoticeStrip, @NonNull TextView importantNoticeTitle,
      @NonNull LinearLayout layoutSuggestionsStrip, @NonNull LinearLayout suggestionsStrip) {
    this.rootView = rootView;
    this.backMenu = backMenu;
    this.importantNoticeStrip = importantNoticeStrip;
    this.importantNoticeTitle = importantNoticeTitle;
    this.layoutSuggestionsStrip = layoutSuggestionsStrip;
    this.suggestionsStrip = suggestionsStrip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionsStripBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because it is the container bind searches
    // afterward.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.suggestions_strip, parent);
    return bind(parent);
  }

  @NonNull
  public static SuggestionsStripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.back_menu;
      ImageView backMenu = rootView.findViewById(id);
      if (backMenu == null) {
        break missingId;
      }

      id = R.id.important_notice_strip;
      LinearLayout importantNoticeStrip = rootView.findViewById(id);
      if (importantNoticeStrip == null) {
        break missingId;
      }

      id = R.id.important_notice_title;
      TextView importantNoticeTitle = rootView.findViewById(id);
      if (importantNoticeTitle == null) {
        break missingId;
      }

      id = R.id.layout_suggestions_strip;
      LinearLayout layoutSuggestionsStrip = rootView.findViewById(id);
      if (layoutSuggestionsStrip == null) {
        break missingId;
      }

      id = R.id.suggestions_strip;
      LinearLayout suggestionsStrip = rootView.findViewById(id);
      if (suggestionsStrip == null) {
        break missingId;
      }

      // Every reference passed here came from a successful lookup, so the non-null annotations on
      // the fields hold.
      return new SuggestionsStripBinding(rootView, backMenu, importantNoticeStrip, importantNoticeTitle, layoutSuggestionsStrip, suggestionsStrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With important_notice_title and suggestions_strip both absent, the block was left at
    // important_notice_title, so that is the only name reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
