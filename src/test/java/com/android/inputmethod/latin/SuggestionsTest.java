package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.inputmethod.R;
import com.android.inputmethod.keyboard.Key;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.elmeren.keyboardledtheme.data.repositories.LanguageRepository;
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

    /** The English dictionary, fetched from the stub server as the language screen does. */
    private static void downloadEnglish() {
        LanguageRepository.downloadDictionary("en_US", 0);
        MainScreens.waitFor("the English dictionary", () -> {
            for (Intent sent : shadowOf(App.getInstance()).getBroadcastIntents()) {
                if (sent.getAction().equals("feeback_download_dictionary")) return true;
            }
            return false;
        });
    }

    /** A switch of the Settings tab: its pref, then the event FragmentSetting posts. */
    private static void turnOn(String key, int event) {
        PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit()
                .putBoolean(key, true).commit();
        EventBus.getDefault().post(event == 8 ? new MessageEvent(8, true) : new MessageEvent(event));
    }

    private static List<String> words(KeyboardServiceRule keyboard) {
        ViewGroup strip = keyboard.inputView.findViewById(R.id.suggestions_strip);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            words.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        return words;
    }

    private static void touch(KeyboardServiceRule keyboard, int action, float x, float y) {
        long time = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        keyboard.inputView.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger tap on a view of the input view. */
    private static void tap(KeyboardServiceRule keyboard, View view) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        keyboard.inputView.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        touch(keyboard, MotionEvent.ACTION_DOWN, x, y);
        touch(keyboard, MotionEvent.ACTION_UP, x, y);
        ShadowLooper.idleMainLooper();
    }

    private static View word(KeyboardServiceRule keyboard, String word) {
        ViewGroup strip = keyboard.inputView.findViewById(R.id.suggestions_strip);
        return strip.getChildAt(words(keyboard).indexOf(word));
    }

    @Test
    public void typingShowsTheWordsThatStartWithItAndATapCommitsOne() {
        downloadEnglish();
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        turnOn("show_suggestions", 8);
        keyboard.type("hel");
        assertTrue(KeyboardServiceRule.shown(keyboard.inputView.findViewById(R.id.suggestion_strip_view)));
        assertEquals(List.of("hel", "hello", "help", "held"), words(keyboard));

        tap(keyboard, word(keyboard, "hello"));
        assertEquals("hello ", keyboard.text());
        assertTrue(KeyboardServiceRule.shown(keyboard.inputView.findViewById(R.id.header_menu_setting)));
    }

    @Test
    public void aMisspeltWordIsCorrectedOnSpace() {
        downloadEnglish();
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        turnOn("pref_key_auto_correction", 28);
        keyboard.type("thw");
        keyboard.tap(Key.CODE_SPACE);
        assertEquals("the ", keyboard.text());
    }

    @Test
    public void aSwipeAcrossTheLettersCommitsTheWord() {
        downloadEnglish();
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        turnOn("gesture_input", 28);
        int[] offset = keyboard.keyboardOffset();
        String path = "helo";
        Key first = keyboard.key(path.charAt(0));
        touch(keyboard, MotionEvent.ACTION_DOWN, offset[0] + first.getX() + first.getWidth() / 2f,
                offset[1] + first.getY() + first.getHeight() / 2f);
        float x = 0;
        float y = 0;
        for (int i = 1; i < path.length(); i++) {
            Key from = keyboard.key(path.charAt(i - 1));
            Key to = keyboard.key(path.charAt(i));
            for (int step = 1; step <= 10; step++) {
                x = offset[0] + from.getX() + from.getWidth() / 2f
                        + (to.getX() - from.getX()) * step / 10f;
                y = offset[1] + from.getY() + from.getHeight() / 2f
                        + (to.getY() - from.getY()) * step / 10f;
                touch(keyboard, MotionEvent.ACTION_MOVE, x, y);
            }
        }
        touch(keyboard, MotionEvent.ACTION_UP, x, y);
        ShadowLooper.idleMainLooper();
        assertEquals("hello", keyboard.text());
    }

    @Test
    public void aLanguageWithoutADictionaryGetsOneThroughTheStrip() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        turnOn("show_suggestions", 8);
        assertFalse(CommonUtil.hasDictionary("en", App.getInstance()));
        keyboard.type("hel");
        View offer = keyboard.inputView.findViewById(R.id.important_notice_strip);
        assertEquals(List.of("hel"), words(keyboard));
        assertTrue(KeyboardServiceRule.shown(offer));

        tap(keyboard, offer);
        MainScreens.waitFor("the dictionary on the strip", () -> words(keyboard).contains("hello"));
        assertFalse(offer.isShown());
    }
}
