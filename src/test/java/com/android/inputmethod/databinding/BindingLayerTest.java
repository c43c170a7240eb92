package com.android.inputmethod.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.inputmethod.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The binding layer as the screens and the keyboard use it: the data-binding runtime finds the
 * app's mapper, the layout tags and ids meet the binding classes, includes get their bindings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayerTest {

    private LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void dataBindingLayoutsBindThroughTheAppMapper() {
        LayoutInflater inflater = inflater();

        ViewDataBinding more = DataBindingUtil.inflate(inflater, R.layout.fragment_more, null, false);
        assertTrue(more instanceof FragmentMoreBindingImpl);
        assertNotNull(((FragmentMoreBinding) more).tvTryPremium);
        assertNotNull(((FragmentMoreBinding) more).ctlAdIcenter);

        // The header is an included data-binding layout, a direct child of the root.
        FragmentFontKeyboardBinding font = FragmentFontKeyboardBinding.inflate(inflater);
        assertNotNull(font.rclFontKeyboard);
        assertNotNull(font.layoutHeader.headerTitle);
        assertNotNull(font.layoutHeader.swHeader);

        // Here the include sits in the view tagged binding_1.
        FragmentThemeMainBinding themes = FragmentThemeMainBinding.inflate(inflater);
        assertNotNull(themes.pagerThemes);
        assertNotNull(themes.viewStubNoti.tvAction);
        assertEquals(themes.getRoot(), DataBindingUtil.getBinding(themes.getRoot()).getRoot());
    }

    @Test
    public void keyboardSettingPanelTilesCarryTheIconInputViewTints() {
        LayoutKeyboardSettingViewBinding panel = LayoutKeyboardSettingViewBinding.inflate(inflater());

        assertEquals(R.id.layout_keyboard_setting_menu_wrap, panel.getRoot().getId());
        assertNotNull(panel.flowContent);
        // InputView tints compound drawable [1] (top) of every tile's text.
        assertNotNull(panel.tvKeyboardSettingSound.getCompoundDrawables()[1]);
        assertNotNull(panel.tvKeyboardSettingNumberRow.getCompoundDrawables()[1]);
        assertNotNull(panel.keyboardSettingSound.findViewById(R.id.tv_keyboard_setting_sound));
    }
}
