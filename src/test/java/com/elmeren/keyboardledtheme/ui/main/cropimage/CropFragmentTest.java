/*
 * Tests the path from the background page's image button through the system picker to the crop
 * screen and back. A 200×600 picture, red in its top half and blue in its bottom half, is written
 * as a PNG to the cache and handed back as the picker's result. The test then crops it and checks
 * the saved background's shape and colours. Native graphics mode gives real pixel encoding and
 * decoding for those colour checks, and waitFor polls until each asynchronous step is done.
 */
package com.elmeren.keyboardledtheme.ui.main.cropimage;

import static com.elmeren.keyboardledtheme.ui.main.MainScreens.currentScreen;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.idle;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.startMain;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.waitFor;
import static com.elmeren.keyboardledtheme.ui.main.createtheme.controls.EditThemeBgFragmentTest.openBackgroundTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;

import com.elmeren.keyboardledtheme.common.models.EditThemeModel;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.MainViewModel;
import com.elmeren.keyboardledtheme.ui.main.createtheme.CreateThemeFragment;
import com.elmeren.keyboardledtheme.ui.main.createtheme.controls.EditThemeBgFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropFragmentTest {

    /**
     * A tall picture, red above and blue below, picked from the gallery (the system picker's
     * answer to the background page's image button) opens the crop screen: Crop cuts the
     * keyboard-shaped (wider than tall) window from its middle, and the create-theme screen
     * stores that crop as the theme's background image.
     */
    @Test
    public void cropStoresTheMiddleOfThePictureAsTheBackground() throws Exception {
        MainActivity main = startMain();
        EditThemeBgFragment page = openBackgroundTab(main);
        // The edited theme model is taken before the crop, and the test later reads the background
        // path from this same object.
        EditThemeModel theme = new ViewModelProvider(main).get(MainViewModel.class).mLiveDataEditTheme.getValue();
        page.binding.lnBackgroundImage.performClick();
        idle();
        // The image button starts an activity for result; the test takes that intent from the
        // shadow and checks it is ACTION_GET_CONTENT.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        // Rows 0 to 299 become red and rows 300 to 599 stay blue, so the two colours meet at the
        // picture's middle.
        Bitmap picture = Bitmap.createBitmap(200, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        for (int x = 0; x < 200; x++)
            for (int y = 0; y < 300; y++) picture.setPixel(x, y, Color.RED);
        File file = new File(main.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult feeds a file Uri back as the picker's answer, which leads to the crop
        // screen.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        CropFragment crop = (CropFragment) currentScreen(main);
        // The test treats the Crop button being enabled as the sign that the picture has loaded.
        waitFor("the picture", () -> crop.binding.txtCrop.isEnabled());

        crop.binding.txtCrop.performClick();
        // Done when the model's image is no longer the string "null" and the app is back on create
        // theme.
        waitFor("the background saved", () -> !"null".equals(theme.getBackgroundImage())
                && currentScreen(main) instanceof CreateThemeFragment);

        Bitmap background = BitmapFactory.decodeFile(theme.getBackgroundImage());
        // Wider than tall, the crop from the 200-wide picture is under 200 rows high. Taken from
        // the middle, around rows 200 to 400, its top row falls in the red half and its bottom row
        // in the blue half.
        assertTrue(background.getWidth() > background.getHeight());
        // the stored image is re-encoded, so colours are compared by their dominant channel
        int top = background.getPixel(background.getWidth() / 2, 0);
        int bottom = background.getPixel(background.getWidth() / 2, background.getHeight() - 1);
        assertTrue(Color.red(top) > 200 && Color.blue(top) < 50);
        assertTrue(Color.blue(bottom) > 200 && Color.red(bottom) < 50);
    }
}
