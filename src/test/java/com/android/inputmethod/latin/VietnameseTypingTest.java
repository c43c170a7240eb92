/*
 * Drives a KeyboardServiceRule through typed keys and checks the text it commits under the
 * Vietnamese input types Telex, simple Telex and VNI. Each test saves the input type in the
 * default shared preferences before the service is built, then switches the subtype locale. Only
 * after that do any keys arrive. keyboard.text() returns everything committed so far, so one
 * assertion at the end covers every word typed.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.inputmethod.InputMethodSubtype;

import com.android.inputmethod.keyboard.Key;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VietnameseTypingTest {

    @After
    public void stopKeyboard() {
        // Destroys every service the tests created, so none carries its state into the next test.
        KeyboardServiceRule.destroyAll();
    }

    private static KeyboardServiceRule keyboard(String locale, String inputType) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
                RuntimeEnvironment.getApplication());
        // commit() writes synchronously rather than in the background like apply(), so the stored
        // type is already there when the service is built on the next line.
        prefs.edit().putString("input_type_vietnamese", inputType)
                .putBoolean("action_show_row_number", true).commit();
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        // The language switch key (or the system's picker) chooses the language.
        keyboard.service.onCurrentInputMethodSubtypeChanged(
                new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale(locale).build());
        return keyboard;
    }

    @Test
    public void telexTonesGoWhereTheRulePutsThem() {
        KeyboardServiceRule keyboard = keyboard("vi", "input_type_vietnamese_telex");
        keyboard.type("tuans");
        keyboard.tap(Key.CODE_SPACE);
        keyboard.type("hoaf");
        keyboard.tap(Key.CODE_SPACE);
        // The last word has no trailing space, yet its tone already shows in the expected text, so
        // tones are placed while a word is typed, not only when it ends.
        keyboard.type("as");
        assertEquals("tuán hòa á", keyboard.text());
    }

    @Test
    public void vniDigitsTone() {
        KeyboardServiceRule keyboard = keyboard("vi", "input_type_vietnamese_vni");
        keyboard.type("tuan1");
        assertEquals("tuán", keyboard.text());
    }

    @Test
    public void letterKeysMakeTheVietnameseLettersOfEachInputType() {
        KeyboardServiceRule keyboard = keyboard("vi", "input_type_vietnamese_telex");
        // The input type changes twice in this test, each time only by a preference write, and the
        // next keys follow it without rebuilding the service. Under simple Telex "w" stays a
        // letter, so "tw" is left as typed while "aw" still becomes "ă".
        keyboard.type("vieejt dduwowngf tw ");
        setInputType("input_type_vietnamese_telex_simple");
        keyboard.type("tw aw ");
        setInputType("input_type_vietnamese_vni");
        keyboard.type("vie65t d9u7o7ng2");
        assertEquals("việt đường tư tw ă việt đường", keyboard.text());
    }

    private static void setInputType(String inputType) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("input_type_vietnamese", inputType).commit();
    }

    @Test
    public void aToneKeyWithNoVowelIsTypedAsALetter() {
        KeyboardServiceRule keyboard = keyboard("vi", "input_type_vietnamese_telex");
        keyboard.type("ts");
        assertEquals("ts", keyboard.text());
    }

    @Test
    public void withVietnameseOffLettersStayAsTyped() {
        // Same Telex preference but an English locale: the preference alone does not turn
        // Vietnamese typing on.
        KeyboardServiceRule keyboard = keyboard("en_US", "input_type_vietnamese_telex");
        keyboard.type("tuans");
        assertEquals("tuans", keyboard.text());
    }
}
