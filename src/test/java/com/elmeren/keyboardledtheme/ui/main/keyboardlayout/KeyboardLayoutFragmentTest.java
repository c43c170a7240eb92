/*
 * Checks that moving the key-height seek bar on KeyboardLayoutFragment writes the row height and
 * the relayout flags to the default SharedPreferences and posts exactly one MessageEvent. The test
 * object receives that event on EventBus through onMessageEvent. It registers only after the
 * screen has opened, so only events caused by the seek bar change are counted.
 */
package com.elmeren.keyboardledtheme.ui.main.keyboardlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;
import com.elmeren.keyboardledtheme.ui.main.KeyboardScreens;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KeyboardLayoutFragmentTest {
    /**
     * Filled by onMessageEvent; with Subscribe's default posting mode, delivery happens on the
     * posting thread, so the list can be read right after setProgress.
     */
    private final List<MessageEvent> events = new ArrayList<>();

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        events.add(event);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        KeyboardScreens.close();
    }

    @Test
    public void rowHeightIsSavedForTheKeyboardAndItsRelayoutAnnounced() {
        MainActivity activity = KeyboardScreens.start(9);
        KeyboardLayoutFragment fragment = KeyboardScreens.current(activity);
        EventBus.getDefault().register(this);

        fragment.binding.sbHeightKey.setProgress(80);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals(80, prefs.getInt("height_row_key", 0));
        // The vertical gap is saved alongside the height, at 50, although only the height was
        // changed.
        assertEquals(50, prefs.getInt("vertical_gap_key", 0));
        assertTrue(prefs.getBoolean("check_requestlayout_mainkeyboard", false));
        assertTrue(prefs.getBoolean("keyboard_change_listener", false));
        assertEquals(1, events.size());
        // The single event has type 8 with its boolean extra set.
        assertEquals(8, events.get(0).getType());
        assertTrue(events.get(0).isExtraBoolean());
    }
}
