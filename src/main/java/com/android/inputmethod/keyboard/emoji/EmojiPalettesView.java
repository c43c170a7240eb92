/*
 * Builds the emoji palette's pager from fixed code-point ranges and links it to the category tabs
 * and the action-bar buttons. onFinishInflate wires tabs and pages to each other and hands the
 * inflated view to a GifPalette. startEmojiPalettes must run before any page exists, because it
 * stores the listener, icons, subtype and sizes that pages are built from, and only then sets the
 * adapter. Each page is a made-up Keyboard of up to 24 emoji keys in a fixed grid, and button taps
 * reach the listener as key codes.
 */
package com.android.inputmethod.keyboard.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.inputmethod.R;
import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.Keyboard;
import com.android.inputmethod.keyboard.KeyboardActionListener;
import com.android.inputmethod.keyboard.KeyboardId;
import com.android.inputmethod.keyboard.internal.KeyboardIconsSet;
import com.android.inputmethod.latin.RichInputMethodSubtype;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji palette shown over the keys (emoji_palettes_view): one page per category in the
 * pager, drawn by the theme like the keys, the category tabs above it, and the letters and delete
 * keys in the action bar. A tap on an emoji types it. Its GIF half is {@link GifPalette}.
 */
public final class EmojiPalettesView extends ConstraintLayout {
    /**
     * Each page is an 8-column by 3-row grid, so it holds at most 24 emoji; a larger count in
     * CATEGORIES is cut to 24.
     */
    private static final int COLUMNS = 8;
    private static final int ROWS = 3;
    /** First code point and count of each category: smileys, animals, food, travel. */
    private static final int[][] CATEGORIES = {
            {0x1F600, 24}, {0x1F408, 24}, {0x1F345, 24}, {0x1F680, 24}};

    private KeyboardActionListener mListener;
    private KeyboardIconsSet mIconsSet;
    private RichInputMethodSubtype mSubtype;
    private int mWidth;
    private int mRowHeight;
    private ViewPager mPager;
    private TabHost mTabHost;
    private GifPalette mGifPalette;

    public EmojiPalettesView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mPager = findViewById(R.id.emoji_keyboard_pager);
        mTabHost = findViewById(R.id.emoji_category_tabhost);
        // setup must run before tabs are added. Each tab's tag is its category index as a string,
        // which the change listener parses back into a pager position.
        mTabHost.setup();
        for (int i = 0; i < CATEGORIES.length; i++) {
            // A tab shows the first emoji of its category. Its content is an empty View because
            // the pager, not the TabHost, shows the pages.
            mTabHost.addTab(mTabHost.newTabSpec(String.valueOf(i))
                    .setIndicator(new String(Character.toChars(CATEGORIES[i][0])))
                    .setContent(tag -> new View(getContext())));
        }
        mTabHost.setOnTabChangedListener(tag -> mPager.setCurrentItem(Integer.parseInt(tag)));
        // Keeps the selected tab and the shown page in step in both directions.
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                mTabHost.setCurrentTab(position);
            }
        });
        findViewById(R.id.emoji_keyboard_alphabet_left).setOnClickListener(
                view -> onCodeInput(Key.CODE_SWITCH_ALPHA_SYMBOL));
        findViewById(R.id.emoji_keyboard_alphabet_right).setOnClickListener(
                view -> onCodeInput(Key.CODE_SWITCH_ALPHA_SYMBOL));
        findViewById(R.id.emoji_keyboard_delete).setOnClickListener(
                view -> onCodeInput(Key.CODE_DELETE));
        // Needs the inflated children, so it is created here after super.onFinishInflate.
        mGifPalette = new GifPalette(this);
    }

    private void onCodeInput(final int code) {
        // Sends a bare key code with -1 coordinates. Until startEmojiPalettes sets a listener, the
        // buttons do nothing.
        if (mListener != null) mListener.onCodeInput(code, -1, -1, false);
    }

    /**
     * A fresh adapter rebuilds every page from these values, so a new width or subtype only takes
     * effect through this call. The call also returns the palette to its emoji half.
     */
    public void startEmojiPalettes(final KeyboardActionListener listener,
                                   final KeyboardIconsSet iconsSet,
                                   final RichInputMethodSubtype subtype, final int width,
                                   final int rowHeight) {
        mListener = listener;
        mIconsSet = iconsSet;
        mSubtype = subtype;
        mWidth = width;
        mRowHeight = rowHeight;
        mPager.setAdapter(new PagesAdapter());
        mGifPalette.show(false);
    }

    /** The GIF half, with the GIFs for the query. */
    public void showGifs(final String query) {
        mGifPalette.search(query);
    }

    /** The category's emoji in rows that fill the pager's height (or keyboard rows before it has one). */
    private Keyboard categoryKeyboard(final int category, final int pagerHeight) {
        // Before the pager is measured its height is 0, so the keyboard row height is used
        // instead. For example, a 300 px pager gives 100 px rows, and a 1080 px width gives 135 px
        // keys.
        final int rowHeight = pagerHeight > 0 ? pagerHeight / ROWS : mRowHeight;
        final int keyWidth = mWidth / COLUMNS;
        final List<Key> keys = new ArrayList<>();
        // Key i goes to column i % 8 and row i / 8; for example, i = 9 sits at column 1, row 1.
        for (int i = 0; i < Math.min(CATEGORIES[category][1], COLUMNS * ROWS); i++) {
            final int codePoint = CATEGORIES[category][0] + i;
            keys.add(new Key(codePoint, new String(Character.toChars(codePoint)), null,
                    KeyboardIconsSet.ICON_UNDEFINED, (i % COLUMNS) * keyWidth,
                    (i / COLUMNS) * rowHeight, keyWidth, rowHeight, 0, 0, null));
        }
        return new Keyboard(new KeyboardId(mSubtype, KeyboardId.ELEMENT_SYMBOLS), mIconsSet, keys,
                mWidth, ROWS * rowHeight, rowHeight);
    }

    private final class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return CATEGORIES.length;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
            final EmojiPageKeyboardView page = (EmojiPageKeyboardView) LayoutInflater
                    .from(getContext()).inflate(R.layout.emoji_keyboard_page, container, false);
            page.setKeyboardActionListener(mListener);
            // Row height is fixed by the container's measured height when the page is created, so
            // pages built before the first layout use mRowHeight.
            page.setKeyboard(categoryKeyboard(position, container.getMeasuredHeight()));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull final ViewGroup container, final int position,
                                @NonNull final Object object) {
            // Pages are not reused. The page view itself is the key object returned by
            // instantiateItem, which isViewFromObject depends on.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
            return view == object;
        }
    }
}
