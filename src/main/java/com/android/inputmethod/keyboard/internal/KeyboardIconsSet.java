/*
 * Maps layout icon names to ids and ids to drawables. Each drawable is loaded once on first
 * request and cached as a BitmapDrawable. An id is the shared index into NAMES and DRAWABLES, so
 * the two arrays must keep the same order, and id 0 means no icon.
 */
package com.android.inputmethod.keyboard.internal;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.android.inputmethod.R;

/**
 * The key icons, by id. Keyboard layout files name them ("shift", "delete", "language", "search").
 * Each icon is kept as a bitmap, because the key painters tint and scale bitmaps.
 */
public final class KeyboardIconsSet {
    public static final int ICON_UNDEFINED = 0;

    private static final String[] NAMES = {"", "shift", "delete", "language", "search"};
    private static final int[] DRAWABLES = {0,
            R.drawable.sym_keyboard_shift_holo_dark,
            R.drawable.sym_keyboard_delete_holo_dark,
            R.drawable.sym_keyboard_language_switch_dark,
            R.drawable.sym_keyboard_search_lxx_light};

    private final Resources mResources;
    private final SparseArray<Drawable> mIcons = new SparseArray<>();

    public KeyboardIconsSet(final Resources resources) {
        mResources = resources;
    }

    public static int getIconId(final String name) {
        if (name == null) return ICON_UNDEFINED;
        // Starts at 1, so index 0, the undefined slot, is never returned for a name; unknown names
        // also give ICON_UNDEFINED.
        for (int i = 1; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) return i;
        }
        return ICON_UNDEFINED;
    }

    public Drawable getIconDrawable(final int iconId) {
        // Ids outside 1 to DRAWABLES.length - 1 return null instead of throwing.
        if (iconId <= ICON_UNDEFINED || iconId >= DRAWABLES.length) return null;
        Drawable icon = mIcons.get(iconId);
        if (icon == null) {
            icon = toBitmapDrawable(mResources.getDrawable(DRAWABLES[iconId], null));
            mIcons.put(iconId, icon);
        }
        return icon;
    }

    private BitmapDrawable toBitmapDrawable(final Drawable drawable) {
        if (drawable instanceof BitmapDrawable) return (BitmapDrawable) drawable;
        // Non-bitmap drawables are drawn once into a bitmap at their intrinsic size. A missing
        // size (0 or -1) is raised to 1 px so createBitmap gets a valid size.
        final Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return new BitmapDrawable(mResources, bitmap);
    }
}
