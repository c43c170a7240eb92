/*
 * Moves or applies a Vietnamese tone mark within the first run of up to three vowels in a word
 * buffer, and checks a word for consonants in rejected positions. placeTone looks vowels up in
 * accentedCodes, where index/6 gives the row and index%6 gives the tone slot (0 means unmarked).
 * It then reshapes certain vowel pairs by changing their rows, picks a target vowel, and writes
 * each vowel back as its row base plus the tone. isValidEnding is independent of placeTone and
 * only reads its input.
 */
package com.elmeren.keyboardledtheme.vietnamese;


public class ToneMarkPlacer {
	
	// Rows of six: base letter followed by its five toned forms
	public static final int[] accentedCodes = new int[] {
	97,225,224,7843,227,7841,
	65,193,192,7842,195,7840,
	101,233,232,7867,7869,7865,
	69,201,200,7866,7868,7864,
	111,243,242,7887,245,7885,
	79,211,210,7886,213,7884,
	117,250,249,7911,361,7909,
	85,218,217,7910,360,7908,
	105,237,236,7881,297,7883,
	73,205,204,7880,296,7882,
	121,253,7923,7927,7929,7925,
	89,221,7922,7926,7928,7924,
	226,7845,7847,7849,7851,7853,
	194,7844,7846,7848,7850,7852,
	259,7855,7857,7859,7861,7863,
	258,7854,7856,7858,7860,7862,
	234,7871,7873,7875,7877,7879,
	202,7870,7872,7874,7876,7878,
	244,7889,7891,7893,7895,7897,
	212,7888,7890,7892,7894,7896,
	417,7899,7901,7903,7905,7907,
	416,7898,7900,7902,7904,7906,
	432,7913,7915,7917,7919,7921,
	431,7912,7914,7916,7918,7920
	};
	
	/**
	 * Each entry pairs an uppercase consonant with the smallest index at which it makes
	 * isValidEnding fail; adding 32 matches the lowercase form. For example, R passes only at
	 * index 0 or 1, while a 0 rejects the letter anywhere.
	 */
	private static final int[][] consonantRules = {
		{'B', 1},
		{'D', 1},
		{'F', 0},
		{'J', 0},
		{'K', 1},
		{'L', 1},
		{'Q', 1},
		{'R', 2},
		{'S', 1},
		{'V', 1},
		{'W', 0},
		{'X', 1},
		{'Z', 0},
	};
	
	/**
	 * Passing tone 0 reuses the tone already present, with the first toned vowel supplying both
	 * the tone and its current position. Returns true only when the buffer was rewritten.
	 */
	public synchronized static boolean placeTone(StringBuilder input, int tone, boolean modern){
		int length = input.length();
		int[] replaced = new int[3];
		int replacedIndex = -1;
		
		int embeddedCode = -1;
		char ch;
		byte foundIndex = 0;
		byte toneMarkPlace = -1;
		byte nVowel = 0;
		// Collect up to three consecutive vowels, counting those that already carry a tone
		for (int k = 0; k < length; k++){
			ch = input.charAt(k);	
			
			// After this scan, embeddedCode holds ch's table index, or accentedCodes.length when
			// ch is not listed.
			for (embeddedCode = 0; embeddedCode < accentedCodes.length; embeddedCode++){
				if (ch == accentedCodes[embeddedCode]){
					replaced[nVowel] = embeddedCode;
					nVowel++;
					break;
				}
			}
			
			
			if (embeddedCode != accentedCodes.length) {
				if (replacedIndex == -1) replacedIndex = k;
				
				// While tone is still 0, toneMarkPlace follows each vowel; it freezes at the first
				// toned vowel because tone then becomes nonzero.
				if (tone == 0){
					toneMarkPlace = (byte) (nVowel - 1);
					tone = embeddedCode % 6;
				}
				
				if ((embeddedCode % 6) > 0){
					foundIndex++;
				}
			} else {
				// Leading consonants are skipped, but a non-vowel after the run has started ends
				// the scan.
				if (replacedIndex != -1){
					break;
				}
			}	
			
			// Stopping at three keeps writes within the three entries of replaced.
			if (nVowel == 3) break;
			
		}
		
		// Two already-toned vowels force a rewrite, which leaves the mark on only one of them.
		boolean replaceTone = foundIndex> 1? true : false;
		
		if (nVowel >=2 ){
			
			int letter1 = input.charAt(replacedIndex);
			letter1 = accentedCodes[6*(replaced[0]/6)];
			int letter2 = input.charAt(replacedIndex + 1);
			letter2 = accentedCodes[6*(replaced[1]/6)];
			char leftSideCh = replacedIndex>0 ? input.charAt(replacedIndex-1) : 0;
			boolean moreNext = replacedIndex + 2 < length ? true : false;
			
			
			// These branches store a row start (a multiple of six) in replaced to swap a letter.
			// For example, in huơng the pair u, ơ is followed by n and not preceded by q, so
			// replaced[0] becomes 132, row 22 with base 432, which yields hương.
			if (letter1 == 'u' || letter1 == 'U'){
				
				if ((letter2 == 417 || letter2 == 416) && moreNext == true){
					if (leftSideCh != 'q' && leftSideCh != 'Q'){
						replaced[0] = letter1 == 'u'? 132 : 138;
						replaceTone = true;
					}
				}
				else 
				if ((letter2 == 259 || letter2 == 258) && leftSideCh != 'q' && leftSideCh != 'Q'){
					replaced[0] = letter1 == 'u'? 132 : 138;
					replaced[1] = letter2 == 259? 0 : 6;
					replaceTone = true;
				}
				
			} else 
			if (letter1 == 432 || letter1 == 431){
				if (letter2 != 417 && letter2 != 416){
					if (letter2 == 'o' || letter2 == 'O'){
						// When a letter follows, o moves to row 20, so ưo plus ng becomes ương. At
						// word end the pair becomes uơ only if the tone was on the first vowel or
						// modern is set.
						if (moreNext == true){
							replaced[1] = letter2 == 'o'? 120 : 126;
							replaceTone = true;
						}
						else
						if (toneMarkPlace == 0 || modern == true){
							replaced[0] = letter1 == 'ư'? 36 : 42;
							replaced[1] = letter2 == 'o'? 120 : 126;
							replaceTone = true;
						}
					}
					else if ((letter2 == 'a' || letter2 == 'A')&& (leftSideCh == 'q' || leftSideCh == 'Q')){
						replaced[0] = letter1 == 'ư'? 36 : 42;
						replaced[1] = letter2 == 'a'? 84 : 90;
						replaceTone = true;
					}
				} else {
					if (moreNext == false && (toneMarkPlace == 0 || modern == true)){
						replaced[0] = letter1 == 'ư'? 36 : 42;
						replaceTone = true;
					}
				}
			} else if (letter1 == 417 || letter1 == 416){
				if (letter2 == 'a' || letter2 == 'A'){
					replaced[0] = letter1 == 417? 24 : 30;
					replaced[1] = letter2 == 'a'? 84 : 90;
					replaceTone = true;
				} else if (letter2 == 259 || letter2 == 258){
					replaced[0] = letter1 == 417? 24 : 30;
					replaceTone = true;
				}
			}
		}
		
		if (tone >0 && nVowel > 1 || (replaceTone == true)){
			
			// Position among the collected vowels that receives the tone mark
			int replaceCandidate;
			
			// In a three-vowel run, the tone goes on the third vowel when the middle one is y, and
			// otherwise on the middle one.
			if (nVowel == 3){
				int letter1 = input.charAt(replacedIndex + 1);
				letter1 = accentedCodes[6*(replaced[1]/6)];
				if (letter1 == 'y' || letter1 == 'Y'){
					replaceCandidate = 2;
				}else{
					replaceCandidate = 1;
				}
			} else if (nVowel != 2){
				replaceCandidate = replacedIndex + nVowel - 1;
			} else if (replacedIndex > 0){
				ch = input.charAt(replacedIndex-1);
				int letter1 = input.charAt(replacedIndex);
				letter1 = accentedCodes[6*(replaced[0]/6)];
				
				// A preceding q, the pair gi, or any following letter targets the second vowel, as
				// in qua, gia and hoan.
				if ((ch == 'q' || ch == 'Q') || (ch == 'G' || ch == 'g') && (letter1 == 'i' || letter1 == 'I') || 
						(replacedIndex + nVowel < length)) {
					replaceCandidate = 1;
				} else{
					// Otherwise the second vowel is the target when its row index is 72 or more
					// (row 12 onward), and the first vowel otherwise, so hoa targets o.
					if (replaced[0] >= 72 || replaced[1] >= 72){
						replaceCandidate = replaced[1]>=72? 1 : 0;
					} else{
						replaceCandidate = replaced[1]>=72? 1 : 0;
					}
				}
			} else if (replacedIndex + nVowel >= length){
				replaceCandidate = 0;
			} else {
				replaceCandidate = 1;
			}
			
			int newCode = -1;
			// With a nonzero requested tone, toneMarkPlace stays -1, so this test always passes.
			// Each vowel is rewritten as its row base, and only the target also receives the tone
			// slot.
			if (toneMarkPlace != replaceCandidate || (replaceTone == true)){
				for (int letterPos = 0; letterPos < nVowel; letterPos++){
					newCode = 0;
					if (replaceCandidate == letterPos){
						newCode = tone;
					}
					
					input.setCharAt(replacedIndex + letterPos, (char) (accentedCodes[6*(replaced[letterPos]/6) + newCode]));
				}	
				return true;
			}
		}



		return false;
	}
	
	/**
	 * Checks every character from the end backwards, not only the last one, and rejects the word
	 * at the first consonant found at or beyond its rule's index. Empty input returns true.
	 */
	public static boolean isValidEnding(CharSequence input){
		int lastIndex = input.length() - 1;
		char lastChar;
		for (int n = lastIndex; n >= 0; n--){
			lastChar = input.charAt(n);
			for (int m = 0; m < consonantRules.length; m++){
				if ((lastChar == consonantRules[m][0] || lastChar == consonantRules[m][0] + 32)
					&& n >= consonantRules[m][1]){
					return false;
				}
			}
		}
		
		return true;
	}

}
