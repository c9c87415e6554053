package endicon;

import android.view.View;
import android.widget.AutoCompleteTextView;

/** A dropdown field's end icon, which shows whether the popup is open. */
public class DropdownDelegate {
    public final AutoCompleteTextView autoCompleteView;
    public final View icon;
    public boolean popupShowing;

    public DropdownDelegate(AutoCompleteTextView autoCompleteView, View icon) {
        this.autoCompleteView = autoCompleteView;
        this.icon = icon;
    }

    public void updateIcon(boolean showing) {
        icon.setActivated(showing);
    }
}
