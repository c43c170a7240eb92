/*
 * Starts MainActivity with a DataFromPushNoti in the "noti_content" extra and polls until an
 * update dialog is showing. The dialog must carry the notice's title and content and the app's
 * update text on its button.
 */
package com.elmeren.keyboardledtheme.ui.dialog;

import static com.elmeren.keyboardledtheme.ui.main.MainScreens.startMain;
import static com.elmeren.keyboardledtheme.ui.main.MainScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.elmeren.keyboardledtheme.R;
import com.elmeren.keyboardledtheme.common.models.DataFromPushNoti;
import com.elmeren.keyboardledtheme.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A pushed update notice that reaches the main screen is shown in the update dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class NotiUpdateDialogTest {

    @Test
    public void aPushedNoticeOpensTheUpdateDialog() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // The link points at this app's own store page, built from the package name.
        String url = "https://play.google.com/store/apps/details?id=" + RuntimeEnvironment.getApplication().getPackageName();
        // The title and content given here are matched word for word by the assertions below.
        intent.putExtra("noti_content", new DataFromPushNoti(2, "New themes", "Forty new LED themes", url, null));
        startMain(intent);

        // The dialog appears only after background work, so the test polls instead of idling a
        // fixed time. Both checks are needed because the latest dialog may be another kind, or one
        // already closed.
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof NotiUpdateDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("New themes", ((TextView) dialog.findViewById(R.id.txtTitlePullNoti)).getText().toString());
        assertEquals("Forty new LED themes", ((TextView) dialog.findViewById(R.id.txtContentPullNoti)).getText().toString());
        // The button text comes from the app's update string, not from the notice.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.update),
                ((TextView) dialog.findViewById(R.id.txtGotoNoti)).getText().toString());
        assertTrue(dialog.isShowing());
    }
}
