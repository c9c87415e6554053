package behavior;

import android.view.ViewPropertyAnimator;

/** The hide-on-scroll behaviour's animation state. */
public class HideBottomViewOnScrollBehavior {
    /** The running slide animation, if any. */
    public ViewPropertyAnimator currentAnimator;
}
