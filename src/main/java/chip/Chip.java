package chip;

import android.content.Context;
import android.widget.CompoundButton;

/** A chip with a second, internal check listener that CheckChangeListener forwards to. */
public class Chip extends com.google.android.material.chip.Chip {
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListenerInternal;

    public Chip(Context context) {
        super(context);
    }
}
