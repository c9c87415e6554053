package progress;

import android.animation.ValueAnimator;

/** A looping progress animation. */
public class ProgressAnimation {
    public final ValueAnimator animator;

    public ProgressAnimation(ValueAnimator animator) {
        this.animator = animator;
    }

    /** Rewinds to the start of a cycle. */
    public void reset() {
        animator.setCurrentPlayTime(0);
    }
}
