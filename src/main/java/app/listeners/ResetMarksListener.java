/*
 * Dialog button handler that returns MarkActivity's form to a blank, editable state. It clears the
 * student fields, the twenty mark inputs and attendance, then either continues straight on or
 * loads an interstitial ad. Finally it makes the edit-only views visible, ticks all twenty row
 * checkboxes and shows the cursor again in the text fields. Every view is read from the activity's
 * fields, so the handler only works once they are bound. The first unbound view it checks throws
 * NullPointerException and stops the reset partway.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import prefs.PrefsStore;

import ads.AdLoadRequest;

import com.telrevo.reportcardmaker.MarkActivity;

import interstitial.Interstitial;

import kotlin.jvm.internal.Intrinsics;

public final class ResetMarksListener implements DialogInterface.OnClickListener {

    /**
     * The activity whose views are reset; it is the only state this listener holds.
     */
    public final MarkActivity activity;

    public ResetMarksListener(MarkActivity markActivity) {
        this.activity = markActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = MarkActivity.requestCode;
        MarkActivity this$0 = this.activity;
        // The Kotlin check throws if the listener was built with a null activity, before any view
        // is touched.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The four student fields and all twenty mark inputs go through resetView. attendanceInput
        // is not in this list; it is cleared directly below.
        PrefsStore.resetView(this$0.studentNameInput);
        PrefsStore.resetView(this$0.parentNameInput);
        PrefsStore.resetView(this$0.dateOfBirthInput);
        PrefsStore.resetView(this$0.rollNumberInput);
        // institutionNameInput, addressInput, sessionInput, classInput, examNameInput,
        // teacherNameInput and dateInput are never passed to resetView. Further down they only get
        // their cursor back, so their text survives a reset.
        PrefsStore.resetView(this$0.inputView0);
        PrefsStore.resetView(this$0.inputView1);
        PrefsStore.resetView(this$0.inputView2);
        PrefsStore.resetView(this$0.inputView3);
        PrefsStore.resetView(this$0.inputView4);
        PrefsStore.resetView(this$0.inputView5);
        PrefsStore.resetView(this$0.inputView6);
        PrefsStore.resetView(this$0.inputView7);
        PrefsStore.resetView(this$0.inputView8);
        PrefsStore.resetView(this$0.inputView9);
        PrefsStore.resetView(this$0.inputView10);
        PrefsStore.resetView(this$0.inputView11);
        PrefsStore.resetView(this$0.inputView12);
        PrefsStore.resetView(this$0.inputView13);
        PrefsStore.resetView(this$0.inputView14);
        PrefsStore.resetView(this$0.inputView15);
        PrefsStore.resetView(this$0.inputView16);
        PrefsStore.resetView(this$0.inputView17);
        PrefsStore.resetView(this$0.inputView18);
        PrefsStore.resetView(this$0.inputView19);
        // attendanceInput must already be bound. This is the first view the handler dereferences itself.
        EditText editText = this$0.attendanceInput;
        Intrinsics.checkNotNull(editText);
        // clear() empties the existing Editable in place rather than setting a new text object.
        editText.getText().clear();
        // shouldShowAd decides the branch. Neither branch returns from onClick, so the view
        // restoration below runs after either one.
        if (!MarkActivity.shouldShowAd(this$0)) {
            // With no ad the activity moves on directly. With an ad, InterstitialLoadCallback
            // shows it and FullScreenAdCallback later calls continueAfterAd.
            this$0.continueWithoutAd();
        } else {
            AdLoadRequest adRequest = this$0.adRequest;
            // adRequest must already be set when ads are enabled. A null request throws here and
            // skips every step after it.
            Intrinsics.checkNotNull(adRequest);
            // The load callback keeps the activity and, on success, stores and shows the ad
            // itself.
            Interstitial.load(this$0, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialLoadCallback(this$0));
        }
        // Twenty-two edit-only views, editOnlyView0 to editOnlyView21, are made visible one by one
        // in this order.
        View view = this$0.editOnlyView0;
        Intrinsics.checkNotNull(view);
        // 0 is View.VISIBLE.
        view.setVisibility(0);
        View view2 = this$0.editOnlyView1;
        Intrinsics.checkNotNull(view2);
        view2.setVisibility(0);
        View view3 = this$0.editOnlyView2;
        Intrinsics.checkNotNull(view3);
        view3.setVisibility(0);
        View view4 = this$0.editOnlyView3;
        Intrinsics.checkNotNull(view4);
        view4.setVisibility(0);
        View view5 = this$0.editOnlyView4;
        Intrinsics.checkNotNull(view5);
        view5.setVisibility(0);
        View view6 = this$0.editOnlyView5;
        Intrinsics.checkNotNull(view6);
        view6.setVisibility(0);
        View view7 = this$0.editOnlyView6;
        Intrinsics.checkNotNull(view7);
        view7.setVisibility(0);
        View view8 = this$0.editOnlyView7;
        Intrinsics.checkNotNull(view8);
        view8.setVisibility(0);
        View view9 = this$0.editOnlyView8;
        Intrinsics.checkNotNull(view9);
        view9.setVisibility(0);
        View view10 = this$0.editOnlyView9;
        Intrinsics.checkNotNull(view10);
        view10.setVisibility(0);
        View view11 = this$0.editOnlyView10;
        Intrinsics.checkNotNull(view11);
        view11.setVisibility(0);
        View view12 = this$0.editOnlyView11;
        Intrinsics.checkNotNull(view12);
        view12.setVisibility(0);
        View view13 = this$0.editOnlyView12;
        Intrinsics.checkNotNull(view13);
        view13.setVisibility(0);
        View view14 = this$0.editOnlyView13;
        Intrinsics.checkNotNull(view14);
        view14.setVisibility(0);
        View view15 = this$0.editOnlyView14;
        Intrinsics.checkNotNull(view15);
        view15.setVisibility(0);
        View view16 = this$0.editOnlyView15;
        Intrinsics.checkNotNull(view16);
        view16.setVisibility(0);
        View view17 = this$0.editOnlyView16;
        Intrinsics.checkNotNull(view17);
        view17.setVisibility(0);
        View view18 = this$0.editOnlyView17;
        Intrinsics.checkNotNull(view18);
        view18.setVisibility(0);
        View view19 = this$0.editOnlyView18;
        Intrinsics.checkNotNull(view19);
        view19.setVisibility(0);
        View view20 = this$0.editOnlyView19;
        Intrinsics.checkNotNull(view20);
        view20.setVisibility(0);
        View view21 = this$0.editOnlyView20;
        Intrinsics.checkNotNull(view21);
        view21.setVisibility(0);
        View view22 = this$0.editOnlyView21;
        Intrinsics.checkNotNull(view22);
        view22.setVisibility(0);
        // All twenty row checkboxes, rowCheck1 to rowCheck20, are set checked. Their numbering
        // starts at 1, unlike the mark inputs and edit-only views, which start at 0.
        CompoundButton checkBox = this$0.rowCheck1;
        Intrinsics.checkNotNull(checkBox);
        // setChecked(true) leaves a box that is already checked as it is.
        checkBox.setChecked(true);
        CompoundButton checkBox2 = this$0.rowCheck2;
        Intrinsics.checkNotNull(checkBox2);
        checkBox2.setChecked(true);
        CompoundButton checkBox3 = this$0.rowCheck3;
        Intrinsics.checkNotNull(checkBox3);
        checkBox3.setChecked(true);
        CompoundButton checkBox4 = this$0.rowCheck4;
        Intrinsics.checkNotNull(checkBox4);
        checkBox4.setChecked(true);
        CompoundButton checkBox5 = this$0.rowCheck5;
        Intrinsics.checkNotNull(checkBox5);
        checkBox5.setChecked(true);
        CompoundButton checkBox6 = this$0.rowCheck6;
        Intrinsics.checkNotNull(checkBox6);
        checkBox6.setChecked(true);
        CompoundButton checkBox7 = this$0.rowCheck7;
        Intrinsics.checkNotNull(checkBox7);
        checkBox7.setChecked(true);
        CompoundButton checkBox8 = this$0.rowCheck8;
        Intrinsics.checkNotNull(checkBox8);
        checkBox8.setChecked(true);
        CompoundButton checkBox9 = this$0.rowCheck9;
        Intrinsics.checkNotNull(checkBox9);
        checkBox9.setChecked(true);
        CompoundButton checkBox10 = this$0.rowCheck10;
        Intrinsics.checkNotNull(checkBox10);
        checkBox10.setChecked(true);
        CompoundButton checkBox11 = this$0.rowCheck11;
        Intrinsics.checkNotNull(checkBox11);
        checkBox11.setChecked(true);
        CompoundButton checkBox12 = this$0.rowCheck12;
        Intrinsics.checkNotNull(checkBox12);
        checkBox12.setChecked(true);
        CompoundButton checkBox13 = this$0.rowCheck13;
        Intrinsics.checkNotNull(checkBox13);
        checkBox13.setChecked(true);
        CompoundButton checkBox14 = this$0.rowCheck14;
        Intrinsics.checkNotNull(checkBox14);
        checkBox14.setChecked(true);
        CompoundButton checkBox15 = this$0.rowCheck15;
        Intrinsics.checkNotNull(checkBox15);
        checkBox15.setChecked(true);
        CompoundButton checkBox16 = this$0.rowCheck16;
        Intrinsics.checkNotNull(checkBox16);
        checkBox16.setChecked(true);
        CompoundButton checkBox17 = this$0.rowCheck17;
        Intrinsics.checkNotNull(checkBox17);
        checkBox17.setChecked(true);
        CompoundButton checkBox18 = this$0.rowCheck18;
        Intrinsics.checkNotNull(checkBox18);
        checkBox18.setChecked(true);
        CompoundButton checkBox19 = this$0.rowCheck19;
        Intrinsics.checkNotNull(checkBox19);
        checkBox19.setChecked(true);
        CompoundButton checkBox20 = this$0.rowCheck20;
        Intrinsics.checkNotNull(checkBox20);
        checkBox20.setChecked(true);
        // The cursor is turned back on for all twelve text fields.
        TextView textView = this$0.institutionNameInput;
        Intrinsics.checkNotNull(textView);
        textView.setCursorVisible(true);
        TextView textView2 = this$0.addressInput;
        Intrinsics.checkNotNull(textView2);
        textView2.setCursorVisible(true);
        TextView textView3 = this$0.sessionInput;
        Intrinsics.checkNotNull(textView3);
        textView3.setCursorVisible(true);
        // The four student fields were emptied by resetView above; here they only regain their
        // cursor.
        TextView textView4 = this$0.studentNameInput;
        Intrinsics.checkNotNull(textView4);
        textView4.setCursorVisible(true);
        TextView textView5 = this$0.parentNameInput;
        Intrinsics.checkNotNull(textView5);
        textView5.setCursorVisible(true);
        TextView textView6 = this$0.dateOfBirthInput;
        Intrinsics.checkNotNull(textView6);
        textView6.setCursorVisible(true);
        TextView textView7 = this$0.classInput;
        Intrinsics.checkNotNull(textView7);
        textView7.setCursorVisible(true);
        TextView textView8 = this$0.rollNumberInput;
        Intrinsics.checkNotNull(textView8);
        textView8.setCursorVisible(true);
        // attendanceInput is the one field in this group typed as EditText; the others are held as
        // TextView.
        EditText editText2 = this$0.attendanceInput;
        Intrinsics.checkNotNull(editText2);
        editText2.setCursorVisible(true);
        TextView textView9 = this$0.examNameInput;
        Intrinsics.checkNotNull(textView9);
        textView9.setCursorVisible(true);
        TextView textView10 = this$0.teacherNameInput;
        Intrinsics.checkNotNull(textView10);
        textView10.setCursorVisible(true);
        TextView textView11 = this$0.dateInput;
        Intrinsics.checkNotNull(textView11);
        // dateInput is the last field handled, and nothing else runs after its cursor is turned
        // back on.
        textView11.setCursorVisible(true);
    }
}
