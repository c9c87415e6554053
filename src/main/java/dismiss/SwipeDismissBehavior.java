package dismiss;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/** The swipe-to-dismiss settings and state that the drag callback reads. */
public class SwipeDismissBehavior {
    /** Drives the drag; set once the parent is known. */
    public ViewDragHelper a;
    /** Told when a swipe dismisses the view. */
    public DismissCallback b;
    /** True while the behaviour itself asks the parent not to intercept touches. */
    public boolean d;
    /** Swipe direction: 0 towards the end edge, 1 towards the start edge, 2 either way. */
    public int e = 2;
    /** Part of the width a slow drag must cover to dismiss. */
    public float f = 0.5f;
    /** Parts of the width where fading starts and where the view is fully transparent. */
    public float g = 0f;
    public float h = 0.5f;

    /** Whether the view may be swiped away at all. */
    public boolean r(View view) {
        return true;
    }
}
