/*
 * A plain ProgressBar subclass whose only constructor takes (Context, AttributeSet), the signature
 * LayoutInflater uses for views declared in XML.
 */
package com.android.inputmethod.dictionarypack;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The download progress of a dictionary row (dictionary_line).
 */
public final class DictionaryDownloadProgressBar extends ProgressBar {
    public DictionaryDownloadProgressBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
