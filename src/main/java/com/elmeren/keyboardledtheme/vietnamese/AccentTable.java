/*
 * Lists Vietnamese vowels in rows of six, a base letter followed by five toned forms, with all
 * uppercase rows before lowercase ones. It also keeps a reverse lookup from character code to
 * position, from which position/6 gives the row and position%6 the tone slot. Constructing an
 * instance rebuilds the shared static lookup, so it stays null until the first instance exists.
 */
package com.elmeren.keyboardledtheme.vietnamese;

public class AccentTable implements SyllableTag {

	public static char[] accentedLetters = {'A', 'À', 'Ả', 'Ã', 'Á', 'Ạ',
											'Ă', 'Ằ', 'Ẳ', 'Ẵ', 'Ắ', 'Ặ',
											'Â', 'Ầ', 'Ẩ', 'Ẫ', 'Ấ', 'Ậ',
											'E', 'È', 'Ẻ', 'Ẽ', 'É', 'Ẹ',
											'Ê', 'Ề', 'Ể', 'Ễ', 'Ế', 'Ệ',
											'I', 'Ì', 'Ỉ', 'Ĩ', 'Í', 'Ị',
											'O', 'Ò', 'Ỏ', 'Õ', 'Ó', 'Ọ',
											'Ô', 'Ồ', 'Ổ', 'Ỗ', 'Ố', 'Ộ',
											'Ơ', 'Ờ', 'Ở', 'Ỡ', 'Ớ', 'Ợ',
											'U', 'Ù', 'Ủ', 'Ũ', 'Ú', 'Ụ',
											'Ư', 'Ừ', 'Ử', 'Ữ', 'Ứ', 'Ự',
											'Y', 'Ỳ', 'Ỷ', 'Ỹ', 'Ý', 'Ỵ',
											

											'a', 'à', 'ả', 'ã', 'á', 'ạ',
											'ă', 'ằ', 'ẳ', 'ẵ', 'ắ', 'ặ',
											'â', 'ầ', 'ẩ', 'ẫ', 'ấ', 'ậ',
											'e', 'è', 'ẻ', 'ẽ', 'é', 'ẹ',
											'ê', 'ề', 'ể', 'ễ', 'ế', 'ệ',
											'i', 'ì', 'ỉ', 'ĩ', 'í', 'ị',
											'o', 'ò', 'ỏ', 'õ', 'ó', 'ọ',
											'ô', 'ồ', 'ổ', 'ỗ', 'ố', 'ộ',
											'ơ', 'ờ', 'ở', 'ỡ', 'ớ', 'ợ',
											'u', 'ù', 'ủ', 'ũ', 'ú', 'ụ',
											'ư', 'ừ', 'ử', 'ữ', 'ứ', 'ự',
											'y', 'ỳ', 'ỷ', 'ỹ', 'ý', 'ỵ'};
	/**
	 * Filled by buildIndex and indexed directly by char value.
	 */
	public static short[] letterIndex = null;

	public AccentTable() {
		buildIndex();
	}
	
	// Maps each character code to its position in accentedLetters, or -1 when absent
	private static void buildIndex() {
		int maxIndex = 0;
		for (int i = 0; i < accentedLetters.length; i++)
			maxIndex = Math.max(accentedLetters[i], maxIndex);
		
		// Sizing to the largest code plus one lets every listed letter index the array directly;
		// codes above that bound fall outside it.
		maxIndex++;
		letterIndex = new short[maxIndex];
		// Pre-filling with -1 makes unlisted characters below the bound read as absent.
		for (int i = 0; i<letterIndex.length; i++)
			letterIndex[i] = -1;
		
		// If a letter were listed twice, its later position would win.
		for (int i = 0; i < accentedLetters.length; i++)
			letterIndex[accentedLetters[i]] = (short) i;
	}
	
}
