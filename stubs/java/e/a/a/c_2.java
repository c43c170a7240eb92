// Stand-in for the keyboard-height provider library the code names e.a.a.c_2 (listener c_2.a_2.onHeightChanged, a() add,
// l() remove): reports the height of the soft keyboard over the activity's window, measured from its visible frame.
package e.a.a;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class c_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Activity activity;
    private final List<a_2> listeners = new ArrayList<>();
    private int lastHeight = -1;
    // The smallest gap seen (system bars only) is the gap with no keyboard shown.
    private int baseGap = Integer.MAX_VALUE;

    public interface a_2 {
        void onHeightChanged(int height);
    }

    public c_2(Activity activity) {
        this.activity = activity;
    }

    public void a(a_2 listener) {
        if (listeners.contains(listener)) return;
        if (listeners.isEmpty()) root().getViewTreeObserver().addOnGlobalLayoutListener(this);
        listeners.add(listener);
    }

    public void l(a_2 listener) {
        if (listeners.remove(listener) && listeners.isEmpty())
            root().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    @Override
    public void onGlobalLayout() {
        View root = root();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int gap = Math.max(0, root.getHeight() - visible.bottom);
        baseGap = Math.min(baseGap, gap);
        int height = gap - baseGap;
        if (height == lastHeight) return;
        lastHeight = height;
        for (a_2 listener : new ArrayList<>(listeners)) listener.onHeightChanged(height);
    }
}
