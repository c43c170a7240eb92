/*
 * Runs the keyboard service against an editor through KeyboardServiceRule and types five letters
 * by touch. It then draws the whole input view into an ARGB bitmap and writes it out as a PNG for
 * a person to look at. After each test, every started service is destroyed so the next test begins
 * with none.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The keyboard as a user meets it: started by the system, bound to an editor, its input view
 * written to target/keyboard.png, a few taps typed and the editor's text printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyboardScreenshotTest {

    @After
    public void stopKeyboard() {
        KeyboardServiceRule.destroyAll();
    }

    @Test
    public void typesIntoTheEditorAndLeavesAScreenshot() throws IOException {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        keyboard.type("hello");
        Bitmap bitmap = Bitmap.createBitmap(keyboard.inputView.getWidth(),
                keyboard.inputView.getHeight(), Bitmap.Config.ARGB_8888);
        keyboard.inputView.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if the target folder does not exist.
        File png = new File("target/keyboard.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Typed: " + keyboard.text() + " / screenshot: " + png.getAbsolutePath());
        assertEquals("hello", keyboard.text());
        assertTrue(png.length() > 0);
    }
}
