package compat;

/** Controls the look and behaviour of a window's system bars. */
public abstract class InsetsControllerBase {
    public abstract void setLightStatusBars(boolean light);

    /** Light navigation bars need level 26; below it this does nothing. */
    public void setLightNavigationBars(boolean light) {
    }

    public abstract void applyBehaviorFlags();
}
