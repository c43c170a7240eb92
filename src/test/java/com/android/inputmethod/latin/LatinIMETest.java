/*
 * Drives LatinIME through KeyboardServiceRule and checks what a user would see or get. This covers
 * text typed by taps, holds and enter, layouts chosen by subtype, keys drawn by the LED and image
 * themes, key previews, click sounds and vibration. Settings are committed to the default
 * SharedPreferences before or while a keyboard runs. Drawing checks render the keyboard view, or
 * the whole input view, into bitmaps and count matching pixels in a key's rectangle. Sound checks
 * read Robolectric's record of SoundPool plays by reflection through the feedback singleton.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodSubtype;

import com.android.inputmethod.R;
import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.KeyboardSwitcher;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.common.models.theme.ThemeModel;
import com.elmeren.keyboardledtheme.ui.main.MainScreens;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LatinIMETest {

    @After
    public void stopKeyboard() {
        KeyboardServiceRule.destroyAll();
        // useOriginal is static and outlives a test, so it is reset here for the tests that set
        // it.
        App.useOriginal = false;
    }

    @Test
    public void theInputViewShowsTheKeyboard() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        assertTrue(KeyboardServiceRule.shown(keyboard.inputView));
        assertTrue(KeyboardServiceRule.shown(keyboard.keyboardView));
    }

    @Test
    public void theHeaderMenuSwitchedOffStaysOffInTheNextEditor() {
        // The pref is committed before the keyboard starts, so it is already in place when the
        // input view comes up.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("action_show_menu_keyboard", false).commit();
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        assertFalse(KeyboardServiceRule.shown(keyboard.inputView.findViewById(R.id.header_menu_setting)));
    }

    @Test
    public void tapsTypeLettersShiftSpaceDeleteAndEnter() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        keyboard.type("hi");
        keyboard.tap(Key.CODE_SHIFT);
        // The key 'A' is found only because shift switched to capitals; after that one letter the
        // layout is lower case again, so 'b' is found.
        keyboard.tap('A');
        keyboard.tap('b');
        keyboard.tap(Key.CODE_SPACE);
        keyboard.tap('x');
        keyboard.tap(Key.CODE_DELETE);
        // Traced: hi, A, b, a space, then x removed by delete, then a newline because the field is
        // multi-line, giving hiAb, space, newline.
        keyboard.tap(Key.CODE_ENTER);
        assertEquals("hiAb \n", keyboard.text());
    }

    @Test
    public void byDefaultSentencesStartCapitalAndTwoSpacesTypeAPeriod() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule(
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // The field starts a sentence, so the keyboard shows capitals and key('H') exists.
        keyboard.type("Hi");
        keyboard.tap(Key.CODE_SPACE);
        // The second space turns the first into a period followed by a space, giving Hi. before
        // Ok.
        keyboard.tap(Key.CODE_SPACE);
        keyboard.type("Ok");
        assertEquals("Hi. Ok", keyboard.text());
    }

    @Test
    public void holdingDeleteKeepsDeletingAndLiftingAddsNoMore() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        keyboard.type("abcdef");
        keyboard.touch(Key.CODE_DELETE, MotionEvent.ACTION_DOWN);
        // Only the looper clock moves: the press and its repeats within 560 ms remove four
        // letters, taking abcdef to ab, and the lift must remove none.
        ShadowLooper.idleMainLooper(560, TimeUnit.MILLISECONDS);
        keyboard.touch(Key.CODE_DELETE, MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper();
        assertEquals("ab", keyboard.text());
    }

    @Test
    public void enterRunsTheEditorActionOfASingleLineField() {
        // Without the multi-line flag, enter is sent as the editor action instead of as a newline.
        KeyboardServiceRule keyboard = new KeyboardServiceRule(InputType.TYPE_CLASS_TEXT);
        // A one-element array lets the lambda store the action id; -1 remains if no action
        // arrives.
        final int[] action = {-1};
        keyboard.editText.setOnEditorActionListener((v, actionId, event) -> {
            action[0] = actionId;
            return true;
        });
        keyboard.tap(Key.CODE_ENTER);
        assertEquals(EditorInfo.IME_ACTION_DONE, action[0]);
        assertEquals("", keyboard.text());
    }

    @Test
    public void aCustomStyleSubtypeLaysOutItsKeyboardLayout() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        keyboard.service.onCurrentInputMethodSubtypeChanged(new InputMethodSubtype.InputMethodSubtypeBuilder()
                .setSubtypeLocale("fr").setSubtypeExtraValue("KeyboardLayoutSet=azerty,AsciiCapable").build());
        // Sorted keys start at the top left, so an azerty layout puts a there where qwerty would
        // put q.
        assertEquals("a", keyboard.keyboardView.getKeyboard().getSortedKeys().get(0).getLabel());
    }

    @Test
    public void symbolsKeyTypesSymbols() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        keyboard.tap(Key.CODE_SWITCH_ALPHA_SYMBOL);
        // '@' exists only on the symbols layout, and 'q' only after the second switch back to
        // letters.
        keyboard.tap('@');
        keyboard.tap(Key.CODE_SWITCH_ALPHA_SYMBOL);
        keyboard.tap('q');
        assertEquals("@q", keyboard.text());
    }

    @Test
    public void theLedThemeDrawsTheKeys() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        assertTrue(drawnPixels(keyboard, keyboard.key('q')) > 0);
    }

    @Test
    public void aPressedKeyShowsItsPreviewAboveItOnlyWithPopupOn() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("popup_on", false).commit();
        // Both prefs are changed on the running keyboard, with no new editor started in between.
        assertEquals(0, previewPixels(keyboard, 'h'));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("popup_on", true).commit();
        assertTrue(previewPixels(keyboard, 'h') > 0);
    }

    /** Pixels above the key that change while it is held down. */
    private static int previewPixels(KeyboardServiceRule keyboard, int code) {
        Key key = keyboard.key(code);
        int[] offset = keyboard.keyboardOffset();
        Bitmap released = render(keyboard);
        keyboard.touch(code, MotionEvent.ACTION_DOWN);
        Bitmap pressed = render(keyboard);
        // The finger is lifted before counting, so the next call starts from a released key.
        keyboard.touch(code, MotionEvent.ACTION_UP);
        int changed = 0;
        for (int x = offset[0] + key.getX(); x < offset[0] + key.getX() + key.getWidth(); x++) {
            for (int y = Math.max(0, offset[1] + key.getY() - key.getHeight()); y < offset[1] + key.getY(); y++) {
                if (released.getPixel(x, y) != pressed.getPixel(x, y)) changed++;
            }
        }
        return changed;
    }

    private static Bitmap render(KeyboardServiceRule keyboard) {
        // Draws the whole input view, so its coordinates include the keyboard offset, unlike
        // pixelsOf and drawnPixels, which draw only the keyboard view.
        Bitmap bitmap = Bitmap.createBitmap(keyboard.inputView.getWidth(),
                keyboard.inputView.getHeight(), Bitmap.Config.ARGB_8888);
        keyboard.inputView.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void everyLedStyleEditedLiveDrawsTheKeys() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        App.useOriginal = true; // the create-theme screen is showing
        // Each pass sets one LED style and then the fill type, taps one key, and checks that
        // another key still draws pixels.
        for (int style = 1; style <= 11; style++) {
            KeyboardSwitcher.getInstance().changeTypeLed(style);
            KeyboardSwitcher.getInstance().changeType("style_fill");
            keyboard.tap('q');
            assertTrue("style " + style, drawnPixels(keyboard, keyboard.key('w')) > 0);
        }
    }

    @Test
    public void thePulsingStyleTakesNewColoursOfTheSameCount() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        App.useOriginal = true; // the create-theme screen is showing
        KeyboardSwitcher.getInstance().changeTypeLed(7);
        KeyboardSwitcher.getInstance().changeType("style_fill");
        // Both changes keep the same count of two colours; the red draw is checked at once.
        KeyboardSwitcher.getInstance().changeColor("#FF0000,#FF0000");
        assertTrue(pixelsOf(keyboard, keyboard.key('q'), Color.RED) > 0);
        KeyboardSwitcher.getInstance().changeColor("#0000FF,#0000FF");
        // This draw happens before the clock moves and its count is not asserted; only the draw
        // after one second of looper time must show blue.
        pixelsOf(keyboard, keyboard.key('q'), Color.BLUE);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(pixelsOf(keyboard, keyboard.key('q'), Color.BLUE) > 0);
    }

    @Test
    public void anImageThemeDrawsItsKeyImagesLabelsAndIcons() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // The app applies its current theme when it starts; the new theme is applied after that,
        // once the start-up theme's key images are cached.
        MainScreens.waitFor("the start-up theme", () -> App.getInstance().mPrefs.contains("ID_THEME_KEYBOARD_CURRENT")
                && App.getInstance().themeRepository.getDrawable(CommonUtil.getThemeFilePath(
                        context, "0", "key_text.9.png")) != null);
        // The keyboard shows the LED theme first, so its labels have been drawn with a shader.
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        // This is checked while the LED theme is still shown, before the new theme is applied.
        assertTrue(drawnPixels(keyboard, keyboard.key('q')) > 0);
        ThemeModel theme = ThemeModel.createThemeModelDefault();
        theme.setIdTheme("4242");
        theme.setIdCategory(4000);
        theme.getBackground().setBackgroundImage("0");
        theme.getKey().getSpecial().setTextColor("0xFFFF0000");
        // The folder is named after the theme id set above.
        File dir = new File(new ContextWrapper(context).getDir(context.getFilesDir().getName(),
                Context.MODE_PRIVATE), "4242");
        dir.mkdirs();
        // One 8 by 8 all-red PNG is written under each of the four key image names, so key
        // backgrounds drawn from them give pure red pixels.
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        for (String name : new String[]{theme.getKey().getText().getNormal(),
                theme.getKey().getText().getPressed(), theme.getKey().getSpecial().getNormal(),
                theme.getKey().getSpecial().getPressed()}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                red.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        App.getInstance().themeRepository.applyCurrentTheme(theme);
        String path = CommonUtil.getThemeFilePath(context, "4242", theme.getKey().getText().getNormal());
        // Drawing is checked only once the new theme's normal key image is in the repository's
        // cache.
        MainScreens.waitFor("the key images", () -> App.getInstance().themeRepository.getDrawable(path) != null);
        assertTrue(pixelsOf(keyboard, keyboard.key('q'), Color.RED) > 0);
        assertTrue(pixelsOf(keyboard, keyboard.key('q'), Color.WHITE) > 0); // the theme's text colour
        // the grey icon, tinted with the special keys' text colour
        assertTrue(pixelsOf(keyboard, keyboard.key(Key.CODE_DELETE), 0xFF700000) > 0);
    }

    @Test
    public void aTapPlaysTheChosenKeySoundOnlyWithSoundOn() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("sound_on", true).putString("name_file_audio_assets", "ak47.mp3").commit();
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        keyboard.tap('q');
        // Each play call adds one entry, so one tap gives exactly one.
        assertEquals(1, keySoundPlaybacks().size());

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("sound_on", false).commit();
        // Idles the main looper before the next tap, so any work queued after the commit has run.
        ShadowLooper.idleMainLooper();
        keyboard.tap('w');
        // Still one, so the tap with sound off added no play.
        assertEquals(1, keySoundPlaybacks().size());
    }

    @Test
    public void aSoundPickedOnTheSoundScreenPlaysInTheNextEditor() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("sound_on", true).putString("name_file_audio_assets", "ak47.mp3").commit();
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        // The Sound screen writes the pick; the next editor starts the input view again.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("name_file_audio_assets", "bom.mp3").commit();
        // Only the input view is restarted, as a new editor would cause; the service stays the
        // same.
        keyboard.service.onStartInputView(new EditorInfo(), false);
        keyboard.tap('q');
        assertEquals(1, keySoundPlaybacks().size());
        // Robolectric's sound pool gives every file the same id: the player's loaded file tells them apart.
        assertEquals("bom.mp3", field(field(AudioAndHapticFeedbackManager.getInstance(), "mKeySoundPlayer"), "audioFileName"));
    }

    /** What the keyboard's click-sound pool has played (Robolectric records each play call). */
    private static List<?> keySoundPlaybacks() throws ReflectiveOperationException {
        Object player = field(AudioAndHapticFeedbackManager.getInstance(), "mKeySoundPlayer");
        SoundPool pool = (SoundPool) field(player, "soundPool");
        // Three reflective reads in a chain, and a renamed field at any step throws
        // NoSuchFieldException.
        return (List<?>) field(shadowOf(pool), "playedSounds");
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only in the runtime class and not its superclasses, so an
        // inherited field is not found.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void aKeyPressVibrates() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        keyboard.tap('q');
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication()
                .getSystemService(Context.VIBRATOR_SERVICE);
        // The shadow reports the length of the last vibration requested.
        assertEquals(20, shadowOf(vibrator).getMilliseconds());
    }

    /**
     * Counts pixels exactly equal to the colour inside the key's rectangle. Key positions are used
     * as they are, because only the keyboard view is drawn.
     */
    static int pixelsOf(KeyboardServiceRule keyboard, Key key, int color) {
        Bitmap bitmap = Bitmap.createBitmap(keyboard.keyboardView.getWidth(),
                keyboard.keyboardView.getHeight(), Bitmap.Config.ARGB_8888);
        keyboard.keyboardView.draw(new Canvas(bitmap));
        int count = 0;
        for (int x = key.getX(); x < key.getX() + key.getWidth(); x++) {
            for (int y = key.getY(); y < key.getY() + key.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) count++;
            }
        }
        return count;
    }

    static int drawnPixels(KeyboardServiceRule keyboard, Key key) {
        Bitmap bitmap = Bitmap.createBitmap(keyboard.keyboardView.getWidth(),
                keyboard.keyboardView.getHeight(), Bitmap.Config.ARGB_8888);
        keyboard.keyboardView.draw(new Canvas(bitmap));
        int drawn = 0;
        for (int x = key.getX(); x < key.getX() + key.getWidth(); x++) {
            for (int y = key.getY(); y < key.getY() + key.getHeight(); y++) {
                // A new bitmap starts with every pixel 0, so any pixel that drawing set to a
                // non-zero value counts.
                if (bitmap.getPixel(x, y) != 0) drawn++;
            }
        }
        return drawn;
    }
}
