/*
 * Robolectric tests for the keyboard's panels: header settings, clipboard, selection and emoji.
 * Each test builds a KeyboardServiceRule, acts through clicks, key taps or raw touch events, and
 * checks the editor text, view visibility or the activity started. tapAt and tapOn send a
 * down-and-up pair and then let the main looper run.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.inputmethod.R;
import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.emoji.EmojiPageKeyboardView;
import com.android.inputmethod.keyboard.emoji.EmojiPalettesView;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.MainScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class KeyboardPanelsTest {

    @After
    public void stopKeyboard() {
        KeyboardServiceRule.destroyAll();
    }

    @Test
    public void theHeaderSettingsButtonClosesTheSettingsPanelItOpened() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        View button = keyboard.inputView.findViewById(R.id.header_menu_setting);
        // A real touch at the button's centre rather than performClick, so the input view's touch
        // dispatch is part of the test.
        tapAt(keyboard.inputView, button.getX() + button.getWidth() / 2f, button.getY() + button.getHeight() / 2f);
        assertTrue(KeyboardServiceRule.shown(keyboard.inputView.findViewById(R.id.layout_keyboard_setting_menu_wrap)));
        tapAt(keyboard.inputView, button.getX() + button.getWidth() / 2f, button.getY() + button.getHeight() / 2f);
        // A second tap on the same button must hide the panel again, as GONE and not merely
        // invisible.
        assertEquals(View.GONE, keyboard.inputView.findViewById(R.id.layout_keyboard_setting_menu_wrap).getVisibility());
    }

    @Test
    public void numberRowToggleInTheSettingsPanelAddsTheDigitRow() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        keyboard.click(R.id.header_menu_setting);
        // Turns on the number row; back then closes the panel so key taps reach the keyboard.
        keyboard.click(R.id.keyboard_setting_number);
        keyboard.click(R.id.img_back_setting_view);
        // '1' must now exist as a key of its own, so typing it proves the row was added.
        keyboard.tap('1');
        assertEquals("1", keyboard.text());
    }

    @Test
    public void specialSymbolsToggleLetsALongPressTypeTheKeysSymbol() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        keyboard.click(R.id.header_menu_setting);
        keyboard.click(R.id.keyboard_setting_special);
        keyboard.click(R.id.img_back_setting_view);
        keyboard.touch('q', MotionEvent.ACTION_DOWN);
        // Holding the finger down for 500 ms of looper time makes this a long press.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        keyboard.touch('q', MotionEvent.ACTION_UP);
        keyboard.tap('w');
        // The long press on q typed "1", not q, and the following tap on w still types normally.
        assertEquals("1w", keyboard.text());
    }

    @Test
    public void settingsShortcutOpensTheAppScreen() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        keyboard.click(R.id.header_menu_setting);
        keyboard.click(R.id.keyboard_setting_layout);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // 9 is the screen number the layout tile asks MainActivity to open.
        assertEquals(9, intent.getIntExtra("param_screen_navigation", -1));

        // The tile that opens the Settings tab (screen 2) is named as that tab is.
        keyboard.click(R.id.header_menu_setting);
        keyboard.click(R.id.keyboard_setting_more);
        // The "more" tile asks for screen 2.
        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getIntExtra("param_screen_navigation", -1));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_tab_setting),
                ((TextView) keyboard.inputView.findViewById(R.id.tv_keyboard_setting_more)).getText().toString());
    }

    @Test
    public void copiedTextIsPastedFromTheClipboardPanel() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is empty; only the text matters.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "hello"));
        // Runs posted work so the clipboard change is seen before the panel opens.
        ShadowLooper.idleMainLooper();
        keyboard.click(R.id.header_menu_clipboard);
        RecyclerView list = keyboard.inputView.findViewById(R.id.rclClipboard);
        MainScreens.waitFor("the clipboard list", () -> list.getAdapter().getItemCount() > 0);
        // Without a window the list is never laid out, so it is measured and laid out by hand at
        // 320 by 400 to create child 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        list.getChildAt(0).performClick();
        assertEquals("hello", keyboard.text());
    }

    @Test
    public void selectAllCopyAndPasteThroughTheSelectionPanel() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        // "ab" is selected and copied, End puts the caret after it, and the paste adds a second
        // "ab".
        keyboard.type("ab");
        keyboard.click(R.id.header_menu_selection);
        keyboard.click(R.id.tv_select_all);
        keyboard.click(R.id.tv_copy);
        keyboard.click(R.id.img_end);
        keyboard.click(R.id.tv_paste);
        assertEquals("abab", keyboard.text());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths, for the editor's arrow moves
    public void selectMakesTheArrowsExtendTheSelectionThatCopyCopies() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        // With the caret at 3, select mode lets two Left presses extend the selection over "bc".
        // That is copied, select mode is turned off, End returns the caret to 3, and the paste
        // gives "abcbc".
        keyboard.type("abc");
        keyboard.click(R.id.header_menu_selection);
        keyboard.click(R.id.tv_select);
        keyboard.click(R.id.img_left);
        keyboard.click(R.id.img_left);
        keyboard.click(R.id.tv_copy);
        keyboard.click(R.id.tv_select);
        keyboard.click(R.id.img_end);
        keyboard.click(R.id.tv_paste);
        assertEquals("abcbc", keyboard.text());
    }

    @Test
    public void anEmojiTapTypesTheEmojiAndAbcGoesBackToTheLetters() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        keyboard.click(R.id.header_menu_emoji);
        EmojiPalettesView palettes = keyboard.inputView.findViewById(R.id.emoji_palettes_view);
        ViewPager pager = palettes.findViewById(R.id.emoji_keyboard_pager);
        EmojiPageKeyboardView page = (EmojiPageKeyboardView) pager.getChildAt(0);
        // Taps the first key, in sorted order, on the first emoji page.
        tapOn(page, page.getKeyboard().getSortedKeys().get(0));
        // The expected emoji is a supplementary code point, so it is a two-char surrogate pair.
        assertEquals(new String(Character.toChars(0x1F600)), keyboard.text());
        keyboard.click(R.id.emoji_keyboard_alphabet_left);
        // The letters come back visible and the palettes are hidden, not just covered.
        assertEquals(View.VISIBLE, keyboard.keyboardView.getVisibility());
        assertEquals(View.GONE, palettes.getVisibility());
    }

    private static void tapOn(View view, Key key) {
        tapAt(view, key.getX() + key.getWidth() / 2f, key.getY() + key.getHeight() / 2f);
    }

    private static void tapAt(View view, float x, float y) {
        // Down at time 0 and up 10 ms later, both at the same point.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Runs posted main-thread work so the tap's effects are visible before the assertions.
        ShadowLooper.idleMainLooper();
    }
}
