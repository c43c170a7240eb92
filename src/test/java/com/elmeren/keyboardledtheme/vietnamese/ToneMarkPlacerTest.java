/*
 * Robolectric test: ToneMarkPlacer.placeTone called with 1 and true must return true and rewrite
 * the builder in place, putting the acute on the final circumflex â of "tuâ" to give "tuấ".
 */
package com.elmeren.keyboardledtheme.vietnamese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToneMarkPlacerTest {

    @Test
    public void acuteGoesOnTheCircumflexVowelAtTheEndOfAWord() {
        StringBuilder word = new StringBuilder("tuâ");
        assertTrue(ToneMarkPlacer.placeTone(word, 1, true));
        assertEquals("tuấ", word.toString());
    }
}
