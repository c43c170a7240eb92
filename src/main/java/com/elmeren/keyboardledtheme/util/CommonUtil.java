/*
 * Groups stateless helpers: theme files and lists for the data layer, dictionary files, app and
 * screen actions, and colour and drawing helpers for the keyboard. Paths from getThemeFilePath
 * feed loadDrawable, which tells files from assets by a leading slash, and saveAndUnzip fills the
 * same private directory those paths look in. No method keeps state between calls. Most failures
 * are caught, logged and turned into null, false or an empty list.
 */
package com.elmeren.keyboardledtheme.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.data.local.entity.LanguageEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;

/**
 * Static helpers shared by the app, the data layer and the keyboard.
 */
public class CommonUtil {

    /* Theme files and lists (data layer) */

    /**
     * Theme "0" lives in the assets (themes/0/); any other theme in appDir/<id>/. A file a theme
     * folder lacks (a custom theme keeps only its background) is taken from theme "0". The result
     * is an absolute file path or a path inside the assets.
     */
    public static String getThemeFilePath(Context context, String idTheme, String name) {
        // Theme "0" skips the file check and always resolves to the assets.
        if (!"0".equals(idTheme)) {
            // This is the same private directory saveAndUnzip unpacks into, so a theme unpacked to
            // folder "12" is found here as 12/<name>.
            File dir = new ContextWrapper(context).getDir(context.getFilesDir().getName(), Context.MODE_PRIVATE);
            File file = new File(dir, idTheme + "/" + name);
            if (file.exists()) {
                return file.getAbsolutePath();
            }
        }
        // E.g. id "12" with name "bg.png" gives the absolute path of 12/bg.png when that file
        // exists, or else "themes/0/bg.png" inside the assets.
        return "themes/0/" + name;
    }

    /**
     * Decodes a path from getThemeFilePath; a compiled nine-patch keeps its stretch areas. Null if
     * the file cannot be read.
     */
    public static Drawable loadDrawable(Context context, String path) {
        try {
            Bitmap bitmap;
            // Absolute paths start with "/"; anything else is read as an asset path.
            if (path.startsWith("/")) {
                bitmap = BitmapFactory.decodeFile(path);
            } else {
                try (InputStream stream = context.getAssets().open(path)) {
                    bitmap = BitmapFactory.decodeStream(stream);
                }
            }
            // A file the decoder cannot read gives null here as well.
            if (bitmap == null) {
                return null;
            }
            byte[] chunk = bitmap.getNinePatchChunk();
            // Only a nine-patch compiled at build time carries a chunk; one without a chunk
            // becomes a plain BitmapDrawable. The empty Rect gives no padding.
            if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
                return new NinePatchDrawable(context.getResources(), bitmap, chunk, new android.graphics.Rect(), null);
            }
            return new BitmapDrawable(context.getResources(), bitmap);
        } catch (Exception e) {
            // Any exception, such as a missing asset, is logged and gives null.
            e.printStackTrace();
            return null;
        }
    }

    public static void deleteRecursive(File fileOrDirectory) {
        // Children are removed first because a directory is deleted only when it is empty;
        // listFiles gives null on an I/O error, and the delete results are ignored.
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Pref prefix of a theme tab: 1 hot, 2 LED, 3 gradient, 4 colour, 5 wallpaper, 6 my themes.
     */
    public static String getThemeTypeKey(int type) {
        // Type 2 and any unknown type fall through to "theme_led".
        switch (type) {
            case 1:
                return "theme_hot";
            case 3:
                return "theme_gradient";
            case 4:
                return "theme_color";
            case 5:
                return "theme_wallpaper";
            case 6:
                return "theme_my_theme";
            default:
                return "theme_led";
        }
    }

    /**
     * Server category of a theme tab: LED 1000, gradient 2000, colour 3000, wallpaper 4000 (the
     * hot tab asks by its flag, not by category).
     */
    public static int getCategoryByType(int type) {
        // Types 1, 2 and 6, and any unknown type, all give 1000.
        switch (type) {
            case 3:
                return 2000;
            case 4:
                return 3000;
            case 5:
                return 4000;
            default:
                return 1000;
        }
    }

    /**
     * True once the tab's whole list is in the database (ThemeRepository sets "_state_load").
     */
    public static boolean shouldLoadFromLocal(SharedPreferences prefs, int type) {
        // E.g. type 3 reads "theme_gradient_state_load", which is false until it has been set.
        return prefs.getBoolean(getThemeTypeKey(type).concat("_state_load"), false);
    }

    public static boolean isDataCached(SharedPreferences prefs, int type) {
        return shouldLoadFromLocal(prefs, type);
    }

    public static boolean isLightColorMode(int color) {
        // Relative luminance runs from 0 to 1: white is 1 and light, black is 0 and dark, and
        // exactly 0.5 counts as dark.
        return ColorUtils.calculateLuminance(color) > 0.5;
    }

    /**
     * Writes the downloaded zip into appDir, unpacks it into appDir/<folder> and removes the zip.
     */
    public static Boolean saveAndUnzip(Context context, ResponseBody body, String zipName, String folder) {
        File dir = new ContextWrapper(context).getDir(context.getFilesDir().getName(), Context.MODE_PRIVATE);
        File zipFile = new File(dir, zipName);
        try {
            // The whole response body is copied to the zip file before unpacking starts.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(zipFile)) {
                copy(in, out);
            }
            File target = new File(dir, folder);
            target.mkdirs();
            try (ZipInputStream zip = new ZipInputStream(new java.io.FileInputStream(zipFile))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    File file = new File(target, entry.getName());
                    // Each entry's canonical path must stay under the target folder; the added
                    // separator keeps "12x/a" from passing for target "12". An entry that escapes
                    // throws, and the method returns false.
                    if (!(file.getCanonicalPath() + File.separator).startsWith(target.getCanonicalPath() + File.separator)) {
                        throw new IOException("Zip entry outside target folder: " + entry.getName());
                    }
                    if (entry.isDirectory()) {
                        file.mkdirs();
                        continue;
                    }
                    // Parent folders are created because an entry may name a file whose
                    // directories have no entries of their own.
                    file.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        copy(zip, out);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The zip is deleted on success and on failure alike; files unpacked before a failure
            // stay in place.
            zipFile.delete();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Reads in 8 KB chunks until the end of the stream; neither stream is closed here, so the
        // zip can go on to its next entry.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    public static ArrayList<String> listAssetFiles(Context context, String dir) {
        return getAssetFileNames(context, dir);
    }

    public static ArrayList<String> getAssetFileNames(Context context, String dir) {
        try {
            // list gives bare names directly under dir, not paths; an I/O error gives an empty
            // list.
            return new ArrayList<>(Arrays.asList(context.getAssets().list(dir)));
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * "style_led/led_01.png" gives "led_01".
     */
    public static String extractFileName(String path) {
        // A path with no slash keeps its whole name; the first dot cuts the name, so "a.b.png"
        // gives "a".
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.indexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /**
     * Alpha 0..1 from the editor to the 0..255 scale of Led.alpha.
     */
    public static float convertAlpha(float alpha) {
        // The result is not rounded: 0.5 gives 127.5.
        return alpha * 255f;
    }

    /**
     * Old art colours are colour ints written as text ("-65536"); "#..." and "0x..." pass through.
     */
    public static String formatColor(String color) {
        // Null passes through unchanged.
        if (color == null || color.startsWith("#") || color.startsWith("0x")) {
            return color;
        }
        try {
            // Parsed as a long so that values beyond int range are accepted, then cut to 32 bits:
            // "-65536" and "4294901760" both give "#FFFF0000". Text that is not a number is
            // returned unchanged.
            return String.format("#%08X", (int) Long.parseLong(color.trim()));
        } catch (NumberFormatException e) {
            return color;
        }
    }

    /* Dictionaries (LanguageRepository) */

    public static File getDictionaryFile(Context context, String language) {
        // E.g. "en" gives dictionaries/en.dict under the app's files directory.
        return new File(context.getFilesDir(), "dictionaries/" + language + ".dict");
    }

    public static boolean hasDictionary(String language, Context context) {
        return getDictionaryFile(context, language).exists();
    }

    public static boolean isDictionaryDownloaded(String language, Context context) {
        return hasDictionary(language, context);
    }

    /* App and screens */

    /**
     * Runs before the application's base context exists: vector drawables in compound drawables.
     */
    public static void prepareAttachBaseContext() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static boolean isInstalledFromGooglePlay(Context context) {
        // The installer is null for an app installed without a store, which gives false.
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
     * The destination's name, as the navigation graph labels it, for analytics events.
     */
    public static String getScreenName(int destinationId) {
        if (destinationId == R.id.fragmentHome) return "Home";
        if (destinationId == R.id.detailThemeFragment) return "DetailTheme";
        if (destinationId == R.id.createThemeFragment) return "CreateTheme";
        if (destinationId == R.id.cropFragment) return "CropImage";
        if (destinationId == R.id.imageStoreFragment) return "ImageStore";
        if (destinationId == R.id.fontKeyboardFragment) return "FontKeyboard";
        if (destinationId == R.id.soundFragment) return "SoundKeyboard";
        if (destinationId == R.id.languageFragment) return "Language";
        if (destinationId == R.id.keyboardLayoutFragment) return "KeyboardLayout";
        if (destinationId == R.id.customInputMethodSettingsFragment) return "CustomInputStyles";
        if (destinationId == R.id.premiumFragment) return "Premium";
        // Any other destination gives an empty name.
        return "";
    }

    public static int getScreenWidth() {
        return DisplayUtil.getScreenWidth();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies a window token for the hide request.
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
        // Hiding comes first, while a view still holds focus; clearing the focus first would make
        // hideKeyboardIfNeeded skip the hide.
        hideKeyboardIfNeeded(activity);
        View focus = activity.getCurrentFocus();
        if (focus != null) focus.clearFocus();
    }

    public static void sendFeedback(Context context) {
        // A mailto with no address leaves the recipient to the user; the subject is the app's
        // label.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        try {
            // NEW_TASK lets a context that is not an activity start the chooser; if nothing can
            // handle it, the exception is logged and nothing opens.
            context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Unlike sendFeedback, this catches no exception.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * The store page of a package, in the store app or else in the browser.
     */
    public static void openAppInStore(Activity activity, String packageName) {
        try {
            // Tries the store app's scheme first and falls back to the store's web page when no
            // app handles it.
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
            // Decoded as UTF-8; a negative read count gives an empty string.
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
        // There are max - min + 1 possible values: randomInt(1, 3) calls nextInt(3), which gives
        // 0..2 and so 1..3. A min greater than max makes nextInt throw.
        return min + new Random().nextInt(max - min + 1);
    }

    /**
     * The editor's alpha (0..1) on the keyboard's 0..255 scale.
     */
    public static int toAlphaPercent(float alpha) {
        // E.g. 0.5 gives Math.round(127.5) = 128, and 1 gives 255.
        return Math.round(convertAlpha(alpha));
    }

    /**
     * Enables the languages of the system locale and disables the others, English when none
     * matches, and moves the enabled ones first.
     */
    public static void selectSystemLanguage(ArrayList<LanguageEntity> languages) {
        String system = Locale.getDefault().getLanguage();
        boolean any = false;
        for (LanguageEntity language : languages) {
            // Only the part before "_" is compared, so "pt_BR" matches a system language of "pt";
            // an entry with a null locale is disabled.
            language.isEnabled = language.locale != null && language.locale.split("_")[0].equals(system);
            any |= language.isEnabled;
        }
        if (!any) {
            for (LanguageEntity language : languages) {
                // In the fallback every English variant, such as "en" or "en_US", is enabled.
                language.isEnabled = language.locale != null && language.locale.startsWith("en");
            }
        }
        // Enabled entries go first; the sort is stable, so each group keeps its order.
        Collections.sort(languages, (a, b) -> Boolean.compare(b.isEnabled, a.isEnabled));
    }

    /**
     * A blurred (radius 1..25, 0 for none) and darkened (brightness 0..1) copy of the image.
     */
    public static Bitmap blurAndDarkenBitmap(Context context, Bitmap bitmap, int blur, float brightness) {
        // The copy is a mutable ARGB_8888 bitmap, so the input bitmap is never changed.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (blur > 0) {
            int radius = Math.min(25, blur);
            int width = result.getWidth(), height = result.getHeight();
            int[] pixels = new int[width * height];
            result.getPixels(pixels, 0, width, 0, 0, width, height);
            // In the horizontal pass each row is a line (step 1, with the next row width away);
            // the vertical pass then treats each column as a line (step width, with the next
            // column 1 away).
            boxBlur(pixels, width, height, radius, 1, width);
            boxBlur(pixels, height, width, radius, width, 1);
            result.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        if (brightness < 1f) {
            Bitmap darkened = Bitmap.createBitmap(result.getWidth(), result.getHeight(), Bitmap.Config.ARGB_8888);
            ColorMatrix matrix = new ColorMatrix();
            // RGB is multiplied by brightness and alpha is kept, so 0.5 turns 200 into 100; a
            // brightness of 1 or more skips darkening.
            matrix.setScale(brightness, brightness, brightness, 1f);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            new Canvas(darkened).drawBitmap(result, 0, 0, paint);
            result = darkened;
        }
        return result;
    }

    /**
     * One pass of a box blur over each line of the image: step moves along a line, lineStep to
     * the next line.
     */
    private static void boxBlur(int[] pixels, int length, int lines, int radius, int step, int lineStep) {
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            // The line is copied first so that each average reads original values rather than ones
            // already written in this pass.
            for (int i = 0; i < length; i++) line[i] = pixels[base + i * step];
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window shrinks at the ends: radius 1 over [0, 30, 60] gives [15, 30, 45].
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = line[k];
                    // >>> keeps alpha unsigned; each channel is averaged separately.
                    a += c >>> 24; r += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF;
                    count++;
                }
                pixels[base + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }

    /* Keyboard drawing */

    /**
     * A theme colour: "0xAARRGGBB" as in theme.json, or "#RRGGBB"/"#AARRGGBB".
     */
    public static int parseColor(String color) {
        // Parsed as a long because eight hex digits can exceed int range; the cast keeps the 32
        // bits as ARGB. Color.parseColor throws on text it cannot read.
        if (color.startsWith("0x") || color.startsWith("0X")) return (int) Long.parseLong(color.substring(2), 16);
        return Color.parseColor(color);
    }

    /**
     * The average colour of the image.
     */
    public static int getDominantColor(Bitmap bitmap) {
        // Filtering blends the source pixels into the single pixel; a new bitmap is made on each
        // call.
        Bitmap pixel = Bitmap.createScaledBitmap(bitmap, 1, 1, true);
        return pixel.getPixel(0, 0);
    }

    /**
     * Black on light colours, white on dark ones.
     */
    public static int getContrastColor(int color) {
        // A luminance of exactly 0.5 gives white.
        return ColorUtils.calculateLuminance(color) > 0.5 ? Color.BLACK : Color.WHITE;
    }

    /**
     * The colour with its alpha scaled to the given percent.
     */
    public static int adjustAlpha(int color, int percent) {
        // E.g. alpha 200 at 50 percent gives 100; RGB is left unchanged.
        return ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * percent / 100f));
    }

    /**
     * The colour's RGB part, as a LightingColorFilter takes it.
     */
    public static int adjustColor(int color) {
        // E.g. 0x80FF0000 gives 0x00FF0000.
        return color & 0x00FFFFFF;
    }

    /**
     * A top-to-bottom gradient through the given theme colours.
     */
    public static GradientDrawable createGradient(String[] colors) {
        int[] values = new int[colors.length];
        // Each entry goes through parseColor, so a single bad string throws.
        for (int i = 0; i < colors.length; i++) values[i] = parseColor(colors[i]);
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, values);
    }

    /**
     * How the key preview is drawn: 0 directly for image themes (style -1), 1 directly for the
     * LED styles.
     */
    public static int getDrawMode(int styleLed) {
        // -1 or any other negative value gives 0; zero and above give 1.
        return styleLed < 0 ? 0 : 1;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned as it is, not redrawn.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Other drawables are drawn at their intrinsic size; one with no size (-1) gets at least 1
        // px per side.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
