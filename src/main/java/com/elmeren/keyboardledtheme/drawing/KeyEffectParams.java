/*
 * Holds the settings for a key effect: a radius, a color array, an alpha and a brightness, of
 * which only alpha and brightness can change after construction. The no-argument constructor
 * leaves the numbers at 0 and the colors null, and the colors array is kept by reference.
 */
package com.elmeren.keyboardledtheme.drawing;

public class KeyEffectParams {
    private float radius;
    private int[] colors;


    private float alpha;
    private float brightness;

    public KeyEffectParams() {
    }

    // The third value is not stored; brightness starts out equal to alpha
    public KeyEffectParams(float alpha, float radius, float size, int[] colors) {
        this.radius = radius;
        this.colors = colors;
        this.alpha = alpha;
        this.brightness = alpha;
    }

    public float getRadius() {
        return radius;
    }

    public int[] getColors() {
        return colors;
    }


    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
