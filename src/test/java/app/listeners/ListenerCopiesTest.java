package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipDescription;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import chip.Chip;
import com.telrevo.reportcardmaker.R;
import graphics.InsetsHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListenerCopiesTest {

    @Test
    public void checkChangeDefaultForwardsAChipsChangeToItsInternalListener() {
        Chip chip = new Chip(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<Boolean> seen = new ArrayList<>();
        CheckChangeListener listener = new CheckChangeListener(chip, 5);
        listener.onCheckedChanged(chip, true);
        chip.onCheckedChangeListenerInternal = (CompoundButton button, boolean checked) -> seen.add(checked);
        listener.onCheckedChanged(chip, true);
        listener.onCheckedChanged(chip, false);
        assertEquals(List.of(true, false), seen);
    }

    @Test
    public void commitContentDeliversTheImeContentToTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        List<ContentInfoCompat> received = new ArrayList<>();
        ViewCompat.setOnReceiveContentListener(view, new String[]{"image/*"}, (v, payload) -> {
            received.add(payload);
            return null;
        });
        Uri content = Uri.parse("content://images/1");
        Uri link = Uri.parse("https://example.org/1");
        InputContentInfoCompat info = new InputContentInfoCompat(content, new ClipDescription("photo", new String[]{"image/png"}), link);

        assertTrue(new PermissionResultCallback(view).commitContent(new InsetsHost(info, 0), 1, null));
        ContentInfoCompat payload = received.get(0);
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, payload.getSource());
        assertEquals(content, payload.getClip().getItemAt(0).getUri());
        assertEquals(link, payload.getLinkUri());
        assertTrue(payload.getExtras().containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));

        ViewCompat.setOnReceiveContentListener(view, new String[]{"image/*"}, (v, p) -> p);
        assertFalse(new PermissionResultCallback(view).commitContent(new InsetsHost(info, 0), 0, null));
    }
}
