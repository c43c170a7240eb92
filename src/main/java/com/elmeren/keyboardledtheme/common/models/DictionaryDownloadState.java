/*
 * Holds mutable public counters for successful, total and changed dictionaries, a feedback flag
 * and a name list.
 */
package com.elmeren.keyboardledtheme.common.models;

import java.util.ArrayList;

public class DictionaryDownloadState {
	public boolean isFeedbackDownloadAll = false;
	public int numberSuccessDictionary = 0;
	public int numberTotalDictionary = 0;
	public int numberChangeDictionary = 0;
	public ArrayList<String> listDownloadDictionary = new ArrayList<>();
}
