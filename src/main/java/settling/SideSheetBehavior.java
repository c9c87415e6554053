package settling;

import androidx.customview.widget.ViewDragHelper;

/** The side sheet's state and drag helper that its settle step reads. */
public class SideSheetBehavior {
    /** The sheet's state; 2 is settling. */
    public int state;
    public ViewDragHelper viewDragHelper;

    /** Sets the sheet's state. */
    public void setStateInternal(int state) {
        this.state = state;
    }
}
