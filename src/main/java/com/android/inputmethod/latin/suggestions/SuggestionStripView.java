package com.android.inputmethod.latin.suggestions;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The strip above the keys that InputView shows in place of the header menu while typing. This
 * keyboard has no suggestion engine, so the strip holds only what its layout puts in it.
 */
public final class SuggestionStripView extends RelativeLayout {
    /** What the header buttons and the strip ask of the keyboard service. */
    public interface Listener {
        void onCodeInput(int primaryCode, int x, int y, boolean isKeyRepeat);

        void onEmojiClick();

        void onGifClick();
    }

    private boolean mSwitchSubtype;

    public SuggestionStripView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tints every icon and text of the strip with the header colour. */
    public void updateColorFilter(final int color) {
        tint(this, color);
    }

    private static void tint(final ViewGroup group, final int color) {
        for (int i = 0; i < group.getChildCount(); i++) {
            final View child = group.getChildAt(i);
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
        return false;
    }

    public void dismissMoreSuggestionsPanel() {
    }
}
