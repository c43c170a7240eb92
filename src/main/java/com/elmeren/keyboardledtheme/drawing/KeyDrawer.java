/*
 * Renders themed keyboard keys onto a Canvas: key backgrounds, icons, main labels and hint labels.
 * Colors come from a ThemeModel, and background images are loaded through the app's theme
 * repository. Most drawing paths end in drawWithFilter, which fits a drawable to a key rectangle
 * and picks its tint from the key code and pressed state. Callers pass in a shared Paint and
 * KeyDrawParams, and the methods change the Paint's size, color, alignment, shadow and filter, so
 * each method sets what it needs before drawing. drawLabelAndIcon draws a label and then hands off
 * to drawKeyIcon.
 */
package com.elmeren.keyboardledtheme.drawing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.Keyboard;
import com.android.inputmethod.keyboard.KeyboardView;
import com.android.inputmethod.keyboard.emoji.EmojiPageKeyboardView;
import com.android.inputmethod.keyboard.internal.KeyDrawParams;
import com.android.inputmethod.keyboard.internal.MoreKeySpec;
import com.android.inputmethod.latin.utils.TypefaceUtils;
import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.theme.ThemeModel;
import com.elmeren.keyboardledtheme.util.CommonUtil;
import com.elmeren.keyboardledtheme.util.DisplayUtil;

import java.util.Objects;

public class KeyDrawer {

    /**
     * Scales the paint's current alpha by alpha/255 and keeps its RGB, using integer division: a
     * paint alpha of 200 with an alpha of 128 becomes 200*128/255 = 100. Because it multiplies the
     * existing alpha, it must run after the color is set, or an earlier alpha would be scaled a
     * second time.
     */
    private static void applyAlpha(Paint textPaint, int alpha) {
        int color1 = textPaint.getColor();
        textPaint.setARGB(textPaint.getAlpha() * alpha / 255, Color.red(color1), Color.green(color1), Color.blue(color1));
    }

    /**
     * Fits the drawable to the given rectangle and first removes any color filter a caller set.
     * Settings and emoji keys are then multiplied by the popup preview text color. Other pressed
     * keys are painted solid in that color with SRC_IN, which keeps only the drawable's alpha
     * shape. All remaining keys are drawn untinted.
     */
    private void drawWithFilter(Canvas canvas, Drawable drawable, int x1, int y1, int width, int height, Paint paint, Key key, ThemeModel model) {
        drawable.setBounds(x1, y1, width + x1, height + y1);
        drawable.clearColorFilter();

        // Nine-patch drawables are mutated instead of tinted
        if (drawable instanceof NinePatchDrawable){
            drawable = drawable.mutate();
        } else {
            int color = CommonUtil.parseColor(model.getPopup().getPreview().getTextColor());
            if (key.getCode() == Key.CODE_SETTINGS || key.getCode() == Key.CODE_EMOJI) {
                drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            } else if (key.ismPressed()){
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else {
                drawable.clearColorFilter();
            }
        }

        drawable.draw(canvas);
    }


    /**
     * Returns the width of the tight pixel bounds of the glyphs, which can differ from the paint's
     * advance width for the same string.
     */
    private int measureTextWidth(String str, Paint textPaint) {
        Rect bounds = new Rect();
        textPaint.getTextBounds(str, 0, str.length(), bounds);
        return bounds.width();
    }

    /**
     * Draws a key's hint label in the popup preview text color, faded by the animation alpha, and
     * returns early when the key has no hint label. Position and alignment depend on the kind of
     * hint, starting from the vertical middle of the key. All coordinates are key-relative until
     * the final drawText adds the key's x and y.
     */
    public void drawHintLabel(Key key, Paint paint, KeyDrawParams params, ThemeModel model, int paddingStart, float paddingEnd, Paint.FontMetrics metrics, float hintPadding, Canvas canvas) {
        final int keyWidth = key.getWidth();
        final int height = key.getHeight();


        float baseline = height * 0.5f;
        String hintLabel = key.getHintLabel();
        if (hintLabel == null) return;

        paint.setTextSize(key.selectHintTextSize(params));
        int color = CommonUtil.parseColor(model.getPopup().getPreview().getTextColor());
        paint.setColor(color);

        applyAlpha(paint, params.mAnimAlpha);


        float labelCharHeight = TypefaceUtils.getReferenceCharHeight(paint);
        float labelCharWidth = TypefaceUtils.getReferenceCharWidth(paint);

        float hintX;
        if(key.hasHintLabel()) {
            final float hintWidth = TypefaceUtils.getStringWidth(hintLabel, paint);
            final float  extraWidth = DisplayUtil.dpToPx(5.0F);
            // Right-aligns the hint with a 5dp margin. With a 100px key, a 12px hint and 5dp =
            // 10px, hintX is 78, which is used as the left edge because alignment is LEFT.
            hintX = keyWidth - hintWidth - extraWidth;

            // Unless the key asks for bottom alignment, lowering the baseline by half a reference
            // character height centers the glyphs on the key's middle.
            if(!key.isAlignHintLabelToBottom(paddingStart)) {
                baseline += labelCharHeight / 2f;
            }
            paint.setTextAlign(Paint.Align.LEFT);
        } else if(key.hasShiftedLetterHint()) {
            // Shifted-letter hints sit in the top-right corner. They are centered half a character
            // width in from the end padding, with a baseline of -top so the tallest glyph meets
            // the key's top edge.
            hintX = keyWidth - paddingEnd - labelCharWidth / 2f;
            paint.getFontMetrics(metrics);
            baseline = -metrics.top;
            paint.setTextAlign(Paint.Align.CENTER);
        } else {

            // The remaining hints are treated as at least one digit wide, so short hints line up.
            // They are placed in from the right padding by that width divided by 1.2, with the
            // baseline at the ascent so the text hangs from the top.
            final float width = TypefaceUtils.getReferenceDigitWidth(paint);
            final float hintWidth = TypefaceUtils.getStringWidth(hintLabel, paint);
            float intrinsicWidth = Math.max(width, hintWidth);
            int i = 1;
            float f = i*1.2f;
            hintX = keyWidth - hintPadding - (intrinsicWidth / f);
            baseline = -paint.ascent();
            paint.setTextAlign(Paint.Align.CENTER);
        }

        // The adjustment is a multiple of the character height, so 0 leaves the baseline unchanged
        // and negative values move the hint up.
        float baselineDiff = labelCharHeight * params.mHintLabelVerticalAdjustment;

        canvas.drawText(hintLabel, 0, hintLabel.length(), hintX + key.getX(), key.getY() + baseline + baselineDiff, paint);
    }


/**
 * Draws the key's icon and, for label-less keys, the themed background behind it. Enter, language
 * switch, delete and shift take their icon from app resources, with enter showing a search icon on
 * request; the last three are tinted with the theme's special text color. Comma keys draw their
 * first more-key icon instead. Exceptions are caught and printed, so a failure only ends this
 * call.
 */
@SuppressLint("UseCompatLoadingForDrawables")
public void drawKeyIcon(Context context, Keyboard keyboard, Key key, Canvas canvas, KeyDrawParams params, ThemeModel model, float height, boolean isShowSearchIcon) {
    if (keyboard != null) {
        key.getIcon(keyboard.mIconsSet, params.mAnimAlpha);
    }


    try {
    Drawable newDrawable;


        boolean isNeedChangeColor = false;

        /*특수한 키보드에 대해*/
        if(key.getCode() == Key.CODE_ENTER) {
            newDrawable = isShowSearchIcon ? context.getResources().getDrawable(R.drawable.sym_keyboard_search_lxx_light, null) : key.getIcon(keyboard.mIconsSet, params.mAnimAlpha);
        } else if(key.getCode() == Key.CODE_LANGUAGE_SWITCH) {
            newDrawable = context.getResources().getDrawable(R.drawable.sym_keyboard_language_switch_dark, null);
            isNeedChangeColor = true;
        } else if(key.getCode() == Key.CODE_DELETE) {
            newDrawable = context.getResources().getDrawable(R.drawable.sym_keyboard_delete_holo_dark, null);
            isNeedChangeColor = true;
        } else if(key.getCode() == Key.CODE_SHIFT) {
            newDrawable = context.getResources().getDrawable(R.drawable.sym_keyboard_shift_holo_dark, null);
            isNeedChangeColor = true;
        } else {
           newDrawable = key.getIcon(keyboard.mIconsSet, params.mAnimAlpha);
        }

        if(isNeedChangeColor) {
            int textColor = CommonUtil.parseColor(model.getKey().getSpecial().getTextColor());
            // Masks off the alpha byte and reformats as six hex digits, so the tint is always
            // opaque: 0x80FF0000 becomes "#FF0000", which parses back to 0xFFFF0000.
            int textColorWidOpacity = textColor & 0xffffff;
            String specialColor = String.format("#%06X", textColorWidOpacity);

            if (newDrawable != null) {
                newDrawable.setColorFilter(Color.parseColor(specialColor), PorterDuff.Mode.MULTIPLY);
            }
        }

        // Resolved up front because the label-less branch below draws this special normal image as
        // the key background.
        String pathNormalKey = CommonUtil.getThemeFilePath(context, model.getIdTheme(), model.getKey().getSpecial().getNormal());

        // Comma keys (',' and the Arabic comma) draw the icon of their first more key
        if(key.getCode() == 44 || key.getCode() == 1548) {
            MoreKeySpec[] keySpecs = key.getMoreKeys();

            // Without more keys there is no icon to take, so the comma key gets nothing drawn by
            // this method.
            if(keySpecs == null || !(keySpecs.length > 0)) return;

            Drawable commaDrawable = keyboard.mIconsSet.getIconDrawable(key.getMoreKeys()[0].mIconId);


             if(commaDrawable instanceof BitmapDrawable) {
                 Bitmap src = ((BitmapDrawable) commaDrawable).getBitmap();
                 // The bitmap is scaled to 60% only to get a size; the original drawable is drawn
                 // into those bounds. A 50x40 icon becomes 30x24. On a 100px key at x = 10 it
                 // lands at x = (100 - 30) / 2 + 10 = 45 and y = key top + 24 / 4 = key top + 6.
                 Bitmap dst = Bitmap.createScaledBitmap(src, (int) (0.6*src.getWidth()), (int) (0.6*src.getHeight()), true);

                 int iconX = key.getWidth() - dst.getWidth();
                 iconX = iconX / 2;

                 iconX += key.getX();

                 int iconY = dst.getHeight();
                 iconY /= 4;

                 iconY += key.getY();

                 int iconWidth = dst.getWidth();
                 int iconHeight = dst.getHeight();

                 drawWithFilter(canvas, commaDrawable, iconX, iconY, iconWidth, iconHeight, null, key, model);
             }

            // Comma keys always return here and never reach the background and icon drawing below.
            return;
        }


        // Only keys without a label get a background and centered icon here; drawKeyLabel draws
        // its own background for labelled keys.
        if(key.getLabel() == null) {
            if (newDrawable != null) {
                    int iconWidth;
                // A nine-patch space icon spans a fraction of the key width given by height, so
                // 0.8 on a 200px key gives 160px. Other icons use their natural width, capped at
                // the key width.
                if(key.getCode() == Key.CODE_SPACE && newDrawable instanceof NinePatchDrawable) {
                    iconWidth = (int)(key.getDrawWidth() * height);
                } else {
                    iconWidth = Math.min(newDrawable.getIntrinsicWidth(), key.getDrawWidth());
                }

                int iconHeight = newDrawable.getIntrinsicHeight();
                // Only BitmapDrawable icons with a bitmap continue; any other drawable ends the
                // call before the background is drawn.
                if (!(newDrawable instanceof BitmapDrawable)) return;
                Bitmap bitmap = ((BitmapDrawable) newDrawable).getBitmap();
                if (bitmap == null) return;

                // Centers the icon in the key: a 40x40 icon on a 100x80 key sits at (30, 20) from
                // the key's top-left corner.
                int iconX = (key.getDrawWidth() - iconWidth) / 2;
                int iconY = (key.getHeight() - iconHeight) / 2;

                // Tinted special icons keep their multiply filter, while other icons lose any
                // filter left from earlier draws.
                if (!isNeedChangeColor) newDrawable.clearColorFilter();

                Drawable keyBackground = App.getInstance().themeRepository.getDrawable(pathNormalKey);
                Objects.requireNonNull(keyBackground);

                // Pressed shift, delete, enter, language switch and space keys swap the normal
                // background for the special pressed image. Other pressed keys and all released
                // keys draw the special normal image.
                if(key.ismPressed()) {
                    keyBackground.setColorFilter(CommonUtil.parseColor(model.getKey().getText().getTextColor()), PorterDuff.Mode.MULTIPLY);
                    if(key.getCode() == Key.CODE_SHIFT
                            || key.getCode() == Key.CODE_DELETE
                            || key.getCode() == Key.CODE_ENTER
                            || key.getCode() == Key.CODE_LANGUAGE_SWITCH
                            || key.getCode() == Key.CODE_SPACE) {
                        drawPressedIcon(context, key, canvas, model);

                        if(key.isEnabled()) {
                            // A LightingColorFilter with the same color as multiplier and addend
                            // scales each channel of the icon by that color and then adds the
                            // color on top.
                            int opacity = CommonUtil.adjustColor(CommonUtil.parseColor(model.getKey().getText().getTextColor()));
                            LightingColorFilter lightingColorFilter = new LightingColorFilter(opacity, opacity);
                            newDrawable.setColorFilter(lightingColorFilter);
                        }
                    } else {
                        drawWithFilter(canvas, keyBackground, key.getX(), key.getY(), key.getDrawWidth(), key.getHeight(), null, key, model);
                    }
                } else {
                    drawWithFilter(canvas, keyBackground, key.getX(), key.getY(), key.getDrawWidth(), key.getHeight(), null, key, model);
                }



                // Released tinted icons are drawn directly so their multiply filter survives.
                // Every other icon goes through drawWithFilter, which replaces the filter with its
                // own choice.
                if (isNeedChangeColor && !key.ismPressed()) {
                    newDrawable.setBounds(key.getX() + iconX, key.getY() + iconY, key.getX() + iconX + iconWidth, key.getY() + iconY + iconHeight);
                    newDrawable.draw(canvas);
                } else {
                    drawWithFilter(canvas, newDrawable, key.getX() + iconX, key.getY() + iconY, iconWidth, iconHeight, null, key, model);
                }
            }
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
}

    /**
     * Draws the theme's special pressed image over the full key rectangle. If the image is
     * missing, requireNonNull throws, and the exception is caught and printed, so nothing is
     * drawn.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void drawPressedIcon(Context context, Key key, Canvas canvas, ThemeModel model) {
        try {
            String pathPressedKey = CommonUtil.getThemeFilePath(context, model.getIdTheme(), model.getKey().getSpecial().getPressed());
            Drawable drawable = App.getInstance().themeRepository.getDrawable(pathPressedKey);
            Objects.requireNonNull(drawable);
            drawWithFilter(canvas, drawable, key.getX(), key.getY(), key.getDrawWidth(), key.getHeight(),null, key, model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws a labelled key. It picks the label, which is the subtype display name on the space
     * bar, then sizes, aligns and colors it from the theme, draws the key's background image and
     * puts the text on top. Nothing is drawn without a keyboard, and the label step is skipped
     * when there is no label.
     */
    public void drawKeyLabel(Context context, KeyboardView keyboardView, Keyboard keyboard, Key key, Canvas canvas, Paint paint, KeyDrawParams params, ThemeModel model, float height) {
        if(keyboard == null) return;

        final int keyWidth = key.getDrawWidth();
        final int height1 = key.getHeight();
        float baseline = height1 * 0.5f;
        float groundY2 = keyWidth * 0.5f;
        String label = key.getLabel();

        paint.setTextSize(key.selectTextSize(params));
        if (key.getCode() == Key.CODE_SPACE) { // space shows the subtype name
            final String fullDisplayName = keyboard.mId.mSubtype.getFullDisplayName();
            label = fullDisplayName;

            // Only names with a parenthesized part are shortened, and only when wider than 70% of
            // the key. The loop drops 2, then 3, then 4 characters from the end and adds "..)" or
            // "(..)" until the result is narrower than the target. "English (US)" first tries
            // "English (U..)" and then "English (..)".
            if(fullDisplayName.contains("(")) {
                double measuredTextWidth = measureTextWidth(fullDisplayName, paint);
                final double targetWidth = keyWidth * 0.7;

                if(measuredTextWidth > targetWidth) {
                    boolean fits = false;
                    int index = 2;
                    while (index < fullDisplayName.length()) {
                        String shortenedText = fullDisplayName.substring(0, fullDisplayName.length() - index);

                        if(shortenedText.contains("(")) {
                            label = shortenedText + "..)";
                        } else {
                            label = shortenedText + "(..)";
                        }

                        measuredTextWidth = measureTextWidth(label, paint);

                        if(measuredTextWidth < targetWidth) {
                            fits = true;
                            break;
                        }

                        index++;
                    }
                    // No shortened form fits: fall back to the full name
                    if (!fits) {
                        label = fullDisplayName;
                    }
                }
            }
        }

        if (label != null) {
            float labelCharHeight = TypefaceUtils.getReferenceCharHeight(paint);
            float labelCharWidth = TypefaceUtils.getReferenceCharWidth(paint);


            // Lowering the baseline by half a reference character height centers the glyphs on the
            // key's middle.
            baseline += labelCharHeight / 2f;

            // Off-center labels shift right by a fraction of a character width and switch to LEFT
            // alignment, but only when the view draws hint keys; otherwise they stay centered.
            if (key.isAlignLabelOffCenter()) {
                if(keyboardView.getIsDrawHintKey()) {
                    float labelDiff = labelCharWidth * params.mLabelOffCenterRatio;
                    groundY2 += labelDiff;
                    paint.setTextAlign(Paint.Align.LEFT);
                } else {
                    paint.setTextAlign(Paint.Align.CENTER);
                }
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
            }

            // Labels wider than 90% of the key are shrunk. A 120px label on a 100px key gives a
            // ratio of 90/120 = 0.75, applied to the text size when the key needs full auto scale
            // and otherwise only horizontally. The cap at 1 means narrow labels are never
            // enlarged.
            if (key.needsAutoXScale()) {
                final float targetLabelWidth = keyWidth * 0.9f;
                final float actualLabelWidth = TypefaceUtils.getStringWidth(label, paint);
                final float ratio = Math.min(1.0f, targetLabelWidth / actualLabelWidth);
                if (key.needsAutoScale()) {
                    paint.setTextSize(paint.getTextSize() * ratio);
                } else {
                    paint.setTextScaleX(ratio);
                }
            }

            // On an emoji page without the header menu, the size is reset to 90% of the selected
            // size, replacing any auto-scaled size set above.
            if (keyboardView instanceof EmojiPageKeyboardView && !keyboardView.isShowHeaderMenu()) {
                paint.setTextSize((float) (key.selectTextSize(params) * 0.9));
            }



            if (key.isEnabled()) {
                int specialColor = CommonUtil.parseColor(model.getKey().getText().getTextColor());
                paint.setColor(specialColor);

                // The height argument serves as the shadow blur radius; zero or a negative value
                // removes the shadow.
                if (height > 0.0f) {
                    paint.setShadowLayer(height, 0.0f, 0.0f, params.mTextShadowColor);
                } else {
                    paint.clearShadowLayer();
                }
            } else {
                // Disabled keys keep their layout but draw the label fully transparent.
                paint.setColor(Color.TRANSPARENT);
                paint.clearShadowLayer();
            }
            applyAlpha(paint, params.mAnimAlpha);

            // The shared paint may still carry the lighting filter from an earlier pressed key, so
            // it is cleared before this key's own decision below.
            paint.setColorFilter(null);

            try {

                String pathNormalKey = CommonUtil.getThemeFilePath(context, model.getIdTheme(), model.getKey().getText().getNormal());
                Drawable newDrawable = App.getInstance().themeRepository.getDrawable(pathNormalKey);
                Objects.requireNonNull(newDrawable);

                // Pressed special keys draw the special pressed image and tint the label paint;
                // all other keys draw the text normal image as background before the label.
                if(key.ismPressed()) {
                    if(key.getCode() == Key.CODE_SHIFT
                            || key.getCode() == Key.CODE_DELETE
                            || key.getCode() == Key.CODE_ENTER
                            || key.getCode() == Key.CODE_LANGUAGE_SWITCH
                            || key.getCode() == Key.CODE_SPACE) {
                        drawPressedIcon(context, key, canvas, model);

                        if(key.isEnabled()) {
                            int opacity = CommonUtil.adjustColor(CommonUtil.parseColor(model.getKey().getText().getTextColor()));
                            LightingColorFilter lightingColorFilter = new LightingColorFilter(opacity, opacity);
                            paint.setColorFilter(lightingColorFilter);
                        }
                    } else {
                        drawWithFilter(canvas, newDrawable, key.getX(), key.getY(), key.getWidth(), key.getHeight(), paint, key, model);
                    }
                } else {
                    drawWithFilter(canvas, newDrawable, key.getX(), key.getY(), key.getWidth(), key.getHeight(), paint, key, model);
                }

                canvas.drawText(label, 0, label.length(), groundY2 + key.getX(), baseline + key.getY(), paint);
                // Text scale is reset because the paint is reused for later keys. Text size needs
                // no reset, since every draw method sets its own.
                paint.setTextScaleX(1.0f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Draws a label in the popup mini-keyboard selected text color, then always calls drawKeyIcon
     * with the application context and a height of 0. The icon and background logic therefore runs
     * whether or not there is a label.
     */
    public void drawLabelAndIcon(Keyboard keyboard, Key key, Canvas canvas, Paint paint, KeyDrawParams params, ThemeModel model, float height, boolean isShowSearchIcon) {
        final int keyWidth = key.getDrawWidth();
        final int height1 = key.getHeight();

        float baseline = height1 * 0.5f;
        float groundY = keyWidth * 0.5f;

        String label = key.getLabel();
        if (label != null) {
            paint.setTypeface(key.selectTypeface(params));
            paint.setTextSize(key.selectTextSize(params));

            float labelCharHeight = TypefaceUtils.getReferenceCharHeight(paint);
            float labelCharWidth = TypefaceUtils.getReferenceCharWidth(paint);

            baseline += labelCharHeight / 2f;

            // Unlike drawKeyLabel, the off-center shift here does not depend on whether the view
            // draws hint keys.
            if (key.isAlignLabelOffCenter()) {
                groundY += params.mLabelOffCenterRatio * labelCharWidth;
                paint.setTextAlign(Paint.Align.LEFT);
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
            }

            if (key.needsAutoXScale()) {
                float targetLabelWidth = keyWidth * 0.9f;
                float actualLabelWidth = TypefaceUtils.getStringWidth(label, paint);
                float ratio = Math.min(1.0f, targetLabelWidth / actualLabelWidth);
                if (key.needsAutoScale()) {
                    paint.setTextSize(paint.getTextSize() * ratio);
                } else {
                    paint.setTextScaleX(ratio);
                }
            }

            if (key.isEnabled()) {
                int specialColor = CommonUtil.parseColor(model.getPopup().getMinKeyboard().getTextColorSelected());
                paint.setColor(specialColor);

                if (height > 0.0f) {
                    paint.setShadowLayer(height, 0.0f, 0.0f, params.mTextShadowColor);
                } else {
                    paint.clearShadowLayer();
                }
            } else {
                paint.setColor(Color.TRANSPARENT);
                paint.clearShadowLayer();
            }

            applyAlpha(paint, params.mAnimAlpha);

            try {
                canvas.drawText(label, 0, label.length(), groundY + key.getX(), baseline + key.getY(), paint);
                // Shadow and x scale are reset after drawing so they do not carry over to the next
                // key through the shared paint.
                paint.clearShadowLayer();
                paint.setTextScaleX(1.0f);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        drawKeyIcon(App.getInstance(), keyboard, key, canvas, params, model,0.0f, isShowSearchIcon);
    }

    /**
     * Draws hint text over the popup mini-keyboard background image and returns early for null or
     * empty text. Neither draw adds the key's x and y: the bitmap goes at the canvas origin and
     * the text at hintX and height minus the width argument.
     */
    public void drawHintText(Context context, Key key, Canvas canvas, Paint paint, KeyDrawParams params, String str, ThemeModel model, float padding, float width) {
        if(TextUtils.isEmpty(str)) return;


        final int keyWidth = key.getDrawWidth();
        final int height = key.getHeight();
        paint.setTextSize(params.mHintLetterSize);
        paint.setColor(CommonUtil.parseColor(model.getPopup().getMinKeyboard().getTextColor()));
        paint.setTextAlign(Paint.Align.CENTER);


        // Centers the text half a reference character width in from the right padding: a 100px
        // key, 8px padding and a 10px character width give 87.
        final float hintX = keyWidth - padding
                - TypefaceUtils.getReferenceCharWidth(paint) / 2f;



        String pathPopupMenu = CommonUtil.getThemeFilePath(context, model.getIdTheme(), model.getPopup().getMinKeyboard().getBgImage());
        Drawable drawablePopupMenu = App.getInstance().themeRepository.getDrawable(pathPopupMenu);
        Bitmap source = CommonUtil.drawableToBitmap(drawablePopupMenu);

        canvas.drawBitmap(source, 0, 0, paint);
        canvas.drawText(str, hintX, height - width, paint);
    }
}
