// Stand-in for the QuadFlask colour picker's builder.ColorPickerClickListener, as the code names it (com.flask.colorpicker.j.a_2).
package com.flask.colorpicker.j;

import android.content.DialogInterface;

public interface a_2 {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
