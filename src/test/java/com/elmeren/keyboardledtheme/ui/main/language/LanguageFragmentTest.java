package com.elmeren.keyboardledtheme.ui.main.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.data.local.entity.LanguageEntity;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.KeyboardScreens;
import com.elmeren.keyboardledtheme.ui.main.MainScreens;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguageFragmentTest {

    @After
    public void closeScreen() {
        KeyboardScreens.close();
    }

    @Test
    public void enablingVietnameseDownloadsItsDictionaryAndIsSaved() {
        MainActivity activity = KeyboardScreens.start(11);
        KeyboardScreens.listKeyboardLanguages();
        LanguageFragment fragment = KeyboardScreens.open(activity, R.id.languageFragment);
        KeyboardScreens.idleUntil(() -> fragment.binding.rcvLanguage.getChildCount() > 1);
        int position = 0;
        while (!fragment.languageEntities.get(position).locale.equals("vi")) position++;

        // A finger on the row's switch: the row takes it and offers the dictionary.
        MainScreens.tap(fragment.binding.rcvLanguage.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.swLanguage));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txtYesDialog).performClick();
        KeyboardScreens.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(R.string.success_downloading_support_dictionary), ShadowToast.getTextOfLatestToast());
        assertTrue(CommonUtil.hasDictionary("vi", activity));

        // Leaving the screen saves the switches; the keyboard's languages follow them.
        activity.onBackPressed();
        MainScreens.idle();
        boolean viEnabled = false;
        for (LanguageEntity language : ((App) activity.getApplication()).languageRepository.getLanguages()) {
            if (language.locale.equals("vi")) viEnabled = language.isEnabled;
        }
        assertTrue(viEnabled);
    }
}
