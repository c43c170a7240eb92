/*
 * Turns on suggestions, auto-correction or gesture typing as the Settings tab does, by committing
 * a pref and posting a MessageEvent on EventBus. It then types, swipes or taps through
 * KeyboardServiceRule and reads the suggestion strip's words or the editor's text. Each test
 * starts the keyboard before turning a setting on, so the event reaches a running service. The
 * strip is read child by child, and a word is tapped at the centre of its child view.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.TextView;

import com.android.inputmethod.R;
import com.android.inputmethod.keyboard.Key;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.elmeren.keyboardledtheme.ui.main.MainScreens;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The keyboard's words, each turned on as the Settings tab does, through LatinIME on an EditText. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionsTest {

    @After
    public void stopKeyboard() {
        KeyboardServiceRule.destroyAll();
    }

    /** A switch of the Settings tab: its pref, then the event FragmentSetting posts. */
    private static void turnOn(String key, int event) {
        PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit()
                .putBoolean(key, true).commit();
        // Only event 8 carries the second, true argument.
        EventBus.getDefault().post(event == 8 ? new MessageEvent(8, true) : new MessageEvent(event));
    }

    private static List<String> words(KeyboardServiceRule keyboard) {
        ViewGroup strip = keyboard.inputView.findViewById(R.id.suggestions_strip);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            // Every child is cast to TextView, and the list keeps the strip's child order.
            words.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        return words;
    }

    private static View word(KeyboardServiceRule keyboard, String word) {
        ViewGroup strip = keyboard.inputView.findViewById(R.id.suggestions_strip);
        // A word not on the strip gives index -1, and getChildAt then returns null.
        return strip.getChildAt(words(keyboard).indexOf(word));
    }

    @Test
    public void typingShowsTheWordsThatStartWithItAndATapCommitsOne() {
        // English comes with the keyboard: no download
        assertFalse(CommonUtil.hasDictionary("en", App.getInstance()));
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        turnOn("show_suggestions", 8);
        keyboard.type("hel");
        assertTrue(KeyboardServiceRule.shown(keyboard.inputView.findViewById(R.id.suggestion_strip_view)));
        // The typed letters come first, then the candidates.
        assertEquals(List.of("hel", "help", "hello", "hell"), words(keyboard));

        keyboard.tap(word(keyboard, "hello"));
        // Tapping a candidate commits it followed by a space.
        assertEquals("hello ", keyboard.text());
        assertTrue(KeyboardServiceRule.shown(keyboard.inputView.findViewById(R.id.header_menu_setting)));
        assertFalse(keyboard.inputView.findViewById(R.id.important_notice_strip).isShown());
        keyboard.type("wor");
        assertEquals(List.of("wor", "work", "world", "worry"), words(keyboard));
    }

    @Test
    public void aMisspeltWordIsCorrectedOnSpace() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        turnOn("pref_key_auto_correction", 28);
        // words of the list stay as typed
        for (String typed : new String[] {"hey", "red", "glow", "ok", "thw", "teh", "hte", "wrold"}) {
            keyboard.type(typed);
            keyboard.tap(Key.CODE_SPACE);
        }
        // Correction happens on the space after each word: thw, teh and hte become the, and wrold
        // becomes world.
        assertEquals("hey red glow ok the the the world ", keyboard.text());
    }

    /** A swipe through the centres of the path's keys, in straight lines. */
    private static void swipe(KeyboardServiceRule keyboard, String path) {
        int[] offset = keyboard.keyboardOffset();
        Key first = keyboard.key(path.charAt(0));
        keyboard.touch(MotionEvent.ACTION_DOWN, offset[0] + first.getX() + first.getWidth() / 2f,
                offset[1] + first.getY() + first.getHeight() / 2f);
        float x = 0;
        float y = 0;
        for (int i = 1; i < path.length(); i++) {
            Key from = keyboard.key(path.charAt(i - 1));
            Key to = keyboard.key(path.charAt(i));
            // Ten moves for each pair of letters, each adding step tenths of the distance between
            // the two keys' origins to the start key's centre. Step 5 lands halfway, and step 10
            // lands on the next centre when both keys are the same size.
            for (int step = 1; step <= 10; step++) {
                x = offset[0] + from.getX() + from.getWidth() / 2f
                        + (to.getX() - from.getX()) * step / 10f;
                y = offset[1] + from.getY() + from.getHeight() / 2f
                        + (to.getY() - from.getY()) * step / 10f;
                keyboard.touch(MotionEvent.ACTION_MOVE, x, y);
            }
        }
        // The lift comes at the last move point, and the main looper is idled only after it.
        keyboard.touch(MotionEvent.ACTION_UP, x, y);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aSwipeAcrossTheLettersCommitsTheWord() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        turnOn("gesture_input", 28);
        // The path holds a single l because the doubled letter is one key, yet hello is committed.
        swipe(keyboard, "helo");
        assertEquals("hello", keyboard.text());
        // the turn at "l" belongs to the word: "world", not the more frequent "word"
        swipe(keyboard, "world");
        // The second word is committed after a space.
        assertEquals("hello world", keyboard.text());
    }

    @Test
    public void aLanguageWithoutADictionaryGetsOneThroughTheStrip() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        // vi has no dictionary here, so only the typed letters appear and the offer strip shows.
        keyboard.service.onCurrentInputMethodSubtypeChanged(
                new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale("vi").build());
        turnOn("show_suggestions", 8);
        keyboard.type("nh");
        View offer = keyboard.inputView.findViewById(R.id.important_notice_strip);
        assertEquals(List.of("nh"), words(keyboard));
        assertTrue(KeyboardServiceRule.shown(offer));

        keyboard.tap(offer);
        // Tapping the offer fetches the dictionary, and the test waits until a Vietnamese word
        // appears on the strip.
        MainScreens.waitFor("the dictionary on the strip", () -> words(keyboard).contains("những"));
        assertFalse(offer.isShown());
    }
}
