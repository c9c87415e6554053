package tinting;

/** An animation callback that tints a drawable from its source. */
public class TintCallback {
    public final TintSource source;

    public TintCallback(TintSource source) {
        this.source = source;
    }
}
