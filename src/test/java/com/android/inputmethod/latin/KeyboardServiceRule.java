/*
 * Builds what a test drives: an Activity whose vertical layout holds a focused EditText, with the
 * started LatinIME's input view added below it. Keys are looked up by code in the keyboard now
 * shown and tapped at their centres by dispatching MotionEvents to the input view. The main looper
 * is then idled so queued work has run before the test reads the editor. Every started service
 * stays in a static list until destroyAll runs after each test.
 */
package com.android.inputmethod.latin;

import android.app.Activity;
import android.inputmethodservice.InputMethodService;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.MainKeyboardView;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the keyboard service as Android does and binds it to a real EditText: the editor's
 * InputConnection goes to the service through its InputMethod interface, and the input view is
 * shown under the editor in the same window, so touches reach the keys through InputView.
 */
final class KeyboardServiceRule {
    /**
     * Shared by all instances, so services from several rules in one test are all destroyed.
     */
    private static final java.util.List<LatinIME> STARTED = new java.util.ArrayList<>();
    final Activity activity;
    final EditText editText;
    final LatinIME service;
    final InputView inputView;
    final MainKeyboardView keyboardView;

    KeyboardServiceRule(final int inputType) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        editText = new EditText(activity);
        editText.setInputType(inputType);
        final LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(editText);
        activity.setContentView(root);
        editText.requestFocus();
        // The window has focus as on a device, so key events from the keyboard reach the editor.
        ((ShadowViewRootImpl) Shadow.extract(root.getRootView().getParent()))
                .callWindowFocusChanged(true);

        // The service starts only after the editor holds focus, and startInput is handed the
        // editor's own InputConnection, so committed text lands in editText.
        service = Robolectric.setupService(LatinIME.class);
        STARTED.add(service);
        final EditorInfo editorInfo = new EditorInfo();
        final InputConnection ic = editText.onCreateInputConnection(editorInfo);
        ((InputMethod) service.onCreateInputMethodInterface()).startInput(ic, editorInfo);
        // The input view joins the activity's layout rather than a separate window, so it is
        // measured with the editor and touches can be sent to it directly.
        inputView = (InputView) service.onCreateInputView();
        root.addView(inputView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        service.onStartInputView(editorInfo, false);
        keyboardView = inputView.getMainKeyboardView();
        // Runs posted work such as layout, so key positions and view sizes are valid once the
        // constructor returns.
        ShadowLooper.idleMainLooper();
    }

    /** Stops the services a test started, so they leave the EventBus and the clipboard. */
    static void destroyAll() {
        // Clearing after destroying keeps the next test from destroying the same services again.
        for (final LatinIME service : STARTED) service.onDestroy();
        STARTED.clear();
    }

    KeyboardServiceRule() {
        this(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    /**
     * Only the keyboard now shown is searched, and the first key with the code wins; key('A')
     * succeeds after shift but throws before it.
     */
    Key key(final int code) {
        for (final Key key : keyboardView.getKeyboard().getSortedKeys()) {
            if (key.getCode() == code) return key;
        }
        throw new AssertionError("no key " + code);
    }

    /** Taps a key through InputView, as a finger would. */
    void tap(final int code) {
        // Down and up go out back to back at the same point, and queued work runs only after the
        // lift.
        touch(code, MotionEvent.ACTION_DOWN);
        touch(code, MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper();
    }

    /** Clicks a view of the input view, as its listener sees a tap. */
    void click(final int id) {
        inputView.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A finger's tap at the centre of a view of the input view, routed as touches are. */
    void tap(final View view) {
        final int[] at = new int[2];
        final int[] origin = new int[2];
        view.getLocationInWindow(at);
        inputView.getLocationInWindow(origin);
        // Window position minus the input view's, plus half the size: a view at window x 120 and
        // 80 wide, over an input view at x 0, is tapped at x 160.
        final float x = at[0] - origin[0] + view.getWidth() / 2f;
        final float y = at[1] - origin[1] + view.getHeight() / 2f;
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        ShadowLooper.idleMainLooper();
    }

    /** Puts a finger down on a key (ACTION_DOWN) or lifts it (ACTION_UP). */
    void touch(final int code, final int action) {
        final Key key = key(code);
        final int[] offset = keyboardOffset();
        // Key positions are relative to the keyboard view, so its offset inside the input view is
        // added; a key at x 100 and 50 wide, with offset 0, is touched at x 125.
        touch(action, offset[0] + key.getX() + key.getWidth() / 2f,
                offset[1] + key.getY() + key.getHeight() / 2f);
    }

    /** A finger's down, move or up at a point of the input view. */
    void touch(final int action, final float x, final float y) {
        final long time = SystemClock.uptimeMillis();
        dispatch(MotionEvent.obtain(time, time, action, x, y, 0));
    }

    /** Where the keyboard view sits inside the input view. */
    int[] keyboardOffset() {
        final int[] keyboardLocation = new int[2];
        final int[] inputViewLocation = new int[2];
        keyboardView.getLocationInWindow(keyboardLocation);
        inputView.getLocationInWindow(inputViewLocation);
        // For example, a keyboard at window y 300 inside an input view at window y 250 gives an
        // offset of 0, 50.
        return new int[]{keyboardLocation[0] - inputViewLocation[0],
                keyboardLocation[1] - inputViewLocation[1]};
    }

    void type(final String letters) {
        // Each char widens to an int code, so this calls tap(int) and never tap(View).
        for (int i = 0; i < letters.length(); i++) tap(letters.charAt(i));
    }

    private void dispatch(final MotionEvent event) {
        inputView.dispatchTouchEvent(event);
        // The event is recycled once dispatch returns, so nothing down the chain may keep it.
        event.recycle();
    }

    String text() {
        return editText.getText().toString();
    }

    static boolean shown(final View view) {
        // isShown checks visibility up the parent chain; the size check also rejects views laid
        // out at zero width or height.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }
}
