package app.insets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleCounter;

import endicon.DropdownDelegate;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {

    @Test
    public void defaultRecreatesALiveActivityAndLeavesAFinishingOne() {
        ActivityController<Activity> live = Robolectric.buildActivity(Activity.class).setup();
        Activity first = live.get();
        new ActionRunnable(first, 99).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isDestroyed());
        assertNotSame(first, live.get());

        Activity finishing = Robolectric.buildActivity(Activity.class).setup().get();
        finishing.finish();
        new ActionRunnable(finishing, 99).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(finishing.isDestroyed());
    }

    @Test
    public void postedActionsRunOnceDispatchPauseBeforeStopAndFollowThePopup() {
        androidx.activity.FullyDrawnExecutor once = new androidx.activity.FullyDrawnExecutor();
        List<String> runs = new ArrayList<>();
        once.runnable = () -> runs.add("run");
        new ActionRunnable(once, 4).run();
        new ActionRunnable(once, 4).run();
        assertEquals(List.of("run"), runs);
        assertNull(once.runnable);

        ProcessLifecycleCounter process = new ProcessLifecycleCounter();
        process.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        process.pauseSent = false;
        process.stopSent = false;
        new ActionRunnable(process, 7).run();
        assertSame(Lifecycle.State.CREATED, process.registry.getCurrentState());
        assertTrue(process.pauseSent && process.stopSent);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View icon = new View(activity);
        DropdownDelegate dropdown = new DropdownDelegate(new AutoCompleteTextView(activity), icon);
        dropdown.popupShowing = true;
        new ActionRunnable(dropdown, 11).run();
        assertFalse(dropdown.popupShowing);
        assertFalse(icon.isActivated());
    }
}
