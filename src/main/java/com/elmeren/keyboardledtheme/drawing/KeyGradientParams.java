/*
 * Holds the values for a gradient key outline: start and end alpha, stroke width and gradient
 * colors, all fixed at construction, plus an opacity that only setOpacity changes. Opacity starts
 * at 0 from either constructor, and the no-argument constructor also leaves colors null.
 */
package com.elmeren.keyboardledtheme.drawing;

public class KeyGradientParams {
    private float startAlpha;
    private float endAlpha;
    private int[] gradientColors;
    private float strokeWidth;
    private float opacity;

    public KeyGradientParams() {
    }

    public float getStartAlpha() {
        return startAlpha;
    }

    public float getEndAlpha() {
        return endAlpha;
    }

    public int[] getGradientColors() {
        return gradientColors;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public KeyGradientParams(float startAlpha, float endAlpha, float strokeWidth, int[] gradientColors) {
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.strokeWidth = strokeWidth;
        this.gradientColors = gradientColors;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }
}
