/*
 * Holds one laid-out keyboard and finds the key for a touch point.
 */
package com.android.inputmethod.keyboard;

import com.android.inputmethod.keyboard.internal.KeyboardIconsSet;

import java.util.List;

/**
 * A laid-out keyboard: its keys in pixels, its size and its icons.
 */
public class Keyboard {
    public final KeyboardId mId;
    public final KeyboardIconsSet mIconsSet;
    public final int mOccupiedWidth;
    public final int mOccupiedHeight;
    public final int mRowHeight;
    /**
     * The list passed in is kept and returned by getSortedKeys as the same object; its order
     * decides ties in getKey.
     */
    private final List<Key> mKeys;

    public Keyboard(final KeyboardId id, final KeyboardIconsSet iconsSet, final List<Key> keys,
                    final int width, final int height, final int rowHeight) {
        mId = id;
        mIconsSet = iconsSet;
        mKeys = keys;
        mOccupiedWidth = width;
        mOccupiedHeight = height;
        mRowHeight = rowHeight;
    }

    public List<Key> getSortedKeys() {
        return mKeys;
    }

    /** The key under the point, or the nearest key when the point falls outside all of them. */
    public Key getKey(final int x, final int y) {
        Key nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        // Returns the first key, in list order, whose touch area holds the point. Otherwise it
        // returns the key with the smallest squared distance, keeping the earlier one on a tie
        // because of the strict less-than. An empty list yields null.
        for (final Key key : mKeys) {
            if (key.isOnKey(x, y)) return key;
            final int distance = key.squaredDistanceToEdge(x, y);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = key;
            }
        }
        return nearest;
    }
}
