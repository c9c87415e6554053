package transition;

/** A transition that is told when its animator ends. */
public class TransitionHelper {
    public boolean ended;

    public void onEnd() {
        ended = true;
    }
}
