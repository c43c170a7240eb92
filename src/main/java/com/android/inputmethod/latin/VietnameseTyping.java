/*
 * Applies Vietnamese tone and letter changes to the word being typed. Callers pass a key code and
 * the current word to onToneKey or onLetterKey. Each works on a copy, hands it back through
 * logic.replaceWord only when the key applies, and otherwise returns false so the key is typed as
 * usual. Both rely on the tables being rows of six: the toneless letter at index % 6 == 0, then
 * its five tones. So a letter's tone is its index % 6 and its toneless form is the start of its
 * row. replaceTone only moves a tone the word already has.
 */
package com.android.inputmethod.latin;

import android.view.inputmethod.InputConnection;

import com.elmeren.keyboardledtheme.vietnamese.AbstractCodeTable;
import com.elmeren.keyboardledtheme.vietnamese.AccentTable;
import com.elmeren.keyboardledtheme.vietnamese.ToneMarkPlacer;

/**
 * Vietnamese tones while typing, by pref input_type_vietnamese: Telex (and simple Telex) tone
 * keys s f r x j (z takes the tone off), VNI digits 1-5 (0 takes it off). The tone goes where
 * {@link ToneMarkPlacer} puts it; a word with a single vowel gets it on that vowel. Letter keys
 * make ê â ô ă ơ ư đ: Telex aa ee oo aw ow uw dd (and a lone w is ư, which simple Telex leaves a
 * w), VNI 6 7 8 9.
 */
final class VietnameseTyping {
    private static final AccentTable ACCENTS = new AccentTable();
    /** Each key, then pairs of a letter and the letter the key makes of it. */
    private static final String[] TELEX_LETTERS = {"a", "aâAÂ", "e", "eêEÊ", "o", "oôOÔ",
            "w", "aăAĂoơOƠuưUƯ", "d", "dđDĐ"};
    /**
     * Same layout as TELEX_LETTERS: 6 puts the hat on a, e and o, 7 the horn on o and u, 8 the
     * breve on a, and 9 the stroke on d.
     */
    private static final String[] VNI_LETTERS = {"6", "aâAÂeêEÊoôOÔ", "7", "oơOƠuưUƯ", "8", "aăAĂ",
            "9", "dđDĐ"};

    private VietnameseTyping() {
    }

    /** The tone a key gives (0 removes the tone), or -1 when it is no tone key. */
    private static int toneOf(final int code, final String inputType) {
        if ("input_type_vietnamese_vni".equals(inputType)) {
            // A digit is its own tone, so '3' gives 3, and '0' gives 0, which removes the tone.
            return code >= '0' && code <= '5' ? code - '0' : -1;
        }
        // Upper-case tone keys count as lower-case, so S tones like s.
        final int lower = Character.toLowerCase(code);
        // The tone is the key's position in toneKeys; onToneKey treats position 0 as removing the
        // tone.
        for (int tone = 0; tone < AbstractCodeTable.toneKeys.length; tone++) {
            if (AbstractCodeTable.toneKeys[tone] == lower) return tone;
        }
        return -1;
    }

    private static int accentIndex(final char c) {
        // Characters past the end of letterIndex are never vowels here.
        return c < AccentTable.letterIndex.length ? AccentTable.letterIndex[c] : -1;
    }

    /**
     * Tones the word when the key is a tone key that applies to it; false when the key is to be
     * typed as it is (no vowel, an ending Vietnamese does not have, nothing to change).
     */
    static boolean onToneKey(final InputLogic logic, final InputConnection ic,
                             final StringBuilder word, final int code, final String inputType) {
        final int tone = toneOf(code, inputType);
        if (tone < 0 || word.length() == 0 || !ToneMarkPlacer.isValidEnding(word)) return false;
        final StringBuilder toned = new StringBuilder(word);
        // Tone 0 strips every tone. Any other tone goes where ToneMarkPlacer puts it, and if that
        // fails, onto the word's only vowel.
        final boolean changed = tone == 0 ? removeTone(toned)
                : ToneMarkPlacer.placeTone(toned, tone, true) || toneSingleVowel(toned, tone);
        // Pressing a tone key on a word that already has that tone leaves the copy equal to the
        // word, so the key is typed as a letter instead.
        if (!changed || toned.toString().contentEquals(word)) return false;
        logic.replaceWord(ic, toned);
        return true;
    }

    /**
     * Changes the last letter of the word that the key changes, keeping its tone, which then goes
     * where ToneMarkPlacer puts it; a u before the o that takes the horn takes it too (not after
     * q). False when the key is to be typed as it is.
     */
    static boolean onLetterKey(final InputLogic logic, final InputConnection ic,
                               final StringBuilder word, final int code, final String inputType) {
        final String[] table = "input_type_vietnamese_vni".equals(inputType) ? VNI_LETTERS
                : TELEX_LETTERS;
        String changes = null;
        for (int i = 0; i < table.length; i += 2) {
            // Keys match in lower case, so Telex A changes letters like a; the pairs themselves
            // hold both cases.
            if (table[i].charAt(0) == Character.toLowerCase(code)) changes = table[i + 1];
        }
        if (changes == null) return false;
        final StringBuilder changed = new StringBuilder(word);
        // The walk goes back from the last letter to the nearest one the key can change. For
        // example, "toan" with Telex a skips the n and turns the a at index 2 into â.
        int i = changed.length() - 1;
        while (i >= 0 && !changeLetter(changed, i, changes)) i--;
        // No letter could change. Only Telex w adds ư (Ư for a capital W); every other key, and a
        // w in simple Telex, is typed as it is.
        if (i < 0) {
            if (!"input_type_vietnamese_telex".equals(inputType)
                    || Character.toLowerCase(code) != 'w') return false;
            changed.append(Character.isUpperCase(code) ? 'Ư' : 'ư');
        } else if (i > 0 && changes.indexOf('ư') >= 0
                && Character.toLowerCase(base(changed.charAt(i))) == 'ơ'
                && !(i > 1 && Character.toLowerCase(changed.charAt(i - 2)) == 'q')) {
            changeLetter(changed, i - 1, "uưUƯ");
        }
        // As in replaceTone, a tone already in the word moves to where it belongs with the new
        // letter.
        ToneMarkPlacer.placeTone(changed, 0, true);
        logic.replaceWord(ic, changed);
        return true;
    }

    /** Where a vowel is in ToneMarkPlacer.accentedCodes (rows of a letter and its tones), or -1. */
    private static int codeIndex(final char c) {
        for (int i = 0; i < ToneMarkPlacer.accentedCodes.length; i++) {
            if (ToneMarkPlacer.accentedCodes[i] == c) return i;
        }
        return -1;
    }

    private static char base(final char c) {
        final int index = codeIndex(c);
        // The start of the letter's row is its toneless form: index 14 gives 12. A letter outside
        // the table is its own base.
        return index < 0 ? c : (char) ToneMarkPlacer.accentedCodes[index - index % 6];
    }

    /** Makes the letter at i the one its pair in changes names, with the same tone. */
    private static boolean changeLetter(final StringBuilder word, final int i,
                                        final String changes) {
        final int at = changes.indexOf(base(word.charAt(i)));
        // Only letters at even places in changes are sources. A letter at an odd place, like â for
        // "aâAÂ", is already changed, so typing a again does not undo it, and the walk goes on
        // past it.
        if (at < 0 || at % 2 != 0) return false;
        final int index = codeIndex(word.charAt(i));
        final char changed = changes.charAt(at + 1);
        // The tone carries over: index % 6 is added to the row of the new letter. A letter outside
        // accentedCodes, such as d, is swapped as it is.
        word.setCharAt(i, index < 0 ? changed
                : (char) ToneMarkPlacer.accentedCodes[codeIndex(changed) + index % 6]);
        return true;
    }

    /** After a letter, a tone already in the word moves to where it now belongs. */
    static void replaceTone(final InputLogic logic, final InputConnection ic,
                            final StringBuilder word) {
        final StringBuilder toned = new StringBuilder(word);
        if (ToneMarkPlacer.placeTone(toned, 0, true) && !toned.toString().contentEquals(word)) {
            logic.replaceWord(ic, toned);
        }
    }

    private static boolean toneSingleVowel(final StringBuilder word, final int tone) {
        int position = -1;
        for (int i = 0; i < word.length(); i++) {
            // More than one vowel gives false, so a word ToneMarkPlacer could not tone stays
            // untoned.
            if (accentIndex(word.charAt(i)) >= 0) {
                if (position >= 0) return false;
                position = i;
            }
        }
        if (position < 0) return false;
        final char vowel = word.charAt(position);
        for (int i = 0; i < ToneMarkPlacer.accentedCodes.length; i++) {
            if (ToneMarkPlacer.accentedCodes[i] == vowel) {
                // 6 * (i / 6) is the row start, and the tone is added to it: i = 8 with tone 3
                // gives index 9.
                final char toned = (char) ToneMarkPlacer.accentedCodes[6 * (i / 6) + tone];
                word.setCharAt(position, toned);
                // False when the vowel already had this tone, so onToneKey lets the key through.
                return toned != vowel;
            }
        }
        return false;
    }

    private static boolean removeTone(final StringBuilder word) {
        boolean changed = false;
        for (int i = 0; i < word.length(); i++) {
            final int index = accentIndex(word.charAt(i));
            // Index % 6 == 0 is a letter with no tone. Any other index is toned and becomes the
            // first letter of its row.
            if (index >= 0 && index % 6 != 0) {
                word.setCharAt(i, AccentTable.accentedLetters[6 * (index / 6)]);
                changed = true;
            }
        }
        return changed;
    }
}
