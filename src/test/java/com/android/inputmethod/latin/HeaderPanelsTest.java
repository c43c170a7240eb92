package com.android.inputmethod.latin;

import static com.elmeren.keyboardledtheme.ui.main.MainScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.R;
import com.android.inputmethod.keyboard.Key;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The header's GIF button and voice key, on LatinIME bound to a real editor. */
@RunWith(RobolectricTestRunner.class)
public class HeaderPanelsTest {

    @After
    public void stopKeyboard() {
        KeyboardServiceRule.destroyAll();
    }

    private static void click(KeyboardServiceRule keyboard, int id) {
        keyboard.inputView.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theGifButtonShowsTheServersGifsAQueryNarrowsThemAndATapSendsOne() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        click(keyboard, R.id.header_menu_gif);
        RecyclerView categories = keyboard.inputView.findViewById(R.id.rv_category_gif);
        RecyclerView gifs = keyboard.inputView.findViewById(R.id.rv_gif);
        waitFor("categories and GIFs", () -> categories.getAdapter().getItemCount() == 3
                && gifs.getAdapter().getItemCount() == 6);

        click(keyboard, R.id.click_search);
        keyboard.type("rain");
        keyboard.tap(Key.CODE_ENTER);
        waitFor("the GIFs for rain", () -> gifs.getAdapter().getItemCount() == 1
                && gifs.getChildCount() == 1);
        gifs.getChildAt(0).performClick();
        assertEquals(System.getProperty("keyboardledtheme.server") + "/gifs/files/rain.gif",
                keyboard.text());
    }

    /** What Robolectric's input method manager lacks: an input method's enabled subtypes. */
    @Implements(InputMethodManager.class)
    public static class ShadowSubtypes extends ShadowInputMethodManager {
        @Implementation
        protected List<InputMethodSubtype> getEnabledInputMethodSubtypeList(InputMethodInfo imi,
                boolean allowsImplicitlySelectedSubtypes) {
            List<InputMethodSubtype> subtypes = new ArrayList<>();
            for (int i = 0; i < imi.getSubtypeCount(); i++) subtypes.add(imi.getSubtypeAt(i));
            return subtypes;
        }
    }

    /** Where the system would switch the input method. */
    @Implements(InputMethodService.class)
    public static class ShadowSwitch extends ShadowService {
        static String switchedTo;

        @Implementation
        protected void switchInputMethod(String id, InputMethodSubtype subtype) {
            switchedTo = id + " " + subtype.getMode();
        }
    }

    @Test
    @Config(shadows = {ShadowSubtypes.class, ShadowSwitch.class})
    public void theVoiceKeySwitchesToTheSystemsVoiceInputMethod() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        InputMethodSubtype voice = new InputMethodSubtype.InputMethodSubtypeBuilder()
                .setSubtypeMode("voice").build();
        InputMethodInfo voiceIme = new InputMethodInfo(new InputMethodInfo("com.example.voice",
                "com.example.voice.VoiceIme", "Voice", null), Collections.singletonList(voice));
        InputMethodManager imm = (InputMethodManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(voiceIme));
        click(keyboard, R.id.header_menu_voice);
        assertEquals(voiceIme.getId() + " voice", ShadowSwitch.switchedTo);
    }
}
