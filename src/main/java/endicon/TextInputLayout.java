package endicon;

import android.view.View;

/** The text field layout's input frame, which ActionRunnable 12 lays out again. */
public class TextInputLayout {
    public final View inputFrame;

    public TextInputLayout(View inputFrame) {
        this.inputFrame = inputFrame;
    }
}
