/*
 * Checks that a full-screen ad which no network fills still ends exactly once, reported over the
 * default EventBus as not shown. Finished subscribes to the bus and keeps only the matching
 * messages. The test registers it before the manager is built and unregisters it after each test.
 */
package com.elmeren.keyboardledtheme.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.common.models.events.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdsManagerTest {
    public static class Finished {
        final List<MessageEvent> events = new ArrayList<>();

        @Subscribe
        public void onMessageEvent(MessageEvent event) {
            // Only messages with type 3 and extra action 1 are kept; any other message on the bus
            // is ignored, so the count covers just this one kind.
            if (event.getType() == 3 && event.getExtraAction() == 1) events.add(event);
        }
    }

    private final Finished finished = new Finished();

    @After
    public void tearDown() {
        // The default bus is a process-wide singleton; a subscriber left registered would keep
        // collecting messages posted by later tests.
        EventBus.getDefault().unregister(finished);
    }

    /**
     * No network fills: AdMob, then IronSource, then Unity give up, and the screen waiting for
     * the ad is told once that it ended without being shown.
     */
    @Test
    public void noFillEndsTheAdOnceAsNotShown() {
        App.getInstance().installFromGooglePlay = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus.getDefault().register(finished);
        FullScreenAdsManager manager = new FullScreenAdsManager(activity);
        manager.initAds();
        // Runs the work initAds posted to the main looper before showAds is called.
        ShadowLooper.idleMainLooper();

        manager.showAds(true);
        ShadowLooper.idleMainLooper();

        // Exactly one: a second report of the same ending would make the size 2.
        assertEquals(1, finished.events.size());
        assertFalse(finished.events.get(0).isExtraBoolean());
    }
}
