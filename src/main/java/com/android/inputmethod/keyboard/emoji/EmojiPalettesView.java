package com.android.inputmethod.keyboard.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.Keyboard;
import com.android.inputmethod.keyboard.KeyboardActionListener;
import com.android.inputmethod.keyboard.KeyboardId;
import com.android.inputmethod.keyboard.internal.KeyboardIconsSet;
import com.android.inputmethod.latin.RichInputMethodSubtype;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji palette shown in place of the keys: one page of the chosen category's emoji, drawn by
 * the theme like the keys, and a bottom row with the letters key, one key per category and
 * delete. A tap on an emoji types it.
 */
public final class EmojiPalettesView extends ConstraintLayout {
    /** Category keys carry codes CODE_CATEGORY - index. */
    static final int CODE_CATEGORY = -100;
    private static final int COLUMNS = 8;
    private static final int ROWS = 4;
    /** First code point and count of each category: smileys, animals, food, travel. */
    private static final int[][] CATEGORIES = {
            {0x1F600, 56}, {0x1F408, 56}, {0x1F345, 55}, {0x1F680, 37}};
    private static final int[] CATEGORY_ICONS = {0x1F600, 0x1F436, 0x1F354, 0x1F697};

    private final EmojiPageKeyboardView mPageView;
    private KeyboardIconsSet mIconsSet;
    private RichInputMethodSubtype mSubtype;
    private int mWidth;
    private int mRowHeight;
    private int mCategory;

    public EmojiPalettesView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mPageView = new EmojiPageKeyboardView(context, null);
        mPageView.setPalettesView(this);
        final LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        params.topToTop = LayoutParams.PARENT_ID;
        params.startToStart = LayoutParams.PARENT_ID;
        addView(mPageView, params);
    }

    public EmojiPageKeyboardView getPageView() {
        return mPageView;
    }

    public void startEmojiPalettes(final KeyboardActionListener listener,
                                   final KeyboardIconsSet iconsSet,
                                   final RichInputMethodSubtype subtype, final int width,
                                   final int rowHeight) {
        mPageView.setKeyboardActionListener(listener);
        mIconsSet = iconsSet;
        mSubtype = subtype;
        mWidth = width;
        mRowHeight = rowHeight;
        showCategory(mCategory);
    }

    void showCategory(final int category) {
        mCategory = category;
        final int keyWidth = mWidth / COLUMNS;
        final List<Key> keys = new ArrayList<>();
        final int first = CATEGORIES[category][0];
        final int count = Math.min(CATEGORIES[category][1], COLUMNS * ROWS);
        for (int i = 0; i < count; i++) {
            final int codePoint = first + i;
            keys.add(new Key(codePoint, new String(Character.toChars(codePoint)), null,
                    KeyboardIconsSet.ICON_UNDEFINED, (i % COLUMNS) * keyWidth,
                    (i / COLUMNS) * mRowHeight, keyWidth, mRowHeight, 0, 0, null));
        }
        final int bottom = ROWS * mRowHeight;
        final int bottomKeyWidth = mWidth / (CATEGORIES.length + 2);
        int x = 0;
        keys.add(new Key(Key.CODE_SWITCH_ALPHA_SYMBOL, "ABC", null, KeyboardIconsSet.ICON_UNDEFINED,
                x, bottom, bottomKeyWidth, mRowHeight, 0, 0, null));
        for (int i = 0; i < CATEGORIES.length; i++) {
            x += bottomKeyWidth;
            keys.add(new Key(CODE_CATEGORY - i, new String(Character.toChars(CATEGORY_ICONS[i])),
                    null, KeyboardIconsSet.ICON_UNDEFINED, x, bottom, bottomKeyWidth, mRowHeight,
                    0, 0, null));
        }
        x += bottomKeyWidth;
        keys.add(new Key(Key.CODE_DELETE, null, null, KeyboardIconsSet.ICON_DELETE, x, bottom,
                bottomKeyWidth, mRowHeight, 0, 0, null));
        mPageView.setKeyboard(new Keyboard(new KeyboardId(mSubtype, KeyboardId.ELEMENT_SYMBOLS),
                mIconsSet, keys, mWidth, bottom + mRowHeight, mRowHeight));
    }
}
