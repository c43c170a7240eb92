package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import com.android.inputmethod.keyboard.Key;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LatinIMETest {

    @Test
    public void theInputViewShowsTheKeyboard() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        assertTrue(KeyboardServiceRule.shown(keyboard.inputView));
        assertTrue(KeyboardServiceRule.shown(keyboard.keyboardView));
    }

    @Test
    public void tapsTypeLettersShiftSpaceDeleteAndEnter() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        keyboard.type("hi");
        keyboard.tap(Key.CODE_SHIFT);
        keyboard.tap('A');
        keyboard.tap('b');
        keyboard.tap(Key.CODE_SPACE);
        keyboard.tap('x');
        keyboard.tap(Key.CODE_DELETE);
        keyboard.tap(Key.CODE_ENTER);
        assertEquals("hiAb \n", keyboard.text());
    }

    @Test
    public void enterRunsTheEditorActionOfASingleLineField() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule(InputType.TYPE_CLASS_TEXT);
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
    public void symbolsKeyTypesSymbols() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        keyboard.tap(Key.CODE_SWITCH_ALPHA_SYMBOL);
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

    static int drawnPixels(KeyboardServiceRule keyboard, Key key) {
        Bitmap bitmap = Bitmap.createBitmap(keyboard.keyboardView.getWidth(),
                keyboard.keyboardView.getHeight(), Bitmap.Config.ARGB_8888);
        keyboard.keyboardView.draw(new Canvas(bitmap));
        int drawn = 0;
        for (int x = key.getX(); x < key.getX() + key.getWidth(); x++) {
            for (int y = key.getY(); y < key.getY() + key.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != 0) drawn++;
            }
        }
        return drawn;
    }
}
