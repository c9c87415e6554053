package endicon;

import android.view.View;

/** A text field's end icon that fades in or out. */
public class IconDelegate {
    public final View icon;

    public IconDelegate(View icon) {
        this.icon = icon;
    }

    public void animateIcon(boolean show) {
        icon.animate().alpha(show ? 1f : 0f);
    }
}
