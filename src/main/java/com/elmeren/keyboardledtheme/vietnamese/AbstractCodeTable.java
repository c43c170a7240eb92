/*
 * Base for code tables: it shares tone-key and vowel-key arrays, and its constructor calls an init
 * hook that is empty here.
 */
package com.elmeren.keyboardledtheme.vietnamese;

public abstract class AbstractCodeTable {

	public static final int toneKeys[] = { 'z', 's', 'f', 'r', 'x', 'j' };
	public static final int vowelKeys[] = {'e', 'a', 'ă', 'o', 'ê', 'ơ', 'â', 'ô', 'i', 'y', 'u', 'ư'};
	
	public AbstractCodeTable(String codeTable) {
		init();
	}

	void init() {
		
	}

}
