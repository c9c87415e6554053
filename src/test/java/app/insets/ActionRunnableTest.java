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

import androidx.lifecycle.D_2;
import androidx.lifecycle.Lifecycle;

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
        androidx.activity.j_2 once = new androidx.activity.j_2();
        List<String> runs = new ArrayList<>();
        once.f = () -> runs.add("run");
        new ActionRunnable(once, 4).run();
        new ActionRunnable(once, 4).run();
        assertEquals(List.of("run"), runs);
        assertNull(once.f);

        D_2 process = new D_2();
        process.j.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        process.g = false;
        process.h = false;
        new ActionRunnable(process, 7).run();
        assertSame(Lifecycle.State.CREATED, process.j.getCurrentState());
        assertTrue(process.g && process.h);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View icon = new View(activity);
        DropdownDelegate dropdown = new DropdownDelegate(new AutoCompleteTextView(activity), icon);
        dropdown.popupShowing = true;
        new ActionRunnable(dropdown, 11).run();
        assertFalse(dropdown.popupShowing);
        assertFalse(icon.isActivated());
    }
}
