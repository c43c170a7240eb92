/*
 * Loads a word list once into memory and answers three lookups against it: completions of a typed
 * prefix, a one-edit correction and the word a swipe traced. read parses the lines and sorts them
 * by frequency, so each lookup scans mWords in order and takes the first or first few matches as
 * the most frequent. A lower-cased set gives case-free membership tests, and matchCase gives each
 * result the typed word's leading capital.
 */
package com.android.inputmethod.latin;

import android.content.Context;

import com.elmeren.keyboardledtheme.util.CommonUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * The word list of one language, as the language screen and the suggestion strip download it
 * (CommonUtil.getDictionaryFile) or as it comes with the keyboard (assets/dictionaries, English):
 * one word and its frequency a line, higher is more common;
 * lines starting with '#' are comments. Words are matched whatever their case, and what is
 * offered takes a capital when the typed word starts with one.
 */
public final class Dictionary {
    /** Most frequent first. */
    private final ArrayList<String> mWords = new ArrayList<>();
    /**
     * Lower-cased copies of mWords for contains; words that differ only by case are stored once
     * here.
     */
    private final HashSet<String> mLowerCaseWords = new HashSet<>();

    /** The downloaded list, else the one that comes with the keyboard, or null when neither is. */
    static Dictionary read(final Context context, final String language) {
        final File file = CommonUtil.getDictionaryFile(context, language);
        // A downloaded file takes precedence over the bundled asset; an asset that cannot be
        // opened, like any read failure, ends in null.
        try (InputStream in = file.exists() ? new FileInputStream(file)
                : context.getAssets().open("dictionaries/" + language + ".dict")) {
            return read(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static Dictionary read(final InputStream in) throws IOException {
        final ArrayList<String[]> entries = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A blank line splits to a single empty token and is skipped along with comments;
                // tokens after the second are ignored.
                final String[] entry = line.trim().split("\\s+");
                if (!entry[0].isEmpty() && !entry[0].startsWith("#")) entries.add(entry);
            }
        }
        // Sorted by descending frequency; List.sort is stable, so equal frequencies keep file
        // order. For example "hello 200" then "help 500" gives help before hello.
        entries.sort((a, b) -> Integer.compare(frequency(b), frequency(a)));
        final Dictionary dictionary = new Dictionary();
        for (final String[] entry : entries) {
            dictionary.mWords.add(entry[0]);
            dictionary.mLowerCaseWords.add(lowerCase(entry[0]));
        }
        return dictionary;
    }

    private static int frequency(final String[] entry) {
        // A line with no frequency counts as 0, placing it after every word with a positive one.
        return entry.length > 1 ? Integer.parseInt(entry[1]) : 0;
    }

    private static String lowerCase(final String word) {
        return word.toLowerCase(Locale.ROOT);
    }

    /** The word with the first letter of the typed one's case when that is a capital. */
    private static String matchCase(final String word, final String typed) {
        // Only the typed word's first code point is looked at, so it must not be empty; "Hel" with
        // "hello" gives "Hello", and the rest of the stored word keeps its own case.
        if (!Character.isUpperCase(typed.codePointAt(0))) return word;
        return word.substring(0, 1).toUpperCase(Locale.ROOT) + word.substring(1);
    }

    boolean contains(final String word) {
        return mLowerCaseWords.contains(lowerCase(word));
    }

    /** Up to max other words that start with the typed one, most frequent first. */
    List<String> getSuggestions(final String typed, final int max) {
        // The prefix test ignores case and the exact typed word is left out: with words [help,
        // hello, he] and "he", max 2 gives [help, hello]. A max of 0 gives an empty list.
        final String prefix = lowerCase(typed);
        final ArrayList<String> suggestions = new ArrayList<>();
        for (final String word : mWords) {
            if (suggestions.size() == max) break;
            final String lower = lowerCase(word);
            if (lower.startsWith(prefix) && !lower.equals(prefix)) {
                suggestions.add(matchCase(word, typed));
            }
        }
        return suggestions;
    }

    /**
     * The most frequent word one edit (a letter added, removed or changed, or two neighbouring
     * letters swapped) away from a typed word
     * that is not in the list, or null.
     */
    String getCorrection(final String typed) {
        // A word already in the list is never corrected; otherwise the first one-edit match in
        // frequency order wins.
        if (contains(typed)) return null;
        final String lowerTyped = lowerCase(typed);
        for (final String word : mWords) {
            if (isOneEditAway(lowerTyped, lowerCase(word))) return matchCase(word, typed);
        }
        return null;
    }

    private static boolean isOneEditAway(final String a, final String b) {
        if (Math.abs(a.length() - b.length()) > 1 || a.equals(b)) return false;
        // same ends as the length of the common prefix, which is the first position where the
        // strings differ.
        int same = 0;
        while (same < a.length() && same < b.length() && a.charAt(same) == b.charAt(same)) same++;
        if (a.length() == b.length()) {
            // Equal lengths: either only position same differs, or the letters at same and same+1
            // are swapped with the rest equal. "teh" against "the": same is 1, the tails "h" and
            // "e" differ, but e and h cross over and both tails after index 2 are empty, so it is
            // true.
            return a.substring(same + 1).equals(b.substring(same + 1))
                    || same + 1 < a.length() && a.charAt(same) == b.charAt(same + 1)
                    && a.charAt(same + 1) == b.charAt(same) && a.substring(same + 2).equals(b.substring(same + 2));
        }
        // a is longer: its letter at same is the extra one, and the rest must match b from same
        // on.
        if (a.length() > b.length()) return a.substring(same + 1).equals(b.substring(same));
        // b is longer and drops its letter at same. "helo" as a and "hello" as b: same is 3, and
        // a's "o" equals b from index 4, so it is true.
        return a.substring(same).equals(b.substring(same + 1));
    }

    /**
     * The word whose letters a swipe passed in order, starting on its first key and ending on its
     * last (a doubled letter is one key), or null: the most frequent of those that hold the keys
     * where the swipe turned in order, else the most frequent. keys are the letters of the keys
     * passed, each once in a row; turns those of the keys where it changed direction.
     */
    String getGestureWord(final String keys, final String turns) {
        final String path = lowerCase(keys);
        String found = null;
        for (final String word : mWords) {
            final String lower = lowerCase(word);
            // A candidate must begin and end on the swipe's first and last keys and have all its
            // letters, in order, among the keys passed; keys must not be empty.
            if (lower.charAt(0) != path.charAt(0)
                    || lower.charAt(lower.length() - 1) != path.charAt(path.length() - 1)
                    || !isInOrder(lower, path)) {
                continue;
            }
            // Words are scanned most frequent first, so the first candidate that also holds the
            // turns in order is returned at once, and the first candidate overall is kept as the
            // fallback; empty turns match every candidate.
            if (isInOrder(lowerCase(turns), lower)) return matchCase(word, keys);
            if (found == null) found = matchCase(word, keys);
        }
        return found;
    }

    /** Whether the letters stand in order in text (one place may serve a doubled letter). */
    private static boolean isInOrder(final String letters, final String text) {
        int at = 0;
        for (int i = 0; i < letters.length() && at >= 0; i++) {
            // Searching from at rather than at + 1 lets one position serve a doubled letter:
            // "hello" in "heklo" finds h at 0, e 1, l 3, l 3 again, o 4. A letter not found sets
            // at to -1, which ends the loop.
            at = text.indexOf(letters.charAt(i), at);
        }
        return at >= 0;
    }
}
