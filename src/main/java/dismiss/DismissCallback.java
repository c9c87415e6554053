package dismiss;

import android.view.View;

/** Dismisses a transient bar that was swiped away. */
public class DismissCallback {
    public final TransientBar bar;

    public DismissCallback(TransientBar bar) {
        this.bar = bar;
    }

    public void onDismiss(View view) {
        view.setVisibility(View.GONE);
    }
}
