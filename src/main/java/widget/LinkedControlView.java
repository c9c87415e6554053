package widget;

import android.content.Context;
import android.view.View;

/** A control whose enabled state another view follows while it animates. */
public class LinkedControlView extends View {
    public View linkedView;

    public LinkedControlView(Context context) {
        super(context);
    }
}
