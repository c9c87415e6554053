/*
 * Dialog button handler whose action depends on type. Types 0 and 2, and any value other than 1,
 * dismiss the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.telrevo.reportcardmaker.MainActivity;
import com.telrevo.reportcardmaker.MarkActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogButtonListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                int defaultInt = MainActivity.DEFAULT_INT;
                dialog.dismiss();
                return;
            }
            // Type 1 returns without dismissing. The which argument is ignored in every case.
            case 1: {
                int defaultInt = MarkActivity.DEFAULT_INT;
                return;
            }
            case 2: {
                int defaultInt = MarkActivity.DEFAULT_INT;
                dialog.dismiss();
                return;
            }
            default: {
                int defaultInt = MarkActivity.DEFAULT_INT;
                dialog.dismiss();
                return;
            }
        }
    }
}
