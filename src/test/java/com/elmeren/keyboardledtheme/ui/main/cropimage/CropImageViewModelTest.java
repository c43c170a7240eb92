/*
 * Tests the crop view model's blur-and-darken step on a 40×10 picture, white in columns 0–19 and
 * black in columns 20–39. The result arrives later on mLiveDataBitmap, so the test polls up to 500
 * times at 10 ms, idling the main looper each time.
 */
package com.elmeren.keyboardledtheme.ui.main.cropimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageViewModelTest {
    /**
     * The crop screen's sliders: blur 10 smears the white/black edge, darken 100 halves the
     * brightness, and the source image stays as it was.
     */
    @Test
    public void blurAndDarkenPostsABlurredDarkerCopy() throws InterruptedException {
        Bitmap source = Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLACK);
        for (int x = 0; x < 20; x++)
            for (int y = 0; y < 10; y++) source.setPixel(x, y, Color.WHITE);
        CropImageViewModel viewModel = new CropImageViewModel();

        viewModel.blurAndDarkenBitmap(10, 100, source);
        // Waits about five seconds at most and stops early once a bitmap is posted.
        for (int i = 0; i < 500 && viewModel.mLiveDataBitmap.getValue() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        Bitmap result = viewModel.mLiveDataBitmap.getValue();
        assertNotNull(result);
        assertEquals(Color.WHITE, source.getPixel(0, 5));
        // Darken 100 halves white, so red 255 becomes about 128, within a tolerance of 2.
        assertEquals(128, Color.red(result.getPixel(0, 5)), 2);
        assertTrue(Color.red(result.getPixel(19, 5)) < 100);
        // Columns 19 and 20 straddle the edge, so the blur pulls white below 100 on one side and
        // black above 20 on the other.
        assertTrue(Color.red(result.getPixel(20, 5)) > 20);
        assertEquals(0, Color.red(result.getPixel(39, 5)));
    }
}
