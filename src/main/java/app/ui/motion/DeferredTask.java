/*
 * A Runnable with two modes chosen by its constructor. Kind 0 drives a swipe-dismiss settle
 * animation: it posts itself on each animation frame until the drag helper stops settling, then
 * calls the dismiss listener if asked to. Kind 1 hands one lifecycle event to a LifecycleRegistry
 * once, however many times it runs.
 */
package app.ui.motion;

import android.view.View;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleRegistry;

import dismiss.SwipeDismissBehavior;

import dismiss.DismissCallback;

import androidx.customview.widget.ViewDragHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredTask implements Runnable {
    public final Object target;
    /**
     * For kind 0, this says whether to call onDismiss when settling ends. For kind 1 it starts
     * false and marks that the event has been delivered.
     */
    public boolean dismissOnEnd;
    public final int kind;
    public final Object payload;

    public DeferredTask(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.kind = 0;
        this.target = view;
        this.dismissOnEnd = z;
        this.payload = swipeDismissBehavior;
    }

    /**
     * dismissOnEnd keeps its default of false here, so the first run delivers the event.
     */
    public DeferredTask(LifecycleRegistry registry, Event event) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(event, "event");
        this.target = registry;
        this.payload = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) payload;
                ViewDragHelper dragHelper = swipeDismissBehavior.viewDragHelper;
                View view = (View) target;
                // continueSettling(true) advances the view one step and returns true while motion
                // remains. The task then re-posts itself for the next frame, so it keeps running
                // until settling finishes.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    view.postOnAnimation(this);
                    break;
                } else if (this.dismissOnEnd) {
                    DismissCallback dismissCallback = swipeDismissBehavior.listener;
                    // Without a listener, the dismissal is skipped.
                    if (dismissCallback != null) {
                        dismissCallback.onDismiss(view);
                        break;
                    }
                }
                break;
            default:
                // For kind 1, dismissOnEnd records that the call has run. Later runs return
                // without handing the event on again.
                if (!this.dismissOnEnd) {
                    ((LifecycleRegistry) target).handleLifecycleEvent((Event) payload);
                    this.dismissOnEnd = true;
                    break;
                } else {
                    return;
                }
        }
    }
}
