package dismiss;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/** The swipe-to-dismiss settings and state that the drag callback reads. */
public class SwipeDismissBehavior {
    /** Drives the drag; set once the parent is known. */
    public ViewDragHelper viewDragHelper;
    /** Told when a swipe dismisses the view. */
    public DismissCallback listener;
    /** True while the behaviour itself asks the parent not to intercept touches. */
    public boolean requestingDisallowInterceptTouchEvent;
    /** Swipe direction: 0 towards the end edge, 1 towards the start edge, 2 either way. */
    public int swipeDirection = 2;
    /** Part of the width a slow drag must cover to dismiss. */
    public float dragDismissThreshold = 0.5f;
    /** Parts of the width where fading starts and where the view is fully transparent. */
    public float alphaStartSwipeDistance = 0f;
    public float alphaEndSwipeDistance = 0.5f;

    /** Whether the view may be swiped away at all. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
