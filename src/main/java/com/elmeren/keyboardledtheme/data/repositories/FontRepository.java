/*
 * Builds the list of fonts the keyboard can offer. Device fonts from FontUtil that Typeface can
 * load come first, then every file bundled under the assets folder fonts/keyboard. The work runs
 * on the io scheduler and the list arrives on the main thread. Indices run on without gaps from
 * the device fonts to the asset fonts.
 */
package com.elmeren.keyboardledtheme.data.repositories;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.common.models.FontsKeyboard;
import com.elmeren.keyboardledtheme.util.CommonUtil;
import com.elmeren.keyboardledtheme.util.FontUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FontRepository {

    public FontRepository(SharedPreferences prefs) {
    }

    public Single<ArrayList<FontsKeyboard>> getFonts() {
        return Single.fromCallable(() -> {
            ArrayList<String> assetFonts = CommonUtil.getAssetFileNames(App.getInstance(), "fonts/keyboard");
            List<FontUtil.FontInfo> fonts = FontUtil.getFontList();
            ArrayList<FontsKeyboard> arrayList = new ArrayList<>();
            int i = 0;
            // When getFontList returns null, the result is empty, and the bundled fonts are left
            // out too.
            if (fonts != null) {
                // Only font files that can be loaded take an index.
                for (FontUtil.FontInfo font : fonts) {
                    try {
                        if (Typeface.createFromFile(font.path) != null) {
                            arrayList.add(new FontsKeyboard(i++, font.name, font.path));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Example: with three device fonts, of which the second fails to load, and two
                // assets, the device fonts get indices 0 and 1 and the assets get 2 and 3.
                for (String assetName : assetFonts) {
                    arrayList.add(new FontsKeyboard(i, assetName, "fonts/keyboard/" + assetName, true));
                    i++;
                }
            }
            return arrayList;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
