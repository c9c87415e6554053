/*
 * One animator listener shared by six unrelated targets, picked by the kind passed in with the
 * target. Kind 0 clears a bottom-view behavior's current animator, and kind 1 disables a control
 * and its linked view while the animation runs. Kind 2 restarts a progress animation after each
 * end, kind 3 clears an action bar's fling animation state, and kind 4 ends a transition once.
 * Kind 5 retints an animated drawable from its callbacks' tint sources. The target is cast on
 * every call, so a kind paired with the wrong target type throws ClassCastException.
 */
package app.ui.motion;

import widget.LinkedControlView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

import widget.ActionBarOverlayLayout;

import behavior.HideBottomViewOnScrollBehavior;

import androidx.core.graphics.drawable.DrawableCompat;

import graphics.AnimatedDrawable;

import java.util.ArrayList;

import progress.ProgressAnimation;

import tinting.TintCallback;
import tinting.TintSource;

import transition.TransitionHelper;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Fixed at construction; callers must pass the kind that matches the target's type.
     */
    public final int kind;
    public final Object target;

    public MultiAnimatorListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        // Cancel only matters to kinds 1 and 3, which undo the same state here as on a normal end.
        switch (this.kind) {
            case 1:
                LinkedControlView control = (LinkedControlView) this.target;
                control.setEnabled(true);
                control.linkedView.setEnabled(true);
                break;
            case 3:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.currentActionBarTopAnimator = null;
                actionBarOverlayLayout.animatingForFling = false;
                break;
            default:
                // Other kinds rely on the adapter's empty default.
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((HideBottomViewOnScrollBehavior) this.target).currentAnimator = null;
                break;
            case 1:
                LinkedControlView control = (LinkedControlView) this.target;
                control.setEnabled(true);
                control.linkedView.setEnabled(true);
                break;
            case 2:
                ProgressAnimation progressAnimation = (ProgressAnimation) this.target;
                // reset runs before start so each new cycle begins from a fresh state. This
                // repeats for as long as the animator keeps ending.
                progressAnimation.reset();
                progressAnimation.animator.start();
                break;
            case 3:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.currentActionBarTopAnimator = null;
                actionBarOverlayLayout.animatingForFling = false;
                break;
            case 4:
                ((TransitionHelper) this.target).onEnd();
                // Removing itself means a later run of the same animator no longer calls onEnd.
                animator.removeListener(this);
                break;
            // Handles kind 5 and any kind not listed above.
            default:
                AnimatedDrawable drawable = (AnimatedDrawable) this.target;
                // A snapshot of the callbacks is iterated, so changes to the list during the loop
                // do not affect this pass. Each non-null tint list overwrites the previous one, so
                // the last wins. For example, callbacks with tints A, null, B leave B applied.
                ArrayList arrayList = new ArrayList(drawable.callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ColorStateList colorStateList = ((TintCallback) arrayList.get(i)).source.tintList;
                    if (colorStateList != null) {
                        DrawableCompat.setTintList(drawable, colorStateList);
                    }
                }
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                LinkedControlView control = (LinkedControlView) this.target;
                control.setEnabled(false);
                control.linkedView.setEnabled(false);
                break;
            case 5:
                AnimatedDrawable drawable = (AnimatedDrawable) this.target;
                ArrayList arrayList = new ArrayList(drawable.callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    TintSource source = ((TintCallback) arrayList.get(i)).source;
                    ColorStateList colorStateList = source.tintList;
                    if (colorStateList != null) {
                        // The start applies a single color for the source's stateSet, falling back
                        // to the list's default color when no state matches. The end replaces it
                        // with the whole tint list.
                        DrawableCompat.setTint(drawable, colorStateList.getColorForState(source.stateSet, colorStateList.getDefaultColor()));
                    }
                }
                break;
            default:
                // Kinds 0, 2, 3 and 4 need nothing on start.
                super.onAnimationStart(animator);
                break;
        }
    }
}
