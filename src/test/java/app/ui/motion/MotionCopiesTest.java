package app.ui.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleCounter;

import behavior.HideBottomViewOnScrollBehavior;
import dismiss.DismissCallback;
import dismiss.SwipeDismissBehavior;
import dismiss.TransientBar;
import graphics.AnimatedDrawable;
import progress.ProgressAnimation;
import tinting.TintCallback;
import tinting.TintSource;
import transition.TransitionHelper;
import widget.ActionBarOverlayLayout;
import widget.LinkedControlView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MotionCopiesTest {

    /** A 400 px wide bar in its parent, with a drag helper driven by SwipeDragCallback. */
    private static final class Swipe {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final FrameLayout parent = new FrameLayout(activity);
        final View bar = new View(activity);
        final SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        final SwipeDragCallback callback = new SwipeDragCallback(behavior);

        Swipe() {
            parent.addView(bar, new FrameLayout.LayoutParams(400, 100));
            activity.setContentView(parent);
            shadowOf(Looper.getMainLooper()).idle();
            behavior.viewDragHelper = ViewDragHelper.create(parent, callback);
            behavior.listener = new DismissCallback(new TransientBar(bar));
        }

        /** Drags the bar by dx without velocity, lets go and lets it settle. */
        void dragAndRelease(int dx) {
            behavior.viewDragHelper.captureChildView(bar, 0);
            bar.offsetLeftAndRight(dx);
            long now = SystemClock.uptimeMillis();
            behavior.viewDragHelper.processTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 200, 50, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void swipeDragClampsByDirectionFadesWithDistanceAndSettlesOrDismisses() {
        Swipe swipe = new Swipe();
        swipe.callback.onViewCaptured(swipe.bar, 0);
        swipe.behavior.swipeDirection = 0;
        assertEquals(0, swipe.callback.clampViewPositionHorizontal(swipe.bar, -50, 0));
        assertEquals(400, swipe.callback.clampViewPositionHorizontal(swipe.bar, 500, 0));
        swipe.behavior.swipeDirection = 1;
        assertEquals(-400, swipe.callback.clampViewPositionHorizontal(swipe.bar, -500, 0));
        assertEquals(0, swipe.callback.clampViewPositionHorizontal(swipe.bar, 50, 0));
        assertEquals(0, swipe.callback.clampViewPositionVertical(swipe.bar, 30, 0));
        assertTrue(swipe.callback.tryCaptureView(swipe.bar, 0));
        assertFalse(swipe.callback.tryCaptureView(swipe.bar, 1));

        swipe.behavior.alphaStartSwipeDistance = 0.1f;
        swipe.behavior.alphaEndSwipeDistance = 0.6f;
        swipe.callback.onViewPositionChanged(swipe.bar, 20, 0, 0, 0);
        assertEquals(1f, swipe.bar.getAlpha(), 1e-6);
        swipe.callback.onViewPositionChanged(swipe.bar, 140, 0, 0, 0);
        assertEquals(0.5f, swipe.bar.getAlpha(), 1e-6);
        swipe.callback.onViewPositionChanged(swipe.bar, 300, 0, 0, 0);
        assertEquals(0f, swipe.bar.getAlpha(), 1e-6);

        swipe.behavior.swipeDirection = 2;
        swipe.dragAndRelease(150);
        assertEquals(0, swipe.bar.getLeft());
        assertEquals(View.VISIBLE, swipe.bar.getVisibility());
        swipe.dragAndRelease(300);
        assertEquals(400, swipe.bar.getLeft());
        assertEquals(View.GONE, swipe.bar.getVisibility());
    }

    @Test
    public void deferredTaskHandsItsEventToTheRegistryOnce() {
        ProcessLifecycleCounter process = new ProcessLifecycleCounter();
        List<Lifecycle.Event> events = new ArrayList<>();
        process.registry.addObserver((LifecycleEventObserver) (owner, event) -> events.add(event));
        DeferredTask task = new DeferredTask(process.registry, Lifecycle.Event.ON_CREATE);
        task.run();
        task.run();
        assertEquals(List.of(Lifecycle.Event.ON_CREATE), events);
    }

    private static int drawnColour(AnimatedDrawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 1, 1);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(0, 0);
    }

    @Test
    public void multiAnimatorListenerAppliesEachKindsEffects() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

        HideBottomViewOnScrollBehavior hide = new HideBottomViewOnScrollBehavior();
        hide.currentAnimator = new View(activity).animate();
        new MultiAnimatorListener(hide, 0).onAnimationEnd(animator);
        assertNull(hide.currentAnimator);

        LinkedControlView control = new LinkedControlView(activity);
        control.linkedView = new View(activity);
        MultiAnimatorListener linked = new MultiAnimatorListener(control, 1);
        linked.onAnimationStart(animator);
        assertFalse(control.isEnabled() || control.linkedView.isEnabled());
        linked.onAnimationCancel(animator);
        assertTrue(control.isEnabled() && control.linkedView.isEnabled());

        ValueAnimator loop = ValueAnimator.ofFloat(0f, 1f);
        new MultiAnimatorListener(new ProgressAnimation(loop), 2).onAnimationEnd(loop);
        assertTrue(loop.isStarted());
        loop.cancel();

        ActionBarOverlayLayout overlay = new ActionBarOverlayLayout();
        overlay.currentActionBarTopAnimator = new View(activity).animate();
        overlay.animatingForFling = true;
        new MultiAnimatorListener(overlay, 3).onAnimationEnd(animator);
        assertNull(overlay.currentActionBarTopAnimator);
        assertFalse(overlay.animatingForFling);

        TransitionHelper transition = new TransitionHelper();
        MultiAnimatorListener ending = new MultiAnimatorListener(transition, 4);
        animator.addListener(ending);
        ending.onAnimationEnd(animator);
        assertTrue(transition.ended);
        assertTrue(animator.getListeners() == null || !animator.getListeners().contains(ending));

        AnimatedDrawable drawable = new AnimatedDrawable();
        drawable.setColor(Color.WHITE);
        TintSource source = new TintSource();
        source.tintList = new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{Color.RED, Color.BLUE});
        source.stateSet = new int[]{android.R.attr.state_pressed};
        drawable.callbacks.add(new TintCallback(source));
        drawable.callbacks.add(new TintCallback(new TintSource()));
        MultiAnimatorListener tint = new MultiAnimatorListener(drawable, 5);
        tint.onAnimationStart(animator);
        assertEquals(Color.RED, drawnColour(drawable));
        tint.onAnimationEnd(animator);
        assertEquals(Color.BLUE, drawnColour(drawable));
    }
}
