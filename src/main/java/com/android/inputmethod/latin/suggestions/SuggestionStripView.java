/*
 * Keeps one TextView per word in the strip and reuses them from keystroke to keystroke.
 * setSuggestions trims the extra views and fills or adds the rest, and each view's click hands its
 * current text to the Listener. The dictionary offer is tracked in mOfferedLanguage within the
 * strip and in pref number_show_request_download_dictionary across runs. setSwitchSubtype makes
 * the next setSuggestions forget the offer. Colour reaches existing views through tint and new
 * ones through mColor, so updateColorFilter may come before or after words are shown.
 */
package com.android.inputmethod.latin.suggestions;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.android.inputmethod.R;
import com.android.inputmethod.databinding.SuggestionsStripBinding;
import com.android.inputmethod.keyboard.KeyboardSwitcher;
import com.android.inputmethod.latin.settings.Settings;
import com.elmeren.keyboardledtheme.App;

import java.util.List;

/**
 * The strip above the keys that InputView shows in place of the header menu while a word is
 * typed: the typed word and the dictionary's words for it, each a tap away, and the arrow back to
 * the menu. When the current language has no dictionary, it offers the download instead.
 */
public final class SuggestionStripView extends RelativeLayout {
    /** How many dictionary words the strip has room for, besides the typed word. */
    public static final int MAX_SUGGESTIONS = 3;

    /** What the header buttons and the strip ask of the keyboard service. */
    public interface Listener {
        void onCodeInput(int primaryCode, int x, int y, boolean isKeyRepeat);

        void onEmojiClick();

        void onGifClick();

        /** A word of the strip was tapped: it replaces the typed word. */
        void onSuggestionClick(String word);
    }

    private final SuggestionsStripBinding mBinding;
    private Listener mListener;
    /**
     * Cleared by the next setSuggestions, which then also forgets mOfferedLanguage.
     */
    private boolean mSwitchSubtype;
    /**
     * The last colour given to updateColorFilter, for word views made later; 0 until the first
     * call.
     */
    private int mColor;
    /** The language whose download this strip offered; the offer stays until it is taken. */
    private String mOfferedLanguage;

    public SuggestionStripView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mBinding = SuggestionsStripBinding.inflate(LayoutInflater.from(context), this);
        // Reads the current settings on each click, so a menu switched off since then is honoured.
        mBinding.backMenu.setOnClickListener(
                v -> KeyboardSwitcher.getInstance().getInputView().showHeaderKeyboard(
                        Settings.getInstance().getCurrent().getHeaderMenu()));
        mBinding.importantNoticeStrip.setOnClickListener(v -> downloadDictionary());
    }

    public void setListener(final Listener listener) {
        mListener = listener;
    }

    /**
     * Shows the typed word and the dictionary's words that start with it (suggestions), or, with
     * no dictionary (null), the offer to download the language's one. The offer is made once for
     * each language, counted by App.setNumberShow.
     */
    public void setSuggestions(final String typedWord, final List<String> suggestions,
                               final String language) {
        // Runs first, so the check below can offer the new language's download.
        if (mSwitchSubtype) {
            mSwitchSubtype = false;
            mOfferedLanguage = null;
        }
        final LinearLayout strip = mBinding.suggestionsStrip;
        // Null suggestions mean no dictionary, and only the typed word is shown. An empty list
        // also shows just the typed word, but without the offer.
        final int count = suggestions == null ? 1 : suggestions.size() + 1;
        // The word views are kept while their number stays, so a keystroke lays nothing out again.
        while (strip.getChildCount() > count) strip.removeViewAt(count);
        for (int i = 0; i < count; i++) {
            // Views are added in index order from 0, so setWord at index i always meets a strip
            // with at least i views.
            setWord(strip, i, i == 0 ? typedWord : suggestions.get(i - 1));
        }
        // Offers only when this strip is not already offering a language and the pref has no entry
        // for this one.
        if (suggestions == null && mOfferedLanguage == null && !isDownloadOffered(language)) {
            App.setNumberShow(1, language);
            // Remembered so later keystrokes keep showing this offer, even once the pref counts
            // it.
            mOfferedLanguage = language;
            mBinding.importantNoticeTitle.setText(R.string.install_dict);
            mBinding.importantNoticeStrip.setEnabled(true);
        }
        // The offer shows only while there is no dictionary and the current language is the
        // offered one; language must not be null here.
        mBinding.importantNoticeStrip.setVisibility(suggestions == null
                && language.equals(mOfferedLanguage) ? VISIBLE : GONE);
    }

    /** The typed word (index 0) in plain type, the dictionary's words in bold. */
    private void setWord(final LinearLayout strip, final int index, final String word) {
        // A view is made only for the next free index. Its style is fixed then, so the first view
        // stays plain and later ones bold even when reused.
        if (strip.getChildCount() == index) {
            final TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setSingleLine();
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setTypeface(Typeface.DEFAULT, index == 0 ? Typeface.NORMAL : Typeface.BOLD);
            view.setTextColor(mColor);
            // Reads the text at click time, so a reused view hands over the word it shows now.
            view.setOnClickListener(v -> {
                if (mListener != null) mListener.onSuggestionClick(((TextView) v).getText().toString());
            });
            // Width 0 with weight 1 gives each word an equal share of the strip.
            strip.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        ((TextView) strip.getChildAt(index)).setText(word);
    }

    private boolean isDownloadOffered(final String language) {
        final String counts = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getString("number_show_request_download_dictionary", "");
        // With counts "vi:1_en:1", "_vi:1_en:1" contains "_en:", so en was offered. The leading
        // '_' lets the first entry match like the rest, and the ':' stops "en" from matching an
        // "eng:" entry.
        return ("_" + counts).contains("_" + language + ":");
    }

    /**
     * Marks the download as the keyboard's own (status_download_dictionary, dictionay_download),
     * so App.finishDownloadDictionaryOnKeyboard sends the keyboard reload_dictionary once it ends.
     */
    private void downloadDictionary() {
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit()
                .putInt("status_download_dictionary", 1)
                .putString("dictionay_download", mOfferedLanguage).apply();
        App.getInstance().languageRepository.downloadDictionary(mOfferedLanguage, false);
        mBinding.importantNoticeTitle.setText(R.string.downloading_support_dictionary);
        // A disabled strip takes no taps, so a second tap starts no second download;
        // mOfferedLanguage stays set.
        mBinding.importantNoticeStrip.setEnabled(false);
    }

    /** Tints every icon and text of the strip with the header colour. */
    public void updateColorFilter(final int color) {
        // Kept for word views made after this call; tint recolours the ones already there.
        mColor = color;
        tint(this, color);
    }

    private static void tint(final ViewGroup group, final int color) {
        for (int i = 0; i < group.getChildCount(); i++) {
            final View child = group.getChildAt(i);
            // Recurses into nested groups; views of any other kind keep their colour.
            if (child instanceof ImageView) {
                ((ImageView) child).setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            } else if (child instanceof ViewGroup) {
                tint((ViewGroup) child, color);
            }
        }
    }

    /** Set when the language changed, so the strip starts afresh for it. */
    public void setSwitchSubtype(final boolean switchSubtype) {
        mSwitchSubtype = switchSubtype;
    }

    public boolean isShowingMoreSuggestionPanel() {
        // Always false, since this strip never opens the further-suggestions panel.
        return false;
    }

    public void dismissMoreSuggestionsPanel() {
    }
}
