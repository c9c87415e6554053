/*
 * Forwards every text change in a field to MarkActivity.onInputChanged. The before and after hooks
 * only check their argument for null.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.telrevo.reportcardmaker.MarkActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MarkTextWatcher implements TextWatcher {

    public final MarkActivity activity;

    public MarkTextWatcher(MarkActivity markActivity) {
        this.activity = markActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Kotlin's parameter check throws if editable is null; nothing else happens after a
        // change.
        Intrinsics.checkNotNullParameter(editable, "editable");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        // Runs on each edit, deletions included, so the activity hears of every change to the
        // text.
        this.activity.onInputChanged();
    }
}
