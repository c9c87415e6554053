/*
 * Moves checkbox changes into MainActivity state, or passes them on to a Chip, depending on type.
 * For types 0 to 4 the new state is read from buttonView rather than from the isChecked argument.
 * Target is cast according to type, so a listener built with a mismatched pair fails with
 * ClassCastException. In types 1 to 4 the exclusivity works through setChecked calls on the
 * sibling boxes, which can trigger their own change listeners.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.telrevo.reportcardmaker.MainActivity;
import chip.Chip;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 records attendChecked. Types 1 to 4 each track one of four mutually exclusive choices.
 * Any other type forwards to the Chip's internal listener.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * Holds a MainActivity for types 0 to 4 and a Chip for any other type.
     */
    public final KeyEvent.Callback target;

    public CheckChangeListener(KeyEvent.Callback p, int type) {
        this.type = type;
        this.target = p;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        KeyEvent.Callback target = this.target;
        switch (type) {
            case 0: {
                int defaultInt = MainActivity.DEFAULT_INT;
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Stores the box's current state, so unchecking it records false as well.
                activity.attendChecked = buttonView.isChecked();
                return;
            }
            case 1: {
                int defaultInt = MainActivity.DEFAULT_INT;
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The four choices exclude each other.
                if (activity.bcChecked = buttonView.isChecked()) {
                    // Reached only when this box became checked, with bcChecked already true. For
                    // example, if yc was checked and bc is then checked, yc, wc and vc are set
                    // false. Each setChecked(false) fires that box's own listener if one is
                    // attached. Such a listener records false and clears nothing further.
                    CompoundButton button1 = activity.ycCheckBox;
                    // Throws if the activity's box field is still null.
                    Intrinsics.checkNotNull(button1);
                    button1.setChecked(false);
                    CompoundButton button2 = activity.wcCheckBox;
                    Intrinsics.checkNotNull(button2);
                    button2.setChecked(false);
                    CompoundButton button3 = activity.vcCheckBox;
                    Intrinsics.checkNotNull(button3);
                    button3.setChecked(false);
                }
                return;
            }
            case 2: {
                int defaultInt = MainActivity.DEFAULT_INT;
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.ycChecked = buttonView.isChecked()) {
                    // Same pattern for yc: when it becomes checked, bc, wc and vc are cleared.
                    CompoundButton button1 = activity.bcCheckBox;
                    Intrinsics.checkNotNull(button1);
                    button1.setChecked(false);
                    CompoundButton button2 = activity.wcCheckBox;
                    Intrinsics.checkNotNull(button2);
                    button2.setChecked(false);
                    CompoundButton button3 = activity.vcCheckBox;
                    Intrinsics.checkNotNull(button3);
                    button3.setChecked(false);
                }
                return;
            }
            case 3: {
                int defaultInt = MainActivity.DEFAULT_INT;
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.vcChecked = buttonView.isChecked()) {
                    // For vc, the cleared boxes are yc, wc and bc.
                    CompoundButton button1 = activity.ycCheckBox;
                    Intrinsics.checkNotNull(button1);
                    button1.setChecked(false);
                    CompoundButton button2 = activity.wcCheckBox;
                    Intrinsics.checkNotNull(button2);
                    button2.setChecked(false);
                    CompoundButton button3 = activity.bcCheckBox;
                    Intrinsics.checkNotNull(button3);
                    button3.setChecked(false);
                }
                return;
            }
            case 4: {
                int defaultInt = MainActivity.DEFAULT_INT;
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.wcChecked = buttonView.isChecked()) {
                    // For wc, the cleared boxes are yc, bc and vc.
                    CompoundButton button1 = activity.ycCheckBox;
                    Intrinsics.checkNotNull(button1);
                    button1.setChecked(false);
                    CompoundButton button2 = activity.bcCheckBox;
                    Intrinsics.checkNotNull(button2);
                    button2.setChecked(false);
                    CompoundButton button3 = activity.vcCheckBox;
                    Intrinsics.checkNotNull(button3);
                    button3.setChecked(false);
                }
                return;
            }
            default: {
                // Forwards the original arguments unchanged. A null internal listener makes the
                // change a no-op.
                CompoundButton.OnCheckedChangeListener listener = ((Chip) target).onCheckedChangeListenerInternal;
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                return;
            }
        }
    }
}
