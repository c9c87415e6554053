package app.ui.motion;

import android.view.View;
import android.view.ViewParent;

import dismiss.SwipeDismissBehavior;

import dismiss.DismissCallback;
import dismiss.TransientBar;

import androidx.customview.widget.ViewDragHelper;

import timeouts.TimeoutManager;

/**
 * Horizontal swipe-to-dismiss drag handling for SwipeDismissBehavior. startLeft is the origin for
 * clamping, fading and release.
 */
public final class SwipeDragCallback extends ViewDragHelper.Callback {
    public final SwipeDismissBehavior behavior;
    public int activePointerId = -1;
    public int startLeft;

    public SwipeDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final boolean tryCaptureView(View view, int i) {
        // Capture is refused while a different pointer is active. -1 means no pointer is active.
        int i2 = this.activePointerId;
        return (i2 == -1 || i2 == i) && this.behavior.canSwipeDismissView(view);
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewCaptured(View view, int i) {
        // These values stay in force until onViewReleased resets activePointerId to -1.
        this.activePointerId = i;
        this.startLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // requestingDisallowInterceptTouchEvent is true only for the duration of the call.
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewDragStateChanged(int i) {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        DismissCallback dismissCallback = swipeDismissBehavior.listener;
        if (dismissCallback != null) {
            TransientBar bar = dismissCallback.bar;
            // State 0 restores the bar's timeout, and states 1 and 2 pause it. Other states, or a
            // missing callback, change nothing.
            if (i == 0) {
                TimeoutManager.getInstance().restoreTimeout(bar.managerCallback);
                return;
            } else if (i == 1 || i == 2) {
                TimeoutManager.getInstance().pauseTimeout(bar.managerCallback);
                return;
            } else {
                return;
            }
        }
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewPositionChanged(View view, int i, int i2, int dx, int dy) {
        float width = view.getWidth();
        float f = this.behavior.alphaStartSwipeDistance;
        float width2 = view.getWidth();
        float f2 = this.behavior.alphaEndSwipeDistance;
        float distance = Math.abs(i - this.startLeft);
        // Fade between the alpha start and end fractions of the width. Example: width 400, start
        // 0.1, end 0.6: full alpha up to 40 px, none from 240 px, and 1 - 100/200 = 0.5 at 140 px.
        if (distance <= width * f) {
            view.setAlpha(1.0f);
        } else if (distance >= width2 * f2) {
            view.setAlpha(0.0f);
        } else {
            float f3 = (width2 * f2) - (width * f);
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - (f * width)) / f3)), 1.0f));
        }
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewReleased(View view, float f, float f2) {
        int targetLeft;
        boolean dismiss = true;
        // Cleared first so any pointer can capture the next drag.
        this.activePointerId = -1;
        int width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        boolean settleBack;
        if (f != 0.0f) {
            boolean isRtl = view.getLayoutDirection() == 1;
            int i = swipeDismissBehavior.swipeDirection;
            // a fling only dismisses when its direction is allowed by the swipe direction setting
            settleBack = i != 2 && (i == 0 ? (isRtl ? !(f < 0.0f) : !(f > 0.0f))
                    : (i != 1 || (isRtl ? !(f > 0.0f) : !(f < 0.0f))));
        } else {
            // Without velocity the distance decides. Example: width 400, dragDismissThreshold 0.5
            // gives a threshold of 200, so a 150 px drag settles back.
            int threshold = Math.round(view.getWidth() * swipeDismissBehavior.dragDismissThreshold);
            settleBack = Math.abs(view.getLeft() - this.startLeft) < threshold;
        }
        if (settleBack) {
            targetLeft = this.startLeft;
            dismiss = false;
        } else if (!(f < 0.0f) && view.getLeft() >= this.startLeft) {
            targetLeft = this.startLeft + width;
        } else {
            targetLeft = this.startLeft - width;
        }
        // If settling continues, DeferredTask drives the later frames and dismisses at the end.
        // Otherwise the dismiss callback fires at once.
        if (swipeDismissBehavior.viewDragHelper.settleCapturedViewAt(targetLeft, view.getTop())) {
            DeferredTask deferredTask = new DeferredTask(swipeDismissBehavior, view, dismiss);
            view.postOnAnimation(deferredTask);
            return;
        }
        if (dismiss) {
            DismissCallback dismissCallback = swipeDismissBehavior.listener;
            if (dismissCallback != null) {
                dismissCallback.onDismiss(view);
            }
        }
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int clampViewPositionHorizontal(View view, int i, int dx) {
        int minLeft;
        int maxLeft;
        boolean z = view.getLayoutDirection() == 1;
        int i2 = this.behavior.swipeDirection;
        // With swipeDirection 0 the view moves one way, toward the end edge: right in LTR, left in
        // RTL. With 1 it moves the other way, and any other value allows both. Example: startLeft
        // 0, width 300, swipeDirection 0, LTR gives the range 0..300.
        if (i2 == 0) {
            if (z) {
                minLeft = this.startLeft - view.getWidth();
                maxLeft = this.startLeft;
            } else {
                minLeft = this.startLeft;
                maxLeft = view.getWidth() + minLeft;
            }
        } else if (i2 != 1) {
            minLeft = this.startLeft - view.getWidth();
            maxLeft = view.getWidth() + this.startLeft;
        } else if (z) {
            minLeft = this.startLeft;
            maxLeft = view.getWidth() + minLeft;
        } else {
            minLeft = this.startLeft - view.getWidth();
            maxLeft = this.startLeft;
        }
        return Math.min(Math.max(minLeft, i), maxLeft);
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int clampViewPositionVertical(View view, int i, int dy) {
        // Vertical movement is locked to the current top.
        return view.getTop();
    }
}
