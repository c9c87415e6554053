package widget;

import android.view.ViewPropertyAnimator;

/** The action bar overlay's animation state. */
public class ActionBarOverlayLayout {
    /** The running animation of the action bar's top, if any. */
    public ViewPropertyAnimator currentActionBarTopAnimator;
    /** True while the action bar animates for a fling. */
    public boolean animatingForFling;
}
