/*
 * Renders LED-style keyboard keys. It builds a Shader for the theme's LED style, then paints key
 * borders, labels, hint labels and icons with it. createShader picks one of several builders by
 * style number. Some of them read an animation offset, and the ring and stripe builders advance
 * mutable lists of effect parameters on each call, so callers rebuild the shader every frame and
 * pass it to the draw methods. The draw methods work in keyboard coordinates by adding each key's
 * x and y, so a shader spanning the keyboard gives one continuous colour field across all keys.
 * One shared instance holds caches for resized icons, fitted space-bar labels and typefaces, plus
 * reused matrices and a static colour animator; initPaints must run before icons are drawn so the
 * blend modes exist.
 */
package com.elmeren.keyboardledtheme.drawing;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.LruCache;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.Keyboard;
import com.android.inputmethod.keyboard.KeyboardView;
import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.keyboard.MoreKeysKeyboardView;
import com.android.inputmethod.keyboard.emoji.EmojiPageKeyboardView;
import com.android.inputmethod.keyboard.internal.KeyDrawParams;
import com.android.inputmethod.keyboard.internal.MoreKeySpec;
import com.android.inputmethod.latin.utils.TypefaceUtils;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.theme.ThemeModel;
import com.elmeren.keyboardledtheme.data.repositories.ThemeRepository;
import com.elmeren.keyboardledtheme.util.DisplayUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import log.debug.LogHelper;

public class KeyLedPainter {
    /**
     * Static rotation reused by createSweepShader; setRotate replaces the whole matrix on each
     * call, so it needs no reset.
     */
    private static final Matrix rotationMatrix = new Matrix();
    private static KeyLedPainter instance;
    /**
     * Static style 7 animation state shared by all callers: the animator, the solid-colour shader
     * its update listener rebuilds on each frame, and a copy of the colours the animator was built
     * for, compared to detect a colour change.
     */
    private static ValueAnimator colorAnimator;
    private static LinearGradient animatedShader;
    private static int[] animatedColorValues;
    // Стандартные xfermode-ы
    public PorterDuffXfermode srcInXfermode;
    /**
     * These blend modes stay null until initPaints runs; drawIconImage reads srcAtopXfermode and
     * dstXfermode.
     */
    public PorterDuffXfermode clearXfermode;
    public PorterDuffXfermode srcAtopXfermode;
    public PorterDuffXfermode dstXfermode;
    /**
     * The LruCache does not override sizeOf, so each typeface counts as one and the limit is a
     * count of entries keyed by font name or path.
     */
    private final LruCache<String, Typeface> typefaceCache = new LruCache<>(4194304);
    private Paint strokePaint;
    // Кэш подготовленных иконок и подписей
    HashMap<Integer, Bitmap> iconBitmapCache = new HashMap<>();
    /**
     * iconBitmapCache holds one resized copy per icon id, so the size chosen for the first key
     * drawn with an id is reused for later keys with that id. labelCache maps a full language name
     * to the space-bar text that fits the key.
     */
    HashMap<String, String> labelCache = new HashMap<>();
    /**
     * Diameter of the most recent round key drawn in style 6. drawKeyBorder reuses it as the
     * height of the bar drawn around the other keys, and it is 0 until a round key has been drawn.
     */
    private int roundRectSize;
    private final Paint clearPaint = new Paint();

    /**
     * Returns twice as many entries as there are colours: the first colour at both ends and every
     * other colour doubled in between. For A, B, C the result is A, B, B, C, C, A. An
     * ArgbEvaluator then fades between colours, holds each later colour for one segment, and ends
     * on the start colour so an infinite repeat does not jump.
     */
    private static Integer[] mirrorColors(int[] sourceColors) {
        int count = sourceColors.length;
        Integer[] result = new Integer[count * 2];

        // Дублируем каждый цвет
        for (int i = 1; i < sourceColors.length; i++) {
            result[i * 2] = sourceColors[i];
            result[i * 2 - 1] = sourceColors[i];
        }

        // Первый цвет ставим в начало и в конец
        result[result.length - 1] = sourceColors[0];
        // The loop starts at 1 and writes indices 1 to 2n-2, so both ends are filled here.
        result[0] = sourceColors[0];

        return result;
    }

    /**
     * Reused by createLinearShader, createScrollShader and createStripeShader; each resets it
     * first, and createStripeShader sets it again for every stripe.
     */
    Matrix shaderMatrix = new Matrix();

    // rendering icons
    private void drawIconImage(Canvas c, KeyboardView keyboardView, Drawable icon1, Paint paint, Paint paint2, Paint paint3, Shader shader, Key key) {

        // Draws an icon centred in its key. A bitmap icon is resized once per icon id and cached.
        // On every draw it is recoloured in place by painting paint2 over its opaque pixels with
        // SRC_ATOP, with the canvas shifted by the key's position so a keyboard-wide shader lines
        // up with the borders and labels around it. Other drawables are stretched over the whole
        // key on top of a rectangle filled with paint2.
        if (icon1 instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) icon1).getBitmap();
            if (bitmap == null) {
                return;
            }
            Bitmap bitmap2 = iconBitmapCache.containsKey(key.getIconId()) ? iconBitmapCache.get(key.getIconId())
                    : null;
            if (!iconBitmapCache.containsKey(key.getIconId())) {
                // Scales the icon so its larger side becomes 70% of the larger key side. A 100x150
                // key with a 200x100 bitmap gives 150 * 0.7 / 200 = 0.525, so the icon becomes
                // 105x52. Factors above 1 are capped, so small icons are never enlarged.
                float oneIcon = Math.max(key.getWidth(), key.getHeight()) * 0.7f / Math.max(bitmap.getWidth(), bitmap.getHeight());
                if (oneIcon > 1)
                    oneIcon = 1;

                // At factor 1 a mutable ARGB_8888 copy is taken, so the recolouring below draws
                // into the copy rather than into the drawable's own bitmap.
                if (oneIcon == 1)
                    bitmap2 = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                else {
                    // Keys with code 44 or 1548 get half the computed size.
                    if (key.getCode() == 44 || key.getCode() == 1548)
                        oneIcon = oneIcon * 0.5f;
                    bitmap2 = Bitmap.createScaledBitmap(bitmap,
                            (int) (bitmap.getWidth() * oneIcon), (int) (bitmap.getHeight() * oneIcon),
                            true);
                }
                Canvas canvas = new Canvas(bitmap2);
                Paint paint4 = new Paint();
                paint4.setColor(Color.WHITE);
                paint4.setXfermode(dstXfermode);
                canvas.drawPaint(paint4);
                paint4.setXfermode(null);
                // Only the resize is saved by the cache; the colour is reapplied on every draw
                // below.
                iconBitmapCache.put(key.getIconId(), bitmap2);
            }
            if (bitmap2 == null)
                return;

            // Centering offsets inside the key, each half the size difference truncated by integer
            // division. Codes 44 and 1548 are then raised by a quarter of the icon height.
            int left = (key.getWidth() - bitmap2.getWidth()) / 2;
            int top = (key.getHeight() - bitmap2.getHeight()) / 2;
            if (key.getCode() == 44 || key.getCode() == 1548) {
                top = top - (bitmap2.getHeight() / 4);
            }

            // On a fill background with alpha of at least 90 (90 / 256 = 0.352, 89 / 256 = 0.348),
            // an unpressed key's icon is painted plain white instead of with the LED shader. This
            // also changes paint2 for the caller.
            if (keyboardView.getThemeKeyBgStyle().equals("style_fill") && !key.ismPressed()
                    && (keyboardView.getThemeKeyBgAlpha() / 256.0f) >= 0.35f) {
                paint2.setShader(null);
                paint2.setColor(Color.WHITE);
            }
            // Translating by minus the icon's keyboard position makes bitmap pixel (0,0) sample
            // the shader at that position. The rectangle covers the whole keyboard so every icon
            // pixel is reached, and SRC_ATOP keeps the icon's alpha while replacing its colour.
            // The caller's transfer mode is restored afterwards so later drawing with paint2
            // blends as before.
            int xc = key.getX() + left;
            int yc = key.getY() + top;
            Canvas canvas = new Canvas(bitmap2);
            canvas.translate(-xc, -yc);
            Xfermode oldXfermode = paint2.getXfermode();
            paint2.setXfermode(srcAtopXfermode);
            canvas.drawRect(0, 0, keyboardView.getWidth(), keyboardView.getHeightWithMargin(), paint2);
            canvas.translate(xc, yc);
            paint2.setXfermode(oldXfermode);

            c.drawBitmap(bitmap2, key.getX() + left, key.getY() + top, paint2);
        } else if (icon1 != null) {
            // Non-bitmap drawables take the key's full bounds, and the rectangle filled first with
            // paint2 sits beneath them.
            icon1.setBounds(key.getX(), key.getY(), key.getX() + key.getWidth(), key.getY() + key.getHeight());
            c.drawRect(icon1.getBounds(), paint2);
            icon1.draw(c);
        }
    }

    /**
     * Creates the shared painter on the first call and returns the same object afterwards, so its
     * caches and blend modes are shared by every caller.
     */
    public static KeyLedPainter getInstance() {
        if (instance == null) {
            instance = new KeyLedPainter();
        }
        return instance;
    }

    /**
     * Returns the distance from (x, y) to the corner of a width by height rectangle farthest from
     * it, picked by which half each coordinate lies in. At the centre of 1080x600 that is
     * sqrt(540^2 + 300^2) ≈ 617.7, a radius that reaches all four corners.
     */
    private static float cornerDistance(float x, float y, float width, float height) {
        float l;
        if (x < width / 2.0f) {
            if (y < height / 2) {
                l = (float) Math.sqrt(Math.pow(width - x, 2) + Math.pow(height - y, 2));
            } else {
                l = (float) Math.sqrt(Math.pow(width - x, 2) + Math.pow(y, 2));
            }
        } else {
            if (y < height / 2) {
                l = (float) Math.sqrt(Math.pow(x, 2) + Math.pow(height - y, 2));
            } else {
                l = (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
            }
        }
        return l;
    }

    /**
     * Width of the text's tight pixel bounds, which can differ from the advance width that
     * Paint.measureText reports.
     */
    private int measureTextWidth(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    /**
     * Shader for styles 4, 10 and 11: a horizontal gradient of the LED colours across the keyboard
     * width, repeating beyond it. When keys use a fill background with alpha of at least 90 of
     * 256, both stops are white, so everything drawn with it is white.
     */
    private Shader createKeyFillShader(KeyboardView keyboardView) {
        int[] gradientColors = ThemeRepository.ledColors;

        if (keyboardView.getThemeKeyBgStyle().equals("style_fill") && (keyboardView.getThemeKeyBgAlpha() / 256.0f) >= 0.35f) {
            gradientColors = new int[]{Color.WHITE, Color.WHITE};
        }

        return new LinearGradient(0, 0, keyboardView.getWidth(), 0, gradientColors, null, Shader.TileMode.REPEAT);
    }

    /**
     * Style 5, expanding rings. Each KeyGradientParams entry gives a ring centre through
     * getStartAlpha and getEndAlpha, a maximum radius through getStrokeWidth, and an opacity used
     * as the ring's progress. Each call advances every ring by the speed, rotates its colours by
     * that progress and layers its radial gradient over a base radial gradient drawn from the
     * keyboard centre.
     */
    private Shader createRingShader(KeyboardView keyboardView, ThemeModel theme,
                                    ArrayList<KeyGradientParams> gradientList) {
        int[] gradientColors;
        float[] gradientPositions;
        float centerX = keyboardView.getWidth() / 2f;
        float centerY = keyboardView.getHeight() / 2f;
        float radius = cornerDistance(centerX, centerY, keyboardView.getWidth(), keyboardView.getHeight());

        // скорость смены градиента
        float speed = (theme.getKey().getLed().getSpeed() * 10) / 50f;
        // speed is the LED speed divided by 5, so speed 25 adds 5 to a ring's opacity per call.
        // With no rings a plain diagonal gradient is returned.
        if (gradientList.size() == 0) {
            return new LinearGradient(0, 0, keyboardView.getWidth(), -(keyboardView.getHeight()) / 2f,
                    ThemeRepository.ledColors, null, Shader.TileMode.REPEAT);
        }

        Shader compositeShader = new RadialGradient(centerX, centerY, radius, ThemeRepository.ledColors, null,
                Shader.TileMode.REPEAT);

        for (KeyGradientParams gradient : gradientList) {
            gradientColors = gradient.getGradientColors();
            float x_position = gradient.getStartAlpha();
            float y_position = gradient.getEndAlpha();
            float stripeWidth = gradient.getStrokeWidth();
            float maxAlpha = stripeWidth;
            int gradientColorCount = gradientColors.length;

            // When the next step would pass the maximum, the first entry of the list is removed.
            // The break ends the for-each right away, before its iterator touches the changed
            // list, so no further rings are layered on this call.
            if (gradient.getOpacity() + speed > maxAlpha) {
                gradientList.remove(0);
                break;
            }

            gradient.setOpacity(gradient.getOpacity() + speed);
            int colorOffset, colorIndex;
            float fraction;
            // Progress in colour steps. With stroke width 300 and 3 colours the divisor is
            // (int)(300 / 3) = 100, so opacity 150 gives position 1.5: offset 1 and fraction 0.5.
            // The clamp covers opacity exactly equal to the width, where the position equals the
            // colour count.
            float position = gradient.getOpacity()
                    / (int) (maxAlpha / (float) gradientColorCount);

            colorOffset = (int) position;
            if (colorOffset == gradientColorCount) {
                colorOffset = gradientColorCount - 1;
            }

            int[] shiftedColors = new int[gradientColorCount];
            gradientPositions = new float[gradientColorCount];

            fraction = position - colorOffset;
            // Each colour moves offset places forward, wrapping around, and the stops slide by the
            // fraction. For c0, c1, c2 with offset 1 and fraction 0.5 the ring gets c2, c0, c1 at
            // 0.167, 0.5 and 0.833 of its radius.
            for (int i = 0; i < gradientColorCount; i++) {
                colorIndex = (i + colorOffset) % gradientColorCount;
                shiftedColors[colorIndex] = gradientColors[i];
                gradientPositions[i] = (i + fraction) * 1f / gradientColorCount;
            }

            Shader newShader = new RadialGradient(x_position, y_position,
                    stripeWidth, shiftedColors, gradientPositions, Shader.TileMode.REPEAT);
            // ComposeShader takes the destination first, so with DST_OVER the new ring is drawn
            // over everything composed so far and the base gradient stays at the bottom.
            compositeShader = new ComposeShader(newShader, compositeShader, PorterDuff.Mode.DST_OVER);
        }
        return compositeShader;
    }

    /**
     * Style 7: the whole keyboard shows one colour that cycles through the given colours. A static
     * ValueAnimator produces the current colour, and its listener swaps the static animatedShader.
     * This method only returns whichever shader is current, so callers must call it again on each
     * frame to see the colour change.
     */
    private Shader createAnimatedShader(KeyboardView keyboardView, float offset, int[] colorArray,
                                        ThemeModel theme) {

        // Создаем анимацию если её еще нет или изменились цвета
        if (colorAnimator == null || !Arrays.equals(animatedColorValues, colorArray)) {
            // A change of colours cancels the old animator before a new one is built. The clone
            // keeps later edits to the caller's array from hiding a change.
            if (colorAnimator != null) {
                colorAnimator.cancel();
            }
            animatedColorValues = colorArray.clone();

            // Создаем массив для анимации (первый цвет в начале и в конце для плавного перехода)
            Integer[] animatedColors = mirrorColors(colorArray);

            // Animates over the mirrored list built by mirrorColors, which ends on the first
            // colour, so the infinite repeat set below restarts without a jump.
            colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), animatedColors);
            // Duration is colours * 2 seconds multiplied by 10 / (speed / 5); 3 colours at speed
            // 25 give 3 * 2 * 1000 * 2 = 12000 ms per cycle.
            colorAnimator.setDuration((long) (colorArray.length * 2 * 1000 * (10f / (theme.getKey().getLed().getSpeed() * 10f / 50f))));
            colorAnimator.addUpdateListener(animator -> {
                // Both stops use the animated colour, so the gradient is a solid fill. Its end
                // point comes from the view captured when the animator was created.
                int[] singleColor = {(Integer) animator.getAnimatedValue(), (Integer) animator.getAnimatedValue()};
                animatedShader = new LinearGradient(0, 0, keyboardView.getWidth(), keyboardView.getHeight(), singleColor, null,
                        Shader.TileMode.REPEAT);
            });
            colorAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }

        // Запускаем анимацию если она еще не запущена
        if (!colorAnimator.isRunning()) {
            colorAnimator.start();
        }

        // Если шейдер еще не создан, создаем с первым цветом
        if (animatedShader == null) {
            // Before the first animation frame the listener has not run yet, so the first colour
            // is shown.
            int[] singleColor = {colorArray[0], colorArray[0]};
            animatedShader = new LinearGradient(0, 0, keyboardView.getWidth(), keyboardView.getHeight(), singleColor, null,
                    Shader.TileMode.REPEAT);
        }

        return animatedShader;
    }

    /**
     * Style 8: a sweep of the colours around the keyboard centre, turned by degree degrees around
     * that same centre.
     */
    private Shader createSweepShader(KeyboardView keyboardView, float offset, int[] gradientColors, ThemeModel theme,
                                     int degree) {
        SweepGradient sweepGradient = new SweepGradient(keyboardView.getWidth() / 2f,
                keyboardView.getHeight() / 2f, gradientColors, null);

        rotationMatrix.setRotate(degree, keyboardView.getWidth() / 2.0f, keyboardView.getHeight() / 2.0f);
        sweepGradient.setLocalMatrix(rotationMatrix);
        return sweepGradient;
    }

    /**
     * Style 9: a base diagonal gradient of the LED colours with stripes layered on top. Each
     * KeyEffectParams entry drives two stripes of its colours at vertical offset getRadius: one
     * whose x position is kept in getAlpha and moves right, and one kept in getBrightness that
     * moves left. Each call draws the stripes still in range and then moves both by three times
     * the speed, so the list advances as a side effect.
     */
    private Shader createStripeShader(KeyboardView keyboardView, ThemeModel theme,
                                      ArrayList<KeyEffectParams> effectsList) {
        shaderMatrix.reset();
        Shader layeredShader;
        float speed = theme.getKey().getLed().getSpeed() * 10f / 50f;
        if (effectsList.size() == 0) {
            return new LinearGradient(0, 0, keyboardView.getWidth(), -keyboardView.getHeight() / 3f,
                    ThemeRepository.ledColors, null, Shader.TileMode.REPEAT);
        }
        layeredShader = new LinearGradient(0, 0, keyboardView.getWidth(), -keyboardView.getHeight() / 3f,
                ThemeRepository.ledColors, null, Shader.TileMode.REPEAT);

        ArrayList<Integer> completedEffects = new ArrayList<>();

        // Цикл по всем эффектам
        for (int effectIndex = 0; effectIndex < effectsList.size(); effectIndex++) {
            KeyEffectParams effectParams = effectsList.get(effectIndex);
            int[] colors = effectParams.getColors();
            float currentPosition = effectParams.getAlpha();

            // A right-moving stripe is drawn while its position is below 1.25 times the width. Its
            // gradient starts half a width left of the origin and the translation adds that half
            // back, so position 0 puts the gradient start at the left edge.
            if (currentPosition < keyboardView.getWidth() + keyboardView.getWidth() / 4f) {
                LinearGradient gradient = new LinearGradient(-keyboardView.getWidth() / 2f, 0, keyboardView.getWidth(),
                        -keyboardView.getWidth() / 4f, colors, null, Shader.TileMode.REPEAT);
                shaderMatrix.setTranslate(currentPosition + keyboardView.getWidth() / 2f, effectParams.getRadius());

                gradient.setLocalMatrix(shaderMatrix);
                // With SRC_OVER the stripe is the source and covers the layers beneath it wherever
                // its colours are opaque.
                layeredShader = new ComposeShader(layeredShader, gradient, PorterDuff.Mode.SRC_OVER);
            }


            // Сдвигаем эффект
            float newPosition = currentPosition + speed * 3;
            // Width 1000 and speed 5 give a step of 15, so a stripe starting at 0 passes 1250
            // after 84 calls.
            effectParams.setAlpha(newPosition);
            float currentBrightness = effectParams.getBrightness();

            // The left-moving stripe is drawn while its position is above minus a quarter of the
            // width.
            if (currentBrightness > -keyboardView.getWidth() / 4f) {
                LinearGradient gradient = new LinearGradient(-keyboardView.getWidth() / 2f, 0, keyboardView.getWidth(),
                        -keyboardView.getWidth() / 4f, colors, null, Shader.TileMode.REPEAT);
                shaderMatrix.setTranslate(currentBrightness + keyboardView.getWidth() / 2f, effectParams.getRadius());

                gradient.setLocalMatrix(shaderMatrix);
                layeredShader = new ComposeShader(layeredShader, gradient, PorterDuff.Mode.SRC_OVER);
            }

            // Сдвигаем вторую часть
            float newBrightness = currentBrightness - speed * 3;
            effectParams.setBrightness(newBrightness);

            // Если обе части ушли за границы - удаляем эффект
            if (newBrightness < -keyboardView.getWidth() / 4f && newPosition > keyboardView.getWidth() + keyboardView.getWidth() / 4f) {
                // An entry counts as finished only when both of its stripes are out of range.
                completedEffects.add(effectIndex);
            }
        }

        // Удаляем завершенные эффекты
        if (completedEffects.size() > 0) {
            // As many entries as finished are cleared from the front of the list; the recorded
            // indices are used only for that count.
            effectsList.subList(0, completedEffects.size()).clear();
        }

        return layeredShader;
    }

    /**
     * Style 2: concentric rings of the colours around the keyboard centre that move outward as
     * offset grows. The offset is turned into colour steps; the whole part rotates the colours and
     * the remainder slides the stops, as in the ring style.
     */
    private Shader createRadialShader(KeyboardView keyboardView, float offset, int[] gradientColors, ThemeModel theme) {
        // Нормализуем и масштабируем цвета для круговой анимации
        int colorCount = gradientColors.length;
        // width / (colourCount * 2) is integer division: width 1080 with 3 colours gives 180, so
        // offset 270 means 1.5 steps, colour offset 1 and fraction 0.5.
        float normalizedOffset = offset / (keyboardView.getWidth() / (colorCount * 2));
        int colorOffset = (int) normalizedOffset;
        float gradientRange = theme.getKey().getLed().getRange() / 50f;
        float[] normalizedPositions = new float[gradientColors.length];
        int[] adjustedColors = new int[gradientColors.length];
        float fraction = normalizedOffset - colorOffset;

        for (int i = 0; i < gradientColors.length; i++) {
            // Math.abs keeps the index non-negative when the offset is negative.
            int newIndex = Math.abs(i + colorOffset) % gradientColors.length;
            adjustedColors[newIndex] = gradientColors[i];
            normalizedPositions[i] = (i + fraction) * 1f / gradientColors.length;
        }

        // Создаем радиальный шейдер с вычисленными позициями
        float centerX = keyboardView.getWidth() / 2f;
        float centerY = keyboardView.getHeight() / 2f;
        // All four arguments are scaled by range / 50, so the radius is the centre-to-corner
        // distance times that factor. Range 50 keeps about 617.7 on a 1080x600 keyboard, range 25
        // halves it, and REPEAT tiles the rings beyond that radius.
        float maxRadius = cornerDistance(centerX * gradientRange, centerY * gradientRange, keyboardView.getWidth() * gradientRange,
                keyboardView.getHeight() * gradientRange);
        return new RadialGradient(centerX, centerY, maxRadius, adjustedColors, normalizedPositions,
                Shader.TileMode.REPEAT);
    }

    /**
     * Style 1: a linear gradient of evenly spaced colours laid along the background angle and
     * shifted by offset in one of four directions chosen from that angle. The gradient length is
     * range / 50 times the keyboard width, and createGradient decides whether it repeats or
     * mirrors beyond that length.
     */
    private Shader createLinearShader(KeyboardView keyboardView, float offset, int[] gradientColors, ThemeModel theme,
                                      SharedPreferences prefs) {
        shaderMatrix.reset();
        float[] gradientPositions;
        float gradientRange = theme.getKey().getLed().getRange() / 50f;
        gradientPositions = new float[gradientColors.length];
        // Stops are i / (n - 1), so five colours give 0, 0.25, 0.5, 0.75 and 1.
        float positionStep = 1.0f / (gradientColors.length - 1);

        // Создаем позиции цветов для градиента
        for (int i = 0; i < gradientColors.length; i++) {
            gradientPositions[i] = i * positionStep;
        }

        // Получаем угол поворота фона для определения направления градиента
        int backgroundAngle = theme.getBackground().getDegree();

        // Старые темы не учитывают угол фона
        if (Long.parseLong(theme.getIdTheme()) <= 1038L ||
                (1000 * 1000 < Long.parseLong(theme.getIdTheme()) && Long.parseLong(theme.getIdTheme()) <=
                        prefs.getLong("check_id_theme_start_using_degree", 0))) {
            // Legacy themes have an id of 1038 or below, or above 1,000,000 and not above the
            // saved check_id_theme_start_using_degree (default 0, which matches no such id). They
            // always scroll right and use a fixed 340 degree gradient. Long.parseLong needs
            // getIdTheme to be a decimal number and throws NumberFormatException otherwise.
            shaderMatrix.setTranslate(offset, 0); // Перемещаем шейдер по горизонтали
            backgroundAngle = 340;
        } else {
            // Определяем направление движения градиента в зависимости от угла фона
            if ((45 < backgroundAngle) && (backgroundAngle < 135)) {   // Вертикальное движение вниз
                // Angles 46 to 134 scroll down, 226 to 314 up, and 0 to 44 or 136 to 180 right.
                // Every other angle scrolls left, including exactly 45, 135, 225 and 315, angles
                // 181 to 224, 316 and above, and negative angles.
                shaderMatrix.setTranslate(0, offset); // Перемещаем шейдер по вертикали
            } else if ((225 < backgroundAngle) && (backgroundAngle < 315)) {  // Вертикальное движение вверх
                shaderMatrix.setTranslate(0, -(offset)); // Перемещаем шейдер в обратную сторону
            } else if (((backgroundAngle >= 0) && (backgroundAngle < 45)) || ((135 < backgroundAngle) && (backgroundAngle <= 180))) {  // Горизонтальное движение вправо
                shaderMatrix.setTranslate(offset, 0); // Перемещаем шейдер по горизонтали
            } else {  // Горизонтальное движение влево
                shaderMatrix.setTranslate(-(offset), 0); // Перемещаем шейдер в обратную сторону
            }
        }

        LinearGradient linearGradient = createGradient(backgroundAngle, gradientColors, gradientPositions,
                gradientRange * keyboardView.getWidth());

        // Применяем матрицу смещения к градиенту
        linearGradient.setLocalMatrix(shaderMatrix);

        // The angle sets the gradient direction and the local matrix moves it, so the colours
        // slide along the screen axis nearest that angle.
        return linearGradient;
    }

    // наклонная прокрутка в любую сторону
    private Shader createScrollShader(KeyboardView keyboardView, float offset, int[] gradientColors, ThemeModel theme,
                                      SharedPreferences prefs) {

        // Style 3, the same legacy test and direction choice as createLinearShader, with three
        // differences: legacy themes lay the gradient at 0 degrees, the stops are left to
        // LinearGradient's even spacing, and the length is width * colours * range / 50, for
        // example 1080 * 4 * 1 = 4320 pixels for four colours at range 50.
        shaderMatrix.reset();
        float gradientRange = theme.getKey().getLed().getRange() / 50f;
        int backgroundAngle = theme.getBackground().getDegree();

        if (Long.parseLong(theme.getIdTheme()) <= 1038L ||
                (1000 * 1000 < Long.parseLong(theme.getIdTheme()) && Long.parseLong(theme.getIdTheme()) <=
                        prefs.getLong("check_id_theme_start_using_degree", 0))) {
            backgroundAngle = 0;
            shaderMatrix.setTranslate(offset, 0); // Перемещаем шейдер по горизонтали
        } else {
            if ((45 < backgroundAngle) && (backgroundAngle < 135)) {   // Вертикальное движение вниз
                shaderMatrix.setTranslate(0, offset); // Перемещаем шейдер по вертикали
            } else if ((225 < backgroundAngle) && (backgroundAngle < 315)) {  // Вертикальное движение вверх
                shaderMatrix.setTranslate(0, -(offset)); // Перемещаем шейдер в обратную сторону
            } else if (((backgroundAngle >= 0) && (backgroundAngle < 45)) || ((135 < backgroundAngle) && (backgroundAngle <= 180))) {  // Горизонтальное движение вправо
                shaderMatrix.setTranslate(offset, 0); // Перемещаем шейдер по горизонтали
            } else {  // Горизонтальное движение влево
                shaderMatrix.setTranslate(-(offset), 0); // Перемещаем шейдер в обратную сторону
            }
        }
        LinearGradient gradient = createGradient(backgroundAngle, gradientColors, null,
                keyboardView.getWidth() * gradientColors.length * gradientRange);

        gradient.setLocalMatrix(shaderMatrix);

        return gradient;
    }

    // Make the gradient
    public LinearGradient createGradient(int angle, int[] gradColors, float[] positions, double linesLength) {
        // Builds a gradient from the origin to the point linesLength away at angle degrees.
        // Because screen y grows downward, angles turn clockwise: angle 90 with length 1000 ends
        // near (0, 1000). Three or fewer colours mirror at each end, so the last colour runs back
        // through the others instead of jumping to the first; more colours repeat.
        double rad = Math.toRadians(angle);
        double xlen = Math.cos(rad) * linesLength;
        double ylen = Math.sin(rad) * linesLength;
        Shader.TileMode tileMode = Shader.TileMode.REPEAT;
        if (gradColors.length <= 3)
            tileMode = Shader.TileMode.MIRROR;
        return new LinearGradient(0, 0, (float) xlen, (float) ylen, gradColors, positions, tileMode);
    }

    /**
     * Draws a key's small hint label in keyboard coordinates by adding the key's x and y. A key
     * with a hint label draws it left-aligned, ending 5 dp from the right edge, with its baseline
     * on the vertical centre or half a character height below it. Shifted-letter hints are centred
     * near the top right, and other hints are placed from the right padding with the baseline at
     * the top. Every case then moves down by mHintLabelVerticalAdjustment times the reference
     * character height, and the typeface is set on paint even when nothing is drawn.
     */
    public void drawHintLabel(Key key, Canvas c, Paint paint, KeyDrawParams painterParams, int pad, float pad2,
                              float paddingRight, Typeface typeface) {

        if (key == null)
            return;
        final int keyWidth = key.getDrawWidth();
        final int keyHeight = key.getHeight();
        float centerY = keyHeight * 0.5f;
        final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
        String labelHint = key.getHintLabel();
        paint.setTypeface(typeface);
        if (labelHint != null) {
            paint.setTextSize(key.selectHintTextSize(painterParams));
            final float hintLabelHeight = TypefaceUtils.getReferenceCharHeight(paint);
            final float letterHeight = TypefaceUtils.getReferenceCharWidth(paint);
            float hintX, baseline;
            if (key.hasHintLabel()) {
                final float hintLabelWidth = TypefaceUtils.getStringWidth(labelHint, paint);
                hintX = key.getWidth() - hintLabelWidth - DisplayUtil.dpToPx(
                        5.0f);
                if (key.isAlignHintLabelToBottom(pad)) {
                    baseline = centerY;
                } else {
                    baseline = centerY + hintLabelHeight / 2;
                }
                paint.setTextAlign(Paint.Align.LEFT);
            } else if (key.hasShiftedLetterHint()) {
                paint.getFontMetrics(fontMetrics);
                baseline = -fontMetrics.top;
                paint.setTextAlign(Paint.Align.CENTER);
                hintX = keyWidth - pad2
                        - (letterHeight / 1.1f);
            } else {
                final float hintLabelWidth = Math.max(TypefaceUtils.getReferenceDigitWidth(paint),
                        TypefaceUtils.getStringWidth(labelHint, paint));
                hintX = keyWidth - paddingRight
                        - (hintLabelWidth / 1f);
                baseline = -paint.ascent(); // baseline at top of rect
                paint.setTextAlign(Paint.Align.CENTER);
            }
            final float hintLabelAdjustY = painterParams.mHintLabelVerticalAdjustment * hintLabelHeight;
            c.drawText(labelHint, 0, labelHint.length(), hintX + key.getX(), key.getY() + baseline + hintLabelAdjustY, paint);
        }
    }

    /**
     * Chooses a key's icon and draws it through drawIconImage, first putting shader on paint2 when
     * one is given. The enter key on a light theme uses a bundled search drawable. Keys with code
     * 44 or 1548 draw the icon of their first more-key, or nothing if they have no more-keys, and
     * stop there. Other keys get an icon only when they have no label and are not the space key.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void drawKeyIcon(Context context, KeyboardView keyboardView, Key key, Canvas c,
                            Paint paint, Paint paint2, KeyDrawParams painterParams, boolean lightTheme, Paint paint3, Shader shader) {
        if (key == null || keyboardView.getKeyboard() == null)
            return;

        Drawable icon;
        if (key.getCode() == Key.CODE_ENTER && lightTheme)
            icon = context.getResources().getDrawable(
                    R.drawable.sym_keyboard_search_lxx_light, null);
        else
            icon = key.getIcon(keyboardView.getKeyboard().mIconsSet, painterParams.mAnimAlpha);

        if (key.getCode() == 44 || key.getCode() == 1548) {
            MoreKeySpec[] moreKeys = key.getMoreKeys();
            if (moreKeys != null && moreKeys.length > 0) {
                icon = keyboardView.getKeyboard().mIconsSet.getIconDrawable(key.getMoreKeys()[0].mIconId);
                if (shader != null)
                    paint2.setShader(shader);
                drawIconImage(c, keyboardView, icon, paint, paint2, paint3, shader, key);
            }
            return;
        }
        if (key.getLabel() == null && icon != null && key.getCode() != Key.CODE_SPACE) {
            if (shader != null)
                paint2.setShader(shader);

            drawIconImage(c, keyboardView, icon, paint, paint2, paint3, shader, key);
        }
    }

    /**
     * Draws a key's main label centred in the key. On the main keyboard the space key shows the
     * current language name instead, fitted to the key. Text size drops to 90% for style 6 and on
     * emoji pages without the header menu, and shrinks further when the key asks for automatic
     * scaling. The text x-scale is reset at the end because paint is shared between keys.
     */
    public void drawLabel(KeyboardView keyboardView, Keyboard keyboard, Key key, Canvas c,
                          Paint paint, String mTheme, KeyDrawParams painterParams, Typeface typeface, int styleLed, Shader shader) {
        final int keyWidth = key.getDrawWidth();
        final int keyHeight = key.getHeight();
        float centerX = keyWidth * 0.5f;
        float centerY = keyHeight * 0.5f;
        String label = key.getLabel();
        if (typeface != null)
            paint.setTypeface(typeface);
        if (styleLed == 6)
            paint.setTextSize((float) (key.selectTextSize(painterParams) * 0.9));
        else
            paint.setTextSize(key.selectTextSize(painterParams));

        // Уменьшенный шрифт, когда меню заголовка скрыто
        if (keyboardView instanceof EmojiPageKeyboardView && !keyboardView.isShowHeaderMenu())
            paint.setTextSize((float) (key.selectTextSize(painterParams) * 0.9));

        if (keyboard == null)
            return;
        // The orientation flag on App and the view's reset flag each clear the cache once and are
        // then cleared here, so the next space-bar draw measures the language name again at the
        // current key width.
        if (key.getCode() == Key.CODE_SPACE && (keyboardView instanceof MainKeyboardView)) {
            if (App.getInstance().isChangeOrientation) {
                labelCache.clear();
                App.getInstance().isChangeOrientation = false;
            } else if (keyboardView.isEnableResetTextLanguage()) {
                labelCache.clear();
                keyboardView.setEnableResetTextLanguage(false);
            }

            if (!labelCache.containsKey(((MainKeyboardView) keyboardView).fullLanguageDisplay)) {
                String text = ((MainKeyboardView) keyboardView).fullLanguageDisplay;
                // Only names containing a bracket are shortened. Each try drops one more character
                // from the end, starting with two, and closes the bracket with ..) or, once the
                // open bracket itself is cut off, appends (..). For Abc (Defgh) the first try is
                // Abc (Defg..). If no try is narrower than 80% of the key width, the full name is
                // kept.
                if (text.contains("(")) {
                    double textWidth = measureTextWidth(text, paint);
                    double maxWidth = keyWidth * 0.8;

                    if (textWidth > maxWidth) {
                        for (int i = 2; i < text.length(); i++) {
                            String truncated = text.substring(0, text.length() - i);
                            if (truncated.contains("(")) {
                                truncated = truncated + "..)";
                            } else {
                                truncated = truncated + "(..)";
                            }
                            if (measureTextWidth(truncated, paint) < maxWidth) {
                                text = truncated;
                                break;
                            }
                        }
                    }
                }
                labelCache.put(((MainKeyboardView) keyboardView).fullLanguageDisplay, text);
            }
            // The cached text replaces the key's own label even when it was not shortened.
            label = labelCache.get(((MainKeyboardView) keyboardView).fullLanguageDisplay);
        }
        if (label != null) {
            final float labelHeight = TypefaceUtils.getReferenceCharHeight(paint);
            final float capHeight = TypefaceUtils.getReferenceCharWidth(paint);
            float labelX = centerX, labelBaseline;

            // The baseline is half the reference character height below the key centre, which
            // centres capital-height text vertically.
            labelBaseline = centerY + labelHeight / 2;
            if (key.isAlignLabelOffCenter()) {
                // Off-centre keys shift right by mLabelOffCenterRatio times the reference
                // character width and use left alignment, but only while hint keys are drawn.
                if (keyboardView.getIsDrawHintKey()) {
                    labelX += painterParams.mLabelOffCenterRatio * capHeight;
                    paint.setTextAlign(Paint.Align.LEFT);
                } else {
                    paint.setTextAlign(Paint.Align.CENTER);
                }
            } else {
                labelX = centerX;
                paint.setTextAlign(Paint.Align.CENTER);
            }
            if (key.needsAutoXScale()) {
                // Fits the label into 90% of the key width: text 120 px wide on a 100 px key gives
                // ratio 0.75, applied either to the text size or only to the horizontal scale.
                // Narrower text keeps ratio 1.
                final float ratio = Math.min(1.0f, (keyWidth * 0.9f) / TypefaceUtils.getStringWidth(label, paint));
                if (key.needsAutoScale()) {
                    paint.setTextSize(paint.getTextSize() * ratio);
                } else {
                    paint.setTextScaleX(ratio);
                }
            }
            // For unpressed keys on a fill background with alpha of at least 90, the shader is
            // removed and the colour set to white. The branch below then reinstalls shader when
            // one is given, so the white remains only when shader is null.
            if (mTheme.equals("style_fill") && !key.ismPressed()
                    && (keyboardView.getThemeKeyBgAlpha() / 256.0f) >= 0.35f) {
                paint.setShader(null);
                paint.setColor(Color.WHITE);
            }
            // Pressed keys keep the paint's current colour unless the style is 4, 5, 9 or 10.
            // Labels on more-keys panels are always white.
            if (!key.ismPressed() || styleLed == 4 || styleLed == 5
                    || styleLed == 9 || styleLed == 10) {
                if (shader != null) {
                    paint.setShader(shader);
                }
                if (keyboardView instanceof MoreKeysKeyboardView) {
                    paint.setShader(null);
                    paint.setColor(Color.WHITE);
                }
            }
            c.drawText(label, 0, label.length(), labelX + key.getX(), labelBaseline + key.getY(), paint);
        }
        paint.setTextScaleX(1.0f);
    }

    /**
     * Draws the key background or outline, with its alpha and paint style taken from the
     * background mode and the LED style. style_none draws only pressed keys, and an alpha of 0 or
     * less hides unpressed keys. Fill mode scales alpha to 60% for styles 4, 5, 9, 10 and 11 and
     * to 90% otherwise. A pressed key then halves the alpha and swaps fill and stroke, so an
     * outlined key fills when pressed: fill alpha 200 in style 1 becomes 180, and 90 when pressed.
     */
    public void drawKeyBorder(KeyboardView keyboardView, Key key, Canvas c, Paint paint, float corner_x_inc, float corner_y_inc,
                              float corner_size, String mTheme, int alpha, float strokeWidth, int styleLed, Shader shader) {
        if (mTheme.equals("style_none") && !key.ismPressed())
            return;
        if (alpha <= 0 && !key.ismPressed())
            return;
        paint.setStrokeWidth(strokeWidth);
        if (mTheme.equals("style_fill")) {
            paint.setStyle(Paint.Style.FILL);
            if (styleLed == 4 || styleLed == 10 || styleLed == 11
                    || styleLed == 5 || styleLed == 9) {
                alpha = (int) (alpha * 0.6f);

            } else {
                alpha = (int) (alpha * 0.9f);
            }
        } else if (mTheme.equals("style_none")) {
            alpha = 0;
        } else
            paint.setStyle(Paint.Style.STROKE);


        if (key.ismPressed()) {
            alpha = (int) (alpha * 0.5f);

            if (mTheme.equals("style_stroke"))
                paint.setStyle(Paint.Style.FILL);
            else
                paint.setStyle(Paint.Style.STROKE);

            if (alpha > 255)
                alpha = 255;
            // A pressed key whose alpha is 0 or less, as under style_none, gets 100 so the press
            // remains visible.
            if (alpha <= 0)
                alpha = 100;
        }

        paint.setAlpha(alpha);

        // Style 6 draws circles. Keys with a label, other than mode switch, shift and space, get a
        // circle centred on the key whose diameter is 1.1 times their smaller side, so a 100x120
        // key gets 110. That diameter is stored in roundRectSize and used as the height of a fully
        // rounded bar across the key's width for the remaining keys.
        if (styleLed == 6) {
            int keyWidth = key.getDrawWidth();
            int keyHeight = key.getHeight();
            float centerX = keyWidth * 0.5f;
            float centerY = keyHeight * 0.5f;
            String label = key.getLabel();
            if (key.getCode() == Key.CODE_SPACE)
                label = " ";
            if (label != null && (key.getCode() != Key.CODE_SWITCH_ALPHA_SYMBOL && key.getCode() != Key.CODE_SHIFT && key.getCode() != Key.CODE_SPACE)) {
                float minHeight = Math.min(key.getHeight(), key.getWidth());
                roundRectSize = (int) (minHeight * 1.1f);
                // круглая клавиша
                float roundRect = minHeight * 1.1f / 2;
                c.drawRoundRect(key.getX() + centerX - roundRect, key.getY() + centerY - roundRect, key.getX() + centerX + roundRect, key.getY() + centerY + roundRect, roundRect, roundRect, paint);
            } else {
                int height = (key.getHeight() - roundRectSize) / 2;
                //обводка клавиши
                float roundRect = (float) roundRectSize / 2;
                c.drawRoundRect(key.getX(), key.getY() + height, key.getX() + key.getWidth(), key.getY() + height + roundRectSize, roundRect, roundRect, paint);
            }
        } else if (key.getCode() == -15) {
            // Keys with code -15 get no border. All other keys get a rounded rectangle inset by
            // the corner increments, with corner_size radii.
            return;
        } else {
            //обводка клавиши
            c.drawRoundRect(key.getX() + corner_x_inc, key.getY() + corner_y_inc, key.getX() + key.getWidth()
                    - corner_x_inc, key.getY() + key.getHeight() - corner_y_inc, corner_size, corner_size, paint);
        }
    }

    /**
     * Selects the shader builder from the theme's LED style: 1 linear, 2 radial, 3 scroll, 4, 10
     * and 11 key fill, 5 rings, 7 colour cycle, 8 sweep, 9 stripes. Style 6 and any other number
     * return null. Styles 5 and 9 change the lists passed in, so each call advances their
     * animation.
     */
    public Shader createShader(KeyboardView keyboardView, float offset, int[] gradientColors, ThemeModel theme, int degree,
                               ArrayList<KeyEffectParams> effectsList, ArrayList<KeyGradientParams> gradientList, SharedPreferences prefer) {
        int styleLed = theme.getKey().getLed().getStyleLed();
        switch (styleLed) {
            case 1:
                return createLinearShader(keyboardView, offset, gradientColors, theme, prefer);
            case 2:
                return createRadialShader(keyboardView, offset, gradientColors, theme);
            case 3:
                return createScrollShader(keyboardView, offset, gradientColors, theme, prefer);
            case 4:
            case 10:
            case 11:
                return createKeyFillShader(keyboardView);
            case 5:
                return createRingShader(keyboardView, theme, gradientList);
            case 7:
                return createAnimatedShader(keyboardView, offset, gradientColors, theme);
            case 8:
                return createSweepShader(keyboardView, offset, gradientColors, theme, degree);
            case 9:
                return createStripeShader(keyboardView, theme, effectsList);
            default:
                return null;
        }
    }

    /**
     * Returns the cached typeface for fontName, loading it on a miss. Names containing system are
     * read as file paths, all others as asset paths. A failed load is logged and returns null
     * without caching, so the next call tries again. Locking on the cache makes concurrent callers
     * take turns on the lookup and load.
     */
    public Typeface loadTypeface(Context context, String fontName) {
        synchronized (typefaceCache) {
            Typeface typeface = typefaceCache.get(fontName);
            if (typeface != null) {
                return typeface;
            }

            try {
                if (fontName.contains("system")) {
                    typeface = Typeface.createFromFile(fontName);
                } else {
                    typeface = Typeface.createFromAsset(context.getAssets(), fontName);
                }
                typefaceCache.put(fontName, typeface);
            } catch (Exception e) {
                LogHelper.log("getTypeface " + fontName);
                e.printStackTrace();
            }
            return typeface;
        }
    }

    /**
     * The font_keyboard preference, when set to anything other than normal, replaces fontName, so
     * the font chosen there takes precedence over the one passed in.
     */
    public Typeface loadPreferredTypeface(Context context, String fontName) {
        String key_font = PreferenceManager.getDefaultSharedPreferences(context).getString("font_keyboard", "normal");

        if (key_font != null && !key_font.equals("normal")) {
            fontName = key_font;
        }

        return loadTypeface(context, fontName);
    }

    /**
     * Builds the stroke paint and the blend modes and gives clearPaint the CLEAR mode.
     * drawIconImage needs srcAtopXfermode and dstXfermode, so this must run before any icon is
     * drawn; calling it again replaces them with new, equal objects.
     */
    public void initPaints() {
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(5);

        Path path = new Path();
        PathMeasure pathMeasure = new PathMeasure();

        // Создаем различные режимы смешивания
        srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        PorterDuffXfermode dstInXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        PorterDuffXfermode srcOverXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
        clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        srcAtopXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        dstXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST);

        clearPaint.setXfermode(clearXfermode);
    }

    /**
     * A horizontal gradient of the LED colours across the keyboard width, with no animation,
     * repeating past the right edge.
     */
    public Shader createPlainShader(KeyboardView keyboardView) {
        return new LinearGradient(0, 0, keyboardView.getWidth(), 0, ThemeRepository.ledColors, null,
                Shader.TileMode.REPEAT);
    }

    /**
     * Sets the same stroke width on all three paints: density * factor / 50 pixels, so factor 50
     * gives one dp, for example 3 px at density 3.
     */
    public void setStrokeWidths(Context context, float factor, Paint p1, Paint p2, Paint p3) {
        float width = context.getResources().getDisplayMetrics().density * 1 * factor / 50f;
        p1.setStrokeWidth(width);
        p2.setStrokeWidth(width);
        p3.setStrokeWidth(width);
    }
}
