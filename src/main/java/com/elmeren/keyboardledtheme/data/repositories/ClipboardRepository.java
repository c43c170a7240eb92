/*
 * Keeps a clipboard history in the default SharedPreferences and delivers it through RxJava
 * Singles on the Android main thread. Loading returns entries newest first, and saving writes a
 * list back in reverse, so a loaded list saved unchanged keeps its stored order.
 */
package com.elmeren.keyboardledtheme.data.repositories;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

// All clipboard entries are kept in a single preference string, separated by "_&_".
public class ClipboardRepository {

    private SharedPreferences preferences;

    public ClipboardRepository(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private boolean addClipboardItem(String clipboardItem) {
        String contentClipboard = preferences.getString("content_clipboard", "");

        // Splitting an empty string gives one empty entry, so the first item is stored as
        // "_&_item" and loading skips the empty part. An item that contains "_&_" is read back as
        // several entries.
        String[] split = contentClipboard.split("_&_");
        if (split.length == 0) {
            preferences.edit().putString("content_clipboard", clipboardItem).apply();
        } else {
            for (String entry : split) {
                // An exact duplicate is rejected with false, and nothing is written.
                if (entry.equals(clipboardItem)) {
                    return false;
                }
            }
            preferences.edit().putString("content_clipboard", preferences.getString("content_clipboard", "") + "_&_" + clipboardItem).apply();
        }
        return true;
    }

    private ArrayList<String> loadClipboardItems() {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            String[] split = preferences.getString("content_clipboard", "").split("_&_");
            if (split.length > 0) {
                // Walking backwards puts the last appended entry first; "a_&_b_&_c" loads as [c,
                // b, a].
                for (int length = split.length - 1; length >= 0; length--) {
                    if (!split[length].equals("")) {
                        arrayList.add(split[length]);
                    }
                }
            }
        } catch (OutOfMemoryError e) {
            // On OutOfMemoryError, the entries gathered so far are still returned.
            e.printStackTrace();
        }
        return arrayList;
    }

    private boolean saveClipboardItems(List<String> list) {
        String str = "";
        if (list.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer(str);
            // Writing from the end undoes the reversal done by loading: [c, b, a] is stored as
            // "a_&_b_&_c". An empty list stores an empty string.
            for (int size = list.size() - 1; size >= 0; size--) {
                if (size == list.size() - 1) {
                    stringBuffer.append(list.get(size));
                } else {
                    stringBuffer.append("_&_");
                    stringBuffer.append(list.get(size));
                }
            }
            preferences.edit().putString("content_clipboard", stringBuffer.toString()).apply();
            return true;
        }
        preferences.edit().putString("content_clipboard", str).apply();
        return true;
    }

    public Single<Boolean> addClipboardEntry(final String clipboardItemText) {
       // Single.just takes a value that is already computed, so the write runs here, on the
       // calling thread, as soon as this method is called. The schedulers only move delivery of
       // the result.
       return Single.just(
                 addClipboardItem(clipboardItemText))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ArrayList<String>> getClipboardItems() {
        // fromCallable defers the read until subscription and runs it on the io scheduler.
        return Single.fromCallable(() ->loadClipboardItems())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Boolean> replaceClipboardAsync(final List<String> items) {
        // As with addClipboardEntry, the overwrite happens at call time on the caller's thread.
        return Single.just(
                saveClipboardItems(items))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
