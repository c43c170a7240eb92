/*
 * Tests the Settings tab, reached as home tab 1. The test finds the vibrate row by its title text,
 * checks that the row spans the list's width and clicks its switch. It then checks that the
 * vibrate_on preference flipped and that an event reached the EventBus. The test object itself
 * subscribes through onMessage, recording each MessageEvent's type in events.
 */
package com.elmeren.keyboardledtheme.ui.main.home.setting;

import static com.elmeren.keyboardledtheme.ui.main.MainScreens.homeTab;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.idle;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Settings tab's switches write the keyboard's preferences and tell the keyboard.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentSettingTest {
    /**
     * Filled by onMessage while this test is registered, and read after the click.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onMessage(MessageEvent event) {
        events.add(event.getType());
    }

    @Test
    public void vibrationSwitchWritesItsPreference() {
        MainActivity main = startMain();
        FragmentSetting setting = (FragmentSetting) homeTab(main, 1);
        RecyclerView rows = setting.binding.rclSetting;
        View vibrateRow = null;
        // Scans only the rows currently laid out. If the vibrate row is not among them, vibrateRow
        // stays null and the findViewById below throws.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.txtTitleSetting);
            if (main.getString(R.string.setting_vibrate).contentEquals(title.getText())) vibrateRow = rows.getChildAt(i);
        }
        CompoundButton vibrate = vibrateRow.findViewById(R.id.swSetting);
        assertEquals(rows.getWidth(), vibrateRow.getWidth());

        // Registers only around the click and unregisters in finally, so the default bus keeps no
        // hold on this test instance.
        EventBus.getDefault().register(this);
        try {
            // The value read after the click uses the old value as its default. If before is true
            // and the key was never written, the read returns true and the flip check fails.
            boolean before = setting.mPrefs.getBoolean("vibrate_on", true);
            vibrate.performClick();
            idle();
            assertEquals(!before, setting.mPrefs.getBoolean("vibrate_on", before));
            assertFalse(events.isEmpty());
            // Only the first recorded event's type is checked; any later events are ignored.
            assertEquals(28, (int) events.get(0));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
