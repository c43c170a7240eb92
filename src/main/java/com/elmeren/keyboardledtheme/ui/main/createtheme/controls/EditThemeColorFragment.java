/*
 * Edits the list of keyboard gradient colours for the theme editor. The model's colour string is
 * parsed into listColor, hex codes without '#', followed by a "none" entry that is skipped
 * wherever colours are used. Every pick, replace or remove rebuilds the preview gradient, writes
 * the list back into the model as a comma-separated string, refreshes the adapter and signals
 * mainViewModel. positionColorChange links a tapped item to the picker result, and -1 means the
 * result is appended.
 */
package com.elmeren.keyboardledtheme.ui.main.createtheme.controls;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.inputmethod.databinding.FragmentPagerEditThemeColorBinding;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.listener.ColorItemListener;
import com.elmeren.keyboardledtheme.ui.adapter.ChooseColorAdapter;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingEditThemeFragment;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.createtheme.CreateThemeViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public class EditThemeColorFragment extends BaseBindingEditThemeFragment<FragmentPagerEditThemeColorBinding, CreateThemeViewModel> {

    private ChooseColorAdapter chooseColorAdapter;
    private final ArrayList<String> listColor = new ArrayList<>();
    /**
     * Index of the item being recoloured, or -1 when the next picked colour should be added.
     */
    private int positionColorChange = -1;
    private final String forcusColor = "ffffff";
    private String colors = "";

    private void demoGradient(){
        // The array is one shorter than the list so the trailing "none" is left out, and any
        // "none" inside stays 0. For example, ["FF0000","00FF00","none"] gives a red-to-green
        // gradient.
        int [] colors = new int[listColor.size() - 1];
        for (int i = 0; i < colors.length; i++) {
            if (!listColor.get(i).equals("none")){
                colors[i] = Color.parseColor("#" + listColor.get(i));
            }
        }
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gd.setCornerRadius(40f);
        binding.viewColor.setBackground(gd);
    }

    @Override
    protected void onCreatedView(View view, @Nullable Bundle savedInstanceState) {
        parserColorList();
        setColorKeyboard();
        demoGradient();
        chooseColorAdapter = new ChooseColorAdapter(listColor, new ColorItemListener() {
            @Override
            public void onColorItemClick(int position) {
                if (checkDoubleClick()){
                    // A -1 position opens the picker at white and leaves positionColorChange as it
                    // was.
                    String color = (position != -1) ? listColor.get(position) : "ffffff";
                    if (position != -1){
                        positionColorChange = position;
                    }
                    ((MainActivity)requireActivity()).pickColor(color, false,
                            this::onColorPicked, this::onColorPickDismissed);
                }
            }

            @Override
            public void onColorItemRemove(int position) {
                // Size above 3 means removal still leaves at least two colours plus the "none"
                // entry; with exactly two colours nothing is removed.
                if(checkDoubleClick() && listColor.size() > 3){
                    removeColor(position);
                    updateViewByColor();
                }
            }

            private void onColorPicked(DialogInterface dialog, int color, Integer[] allColors){
                // Alpha is masked off, so the stored code is always six hex digits.
                String hexColor = String.format("%06X", (color & 0x00FFFFFF));
                // The bounds check keeps a stale index from throwing; an out-of-range index falls
                // back to appending.
                if (positionColorChange != -1 && positionColorChange < listColor.size()){
                    listColor.set(positionColorChange, hexColor);
                }else {
                    addColor(hexColor);
                }
                updateViewByColor();
            }

            private void onColorPickDismissed(DialogInterface dialog){
                // Dismissing the picker resets the index, so the next pick from the add path
                // appends rather than overwriting.
                positionColorChange = -1;
            }
        });

        binding.rclListColor.setLayoutManager(new GridLayoutManager(requireActivity(), 6));
        binding.rclListColor.setHasFixedSize(true);
        binding.rclListColor.setAdapter(chooseColorAdapter);
    }

    private void setColorKeyboard(){
        // Produces "#c1,#c2,...,#c1", repeating the first colour at the end. For example,
        // ["FF0000","00FF00","none"] becomes "#FF0000,#00FF00,#FF0000", which is then stored in
        // the model and followed by code 1.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < listColor.size(); i++) {
            if (!listColor.get(i).equals("none")){
                stringBuffer.append("#");
                stringBuffer.append(listColor.get(i));
                stringBuffer.append(",");
            }
        }
        stringBuffer.append("#").append(listColor.get(0));
        colors = String.valueOf(stringBuffer);
        mEditThemeModel.setColor(colors);
        mainViewModel.mLiveEventEditTheme.postValue(1);
    }

    private void parserColorList(){
        listColor.clear();
        String s = mEditThemeModel.getColor();
        if (s != null){
            // Every entry except the last is kept, which drops the repeated first colour.
            // "#FF0000,#00FF00,#FF0000" turns back into ["FF0000","00FF00","none"]. A null string
            // leaves the list empty.
            String[] arr = s.split(",");
            for (int i = 0; i < arr.length; i++) {
                if (i < arr.length - 1) {
                    listColor.add(arr[i].replace("#", ""));
                }
            }
            listColor.add("none");
        }
    }

    private void updateViewByColor(){
        demoGradient();
        setColorKeyboard();
        // The adapter is null during the first pass in onCreatedView, so the adapter and pager
        // signals are skipped until it exists.
        if (chooseColorAdapter != null){
            chooseColorAdapter.changeList(listColor);
            mainViewModel.mLiveEventUpdatePagerControl.setValue(true);
        }
    }

    public void addColor(String color){
        // Finds the last "none" entry, removes it, appends the colour and then a new "none",
        // keeping the marker at the end; with no marker, nothing is added.
        int posE = -1;
        for (int i = 0; i < listColor.size(); i++) {
            if (listColor.get(i).equals("none")){
                posE = i;
            }
        }
        if (posE != -1){
            removeColor(posE);
            listColor.add(color);
            listColor.add("none");
        }
    }

    public void removeColor(int position){
        // Removes the element at position by walking an iterator; an out-of-range position leaves
        // the list unchanged instead of throwing.
        int i = 0;
        for (Iterator<String> iterator = listColor.iterator(); iterator.hasNext(); ) {
            String value = iterator.next();
            if (i == position){
                iterator.remove();
                return;
            }
            i++;
        }
    }

    public static EditThemeColorFragment newInstance(){
        Bundle args = new Bundle();

        EditThemeColorFragment fragment = new EditThemeColorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean needInsetTop() {
        return false;
    }

    @Override
    protected Class<CreateThemeViewModel> getViewModel() {
        return CreateThemeViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pager_edit_theme_color;
    }
}
