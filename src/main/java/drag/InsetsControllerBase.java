package drag;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/** A ViewDragHelper callback whose steps are named for what a drag does to the view. */
public abstract class InsetsControllerBase extends ViewDragHelper.Callback {
    public abstract boolean canCapture(View view, int pointerId);

    public abstract int getDragRange(View view);

    public abstract void onCaptured(View view, int pointerId);

    public abstract void onStateChanged(int state);

    public abstract void onPositionChanged(View view, int left, int top);

    public abstract void onReleased(View view, float xVelocity, float yVelocity);

    public abstract int clampLeft(View view, int left);

    public abstract int clampTop(View view, int top);

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return canCapture(child, pointerId);
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        return getDragRange(child);
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        onCaptured(capturedChild, activePointerId);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        onStateChanged(state);
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        onPositionChanged(changedView, left, top);
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        onReleased(releasedChild, xvel, yvel);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return clampLeft(child, left);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return clampTop(child, top);
    }
}
