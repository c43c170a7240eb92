package com.elmeren.keyboardledtheme.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.data.local.entity.LanguageEntity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

/**
 * Static helpers shared by the app, the data layer and the keyboard.
 */
public class CommonUtil {

    /* App and screens */

    /**
     * Runs before the application's base context exists: vector drawables in compound drawables.
     */
    public static void prepareAttachBaseContext() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static boolean isInstalledFromGooglePlay(Context context) {
        return "com.android.vending".equals(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
    }

    /**
     * A push names its screen by the same numbers changeStartScreenById takes.
     */
    public static int getScreenIdFromNoti(int screenOpen) {
        return screenOpen;
    }

    /**
     * A new screen starts without the soft keyboard of the last one.
     */
    public static void onScreenChanged(Activity activity) {
        hideKeyboard(activity);
    }

    /**
     * The destination's resource name, for analytics events.
     */
    public static String getScreenName(int destinationId) {
        try {
            return App.getInstance().getResources().getResourceEntryName(destinationId);
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides the soft keyboard only when a view of the activity has focus.
     */
    public static void hideKeyboardIfNeeded(Activity activity) {
        if (activity.getCurrentFocus() != null) hideKeyboard(activity);
    }

    /**
     * Before the image picker opens: no soft keyboard and no focused field behind it.
     */
    public static void prepareForImagePick(Activity activity) {
        hideKeyboardIfNeeded(activity);
        View focus = activity.getCurrentFocus();
        if (focus != null) focus.clearFocus();
    }

    public static void sendFeedback(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        try {
            context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * The store page of a package, in the store app or else in the browser.
     */
    public static void openAppInStore(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void openAppPage(Activity activity, String packageName) {
        openAppInStore(activity, packageName);
    }

    /**
     * The asset's text, or null when it cannot be read.
     */
    public static String loadJsonFromAsset(Context context, String fileName) {
        try (InputStream stream = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[stream.available()];
            int read = stream.read(buffer);
            return new String(buffer, 0, Math.max(read, 0), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A random number from min to max, both included.
     */
    public static int randomInt(int min, int max) {
        return min + new Random().nextInt(max - min + 1);
    }

    /**
     * The editor's alpha (0..1) on the keyboard's 0..255 scale.
     */
    public static int toAlphaPercent(float alpha) {
        return Math.round(alpha * 255f);
    }

    /**
     * Enables the languages of the system locale and disables the others; English when none
     * matches.
     */
    public static void selectSystemLanguage(ArrayList<LanguageEntity> languages) {
        String system = Locale.getDefault().getLanguage();
        boolean any = false;
        for (LanguageEntity language : languages) {
            language.isEnabled = language.locale != null && language.locale.split("_")[0].equals(system);
            any |= language.isEnabled;
        }
        if (!any) {
            for (LanguageEntity language : languages) {
                language.isEnabled = language.locale != null && language.locale.startsWith("en");
            }
        }
    }

    /**
     * A blurred (radius 1..25, 0 for none) and darkened (brightness 0..1) copy of the image.
     */
    public static Bitmap blurAndDarkenBitmap(Context context, Bitmap bitmap, int blur, float brightness) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (blur > 0) {
            RenderScript rs = RenderScript.create(context);
            Allocation input = Allocation.createFromBitmap(rs, result);
            Allocation output = Allocation.createTyped(rs, input.getType());
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setRadius(Math.min(25, blur));
            script.setInput(input);
            script.forEach(output);
            output.copyTo(result);
            rs.destroy();
        }
        if (brightness < 1f) {
            Bitmap darkened = Bitmap.createBitmap(result.getWidth(), result.getHeight(), Bitmap.Config.ARGB_8888);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setScale(brightness, brightness, brightness, 1f);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            new Canvas(darkened).drawBitmap(result, 0, 0, paint);
            result = darkened;
        }
        return result;
    }
}
