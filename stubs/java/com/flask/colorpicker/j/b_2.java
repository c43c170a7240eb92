// Stand-in for the QuadFlask colour picker's builder.ColorPickerDialogBuilder, with the names the code calls
// (com.flask.colorpicker.j.b_2): s with, n setTitle, h initialColor, o showAlphaSlider, r wheelType, d density,
// m setPositiveButton, l setNegativeButton, c build. The dialog holds the wheel, a lightness slider and, if asked, an
// alpha slider; the positive button reports the picked colour.
package com.flask.colorpicker.j;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

public class b_2 {
    private final AlertDialog.Builder builder;
    private final ColorPickerView pickerView;
    private final LinearLayout layout;
    private boolean showAlphaSlider;
    private int initialColor = 0xFFFFFFFF;

    private b_2(Context context) {
        builder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(pickerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public static b_2 s(Context context) {
        return new b_2(context);
    }

    public b_2 n(String title) {
        builder.setTitle(title);
        return this;
    }

    public b_2 h(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    public b_2 o(boolean showAlphaSlider) {
        this.showAlphaSlider = showAlphaSlider;
        return this;
    }

    public b_2 r(ColorPickerView.c_2 wheelType) {
        pickerView.setWheelType(wheelType);
        return this;
    }

    public b_2 d(int density) {
        pickerView.setDensity(density);
        return this;
    }

    /**
     * The listener always gets a one-element allColors array holding only the picked colour,
     * whereas the library's builder passes its whole array of colour slots.
     */
    public b_2 m(String text, a_2 onClickListener) {
        builder.setPositiveButton(text, (dialog, which) -> {
            int color = pickerView.getSelectedColor();
            onClickListener.onClick(dialog, color, new Integer[]{color});
        });
        return this;
    }

    public b_2 l(String text, DialogInterface.OnClickListener onClickListener) {
        builder.setNegativeButton(text, onClickListener);
        return this;
    }

    public AlertDialog c() {
        pickerView.setInitialColor(initialColor);
        SeekBar lightness = slider(Math.round(pickerView.getLightness() * 255));
        lightness.setOnSeekBarChangeListener(new Slider(v -> pickerView.setLightness(v / 255f)));
        if (showAlphaSlider) {
            SeekBar alpha = slider(initialColor >>> 24);
            alpha.setOnSeekBarChangeListener(new Slider(pickerView::setAlphaValue));
        } else {
            pickerView.setAlphaValue(0xFF);
        }
        builder.setView(layout);
        return builder.create();
    }

    /**
     * A plain SeekBar from 0 to 255; the library's dialog uses its own LightnessSlider and
     * AlphaSlider views instead.
     */
    private SeekBar slider(int value) {
        SeekBar seekBar = new SeekBar(layout.getContext());
        seekBar.setMax(255);
        seekBar.setProgress(value);
        layout.addView(seekBar);
        return seekBar;
    }

    private interface IntSetter {
        void set(int value);
    }

    private static class Slider implements SeekBar.OnSeekBarChangeListener {
        private final IntSetter setter;

        Slider(IntSetter setter) {
            this.setter = setter;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) setter.set(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
