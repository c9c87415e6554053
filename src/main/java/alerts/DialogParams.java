package alerts;

import android.content.DialogInterface;

/** What a {@link dialogs.DialogBuilder} puts into the dialog it creates. */
public final class DialogParams {
    public boolean cancelable = true;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
}
