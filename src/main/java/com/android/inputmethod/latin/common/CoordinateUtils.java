/*
 * Static helpers over a bare int array, so one array can be filled and read again without creating
 * point objects. No method checks the length, so an array shorter than two throws
 * ArrayIndexOutOfBoundsException.
 */
package com.android.inputmethod.latin.common;

/**
 * A point kept in a two-element int array: index 0 is x, index 1 is y.
 */
public final class CoordinateUtils {
    private CoordinateUtils() {
    }

    public static int[] newInstance() {
        return new int[2];
    }

    public static int x(final int[] coords) {
        return coords[0];
    }

    public static int y(final int[] coords) {
        return coords[1];
    }

    public static void set(final int[] coords, final int x, final int y) {
        coords[0] = x;
        coords[1] = y;
    }

    /**
     * Copies the values, so destination stays its own array and later writes to source don't reach
     * it.
     */
    public static void copy(final int[] destination, final int[] source) {
        destination[0] = source[0];
        destination[1] = source[1];
    }
}
