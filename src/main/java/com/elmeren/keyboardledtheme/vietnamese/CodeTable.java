/*
 * Concrete code table whose constructor forwards its string argument to the base.
 */
package com.elmeren.keyboardledtheme.vietnamese;

public class CodeTable extends AbstractCodeTable{

	public CodeTable(String codeTable, SyllableTag accentTable) {
		super(codeTable);
	}

}
