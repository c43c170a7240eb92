/*
 * Robolectric tests that drive the keyboard service through KeyboardServiceRule: clicks and taps
 * on the header, then checks on the editor text, panel lists, input-method switches and started
 * activities. Two shadows supply the input method manager and service behaviour the voice test
 * needs. Every keyboard is torn down after each test.
 */
package com.android.inputmethod.latin;

import static com.elmeren.keyboardledtheme.ui.main.MainScreens.startMain;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.R;
import com.android.inputmethod.keyboard.Key;
import com.elmeren.keyboardledtheme.boardcasts.PushMessagingService;
import com.elmeren.keyboardledtheme.stubserver.StubServer;
import com.elmeren.keyboardledtheme.ui.dialog.NotiUpdateDialog;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.MainScreens;
import com.elmeren.keyboardledtheme.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The header's GIF button, voice key and push banner, on LatinIME bound to a real editor. */
@RunWith(RobolectricTestRunner.class)
public class HeaderPanelsTest {

    /**
     * Runs after every test, pass or fail.
     */
    @After
    public void stopKeyboard() {
        KeyboardServiceRule.destroyAll();
    }

    @Test
    public void theGifButtonShowsTheServersGifsAQueryNarrowsThemAndATapSendsOne() throws Exception {
        // a GIF server of its own, to be cut off at the end
        StubServer gifServer = new StubServer(new File("stubs/data"), 0).start();
        // Saved so the finally block can put it back, since a system property is shared by the
        // whole test JVM.
        String server = System.getProperty("keyboardledtheme.server");
        // Points the server property at the stub's base; the lists below must come from the stub's
        // stubs/data files.
        System.setProperty("keyboardledtheme.server", gifServer.base());
        try {
            KeyboardServiceRule keyboard = new KeyboardServiceRule();
            keyboard.click(R.id.header_menu_gif);
            RecyclerView categories = keyboard.inputView.findViewById(R.id.rv_category_gif);
            RecyclerView gifs = keyboard.inputView.findViewById(R.id.rv_gif);
            // The stub data gives exactly 3 categories and 6 GIFs.
            waitFor("categories and GIFs", () -> categories.getAdapter().getItemCount() == 3
                    && gifs.getAdapter().getItemCount() == 6);

            // a finger on the middle of the search bar opens the header's search
            keyboard.tap(keyboard.inputView.findViewById(R.id.et_search_gif));
            keyboard.type("rain");
            // Enter submits the query, and "rain" is expected to match exactly one GIF.
            keyboard.tap(Key.CODE_ENTER);
            waitFor("the GIFs for rain", () -> gifs.getAdapter().getItemCount() == 1
                    && gifs.getChildCount() == 1);
            // Tapping the GIF commits its URL, built on the stub's base, into the editor.
            gifs.getChildAt(0).performClick();
            assertEquals(gifServer.base() + "/gifs/files/rain.gif", keyboard.text());

            // the server gone, a category's failed search leaves no GIFs of "rain"
            gifServer.stop();
            // Child 1 is the second category, which must read "Love".
            View love = categories.getChildAt(1);
            assertEquals("Love", ((TextView) love).getText().toString());
            love.performClick();
            // With the server stopped the category search fails, and the grid must empty rather
            // than keep the rain GIF.
            waitFor("the grid cleared", () -> gifs.getAdapter().getItemCount() == 0);
        } finally {
            // Runs even when an assertion fails, so no server outlives the test; on the normal
            // path this is a second stop.
            gifServer.stop();
            System.setProperty("keyboardledtheme.server", server);
        }
    }

    /** What Robolectric's input method manager lacks: an input method's enabled subtypes. */
    @Implements(InputMethodManager.class)
    public static class ShadowSubtypes extends ShadowInputMethodManager {
        @Implementation
        protected List<InputMethodSubtype> getEnabledInputMethodSubtypeList(InputMethodInfo imi,
                boolean allowsImplicitlySelectedSubtypes) {
            // Returns every subtype of the method, whatever allowsImplicitlySelectedSubtypes says.
            List<InputMethodSubtype> subtypes = new ArrayList<>();
            for (int i = 0; i < imi.getSubtypeCount(); i++) subtypes.add(imi.getSubtypeAt(i));
            return subtypes;
        }
    }

    /** Where the system would switch the input method. */
    @Implements(InputMethodService.class)
    public static class ShadowSwitch extends ShadowService {
        /**
         * Static, so it keeps its value across tests in the same JVM; in this file only the voice
         * test reads it.
         */
        static String switchedTo;

        @Implementation
        protected void switchInputMethod(String id, InputMethodSubtype subtype) {
            // Records the target as "id mode" instead of switching, for example the voice IME's id
            // followed by " voice".
            switchedTo = id + " " + subtype.getMode();
        }
    }

    @Test
    @Config(shadows = {ShadowSubtypes.class, ShadowSwitch.class})
    public void theVoiceKeySwitchesToTheSystemsVoiceInputMethod() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        InputMethodSubtype voice = new InputMethodSubtype.InputMethodSubtypeBuilder()
                .setSubtypeMode("voice").build();
        // The inner InputMethodInfo carries package, class and label; the outer one adds the
        // single voice subtype.
        InputMethodInfo voiceIme = new InputMethodInfo(new InputMethodInfo("com.example.voice",
                "com.example.voice.VoiceIme", "Voice", null), Collections.singletonList(voice));
        InputMethodManager imm = (InputMethodManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The voice IME is the only enabled method, so it is the one the voice key must pick.
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(voiceIme));
        keyboard.click(R.id.header_menu_voice);
        assertEquals(voiceIme.getId() + " voice", ShadowSwitch.switchedTo);
    }

    @Test
    public void aPushMessageShowsTheBannerWhoseTapOpensTheUpdateDialog() {
        KeyboardServiceRule keyboard = new KeyboardServiceRule();
        // a message without content reaches no banner
        Robolectric.buildService(PushMessagingService.class, new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("type", "6").putExtra("title", "Weekend sale")).create().startCommand(0, 1);
        // Runs posted main-thread work, so a banner would already be showing if the message had
        // produced one.
        ShadowLooper.idleMainLooper();
        // Type "6" with a title but no content must not show the banner.
        assertNotEquals(View.VISIBLE, keyboard.inputView.findViewById(R.id.lnShowNoti).getVisibility());

        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("type", "2").putExtra("title", "New themes")
                .putExtra("content", "Forty new LED themes")
                .putExtra("url", "https://play.google.com/store/apps/details?id=com.android.inputmethod");
        Robolectric.buildService(PushMessagingService.class, message).create().startCommand(0, 1);
        View banner = keyboard.inputView.findViewById(R.id.lnShowNoti);
        waitFor("the banner", () -> banner.getVisibility() == View.VISIBLE);
        // The banner joins the title and the content with " : ".
        assertEquals("New themes : Forty new LED themes",
                ((TextView) keyboard.inputView.findViewById(R.id.txtShowNoti)).getText().toString());

        banner.performClick();
        // The tap must start SplashActivity from the application context.
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // Selects this keyboard before the splash runs; the splash must then start MainActivity.
        MainScreens.selectThisKeyboard();
        SplashActivity splashActivity = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        waitFor("the main screen", () -> shadowOf(splashActivity).peekNextStartedActivity() != null);
        Intent main = shadowOf(splashActivity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The dialog below shows the push title, so the message data has to travel through both
        // the splash and main intents.
        startMain(main);
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof NotiUpdateDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("New themes", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(com.elmeren.keyboardledtheme.R.id.txtTitlePullNoti)).getText().toString());
    }
}
