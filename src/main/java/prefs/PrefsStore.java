package prefs;

import android.content.SharedPreferences;
import android.widget.TextView;

/** Moves text between the form's fields and the shared preferences. */
public final class PrefsStore {
    private PrefsStore() {
    }

    /** Queues the field's current text under key; the caller applies the editor. */
    public static void putText(TextView view, SharedPreferences.Editor editor, String key) {
        editor.putString(key, view.getText().toString());
    }

    /** Clears an input. */
    public static void resetView(TextView view) {
        view.setText("");
    }
}
