/*
 * Handles clicks on the MarkActivity screen in one of two modes fixed at construction: mode 0
 * checks the report form and moves on to the next step, and every other mode shows a help dialog.
 * In mode 0 the activity's access check comes first; without access the click only calls
 * requestAccess. With access, twelve text fields are read, and the first empty one in a fixed
 * order gets an inline error, focus and a short toast, while a percentage above 100 stops with its
 * own toast. Only when every check passes are the editing-only views hidden and an ActionRunnable
 * posted to run 100 ms later.
 */
package app.listeners;

import alerts.DialogParams;
import checks.NullChecks;
import dialogs.DialogBuilder;
import app.insets.ActionRunnable;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.telrevo.reportcardmaker.MarkActivity;

/**
 * One instance is bound to one button; every click reads the activity's fields afresh, so the text
 * checked is always what is on screen at the moment of the click.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 means form submission and any other value means the help
     * dialog. It is final, so a listener never changes behaviour after creation.
     */
    public final int mode;
    /**
     * Holds the activity rather than its views, so input fields and flags are looked up at click
     * time and not captured when the listener is built.
     */
    public final MarkActivity activity;

    public ActionClickListener(MarkActivity markActivity, int i) {
        this.mode = i;
        this.activity = markActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MarkActivity markActivity = this.activity;
        // Only case 0 is spelled out, so modes 1, 2 or -1 all reach the default help dialog.
        switch (this.mode) {
            case 0: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                // When checkAccess is false, nothing is read or checked on this click:
                // requestAccess is called and the method returns, so the form is only processed on
                // a later tap.
                if (MarkActivity.checkAccess(markActivity)) {
                    EditText institutionInput = markActivity.institutionNameInput;
                    NullChecks.checkNotNull(institutionInput);
                    // Each field is copied to a String before any check. getText().toString()
                    // gives an empty string for an empty field, which is what the length tests
                    // below look for.
                    String institution = institutionInput.getText().toString();
                    EditText addressInput = markActivity.addressInput;
                    NullChecks.checkNotNull(addressInput);
                    String address = addressInput.getText().toString();
                    EditText sessionInput = markActivity.sessionInput;
                    NullChecks.checkNotNull(sessionInput);
                    String session = sessionInput.getText().toString();
                    EditText studentInput = markActivity.studentNameInput;
                    NullChecks.checkNotNull(studentInput);
                    String student = studentInput.getText().toString();
                    EditText parentInput = markActivity.parentNameInput;
                    NullChecks.checkNotNull(parentInput);
                    String parent = parentInput.getText().toString();
                    EditText birthInput = markActivity.dateOfBirthInput;
                    NullChecks.checkNotNull(birthInput);
                    String dateOfBirth = birthInput.getText().toString();
                    EditText examInput = markActivity.examNameInput;
                    NullChecks.checkNotNull(examInput);
                    String exam = examInput.getText().toString();
                    EditText classInput = markActivity.classInput;
                    NullChecks.checkNotNull(classInput);
                    String className = classInput.getText().toString();
                    EditText rollInput = markActivity.rollNumberInput;
                    NullChecks.checkNotNull(rollInput);
                    String rollNumber = rollInput.getText().toString();
                    EditText attendanceInput = markActivity.attendanceInput;
                    NullChecks.checkNotNull(attendanceInput);
                    String attendance = attendanceInput.getText().toString();
                    EditText teacherInput = markActivity.teacherNameInput;
                    NullChecks.checkNotNull(teacherInput);
                    String teacher = teacherInput.getText().toString();
                    EditText dateInput = markActivity.dateInput;
                    NullChecks.checkNotNull(dateInput);
                    String date = dateInput.getText().toString();

                    String message;
                    EditText invalidInput;
                    // The checks run top to bottom and only the first empty field is reported. For
                    // example, with institution "ABC" and address "", the message is "Enter
                    // Address" and addressInput gets the error even if later fields are empty too.
                    // Only length zero fails, so a field holding a single space passes.
                    if (institution.length() == 0) {
                        message = "Enter institution name";
                        invalidInput = markActivity.institutionNameInput;
                    } else if (address.length() == 0) {
                        message = "Enter Address";
                        invalidInput = markActivity.addressInput;
                    } else if (session.length() == 0) {
                        message = "Enter Session";
                        invalidInput = markActivity.sessionInput;
                    } else if (student.length() == 0) {
                        message = "Enter Student's name";
                        invalidInput = markActivity.studentNameInput;
                    } else if (parent.length() == 0) {
                        message = "Enter Parent's name";
                        invalidInput = markActivity.parentNameInput;
                    } else if (dateOfBirth.length() == 0) {
                        message = "Enter Date of Birth";
                        invalidInput = markActivity.dateOfBirthInput;
                    } else if (exam.length() == 0) {
                        message = "Enter examination name";
                        invalidInput = markActivity.examNameInput;
                    } else if (className.length() == 0) {
                        message = "Enter class";
                        invalidInput = markActivity.classInput;
                    } else if (rollNumber.length() == 0) {
                        message = "Enter roll number";
                        invalidInput = markActivity.rollNumberInput;
                    } else if (attendance.length() == 0 && markActivity.attendanceEnabled) {
                        message = "Enter attendance";
                        invalidInput = markActivity.attendanceInput;
                    } else if (teacher.length() == 0) {
                        message = "Enter Teacher's name";
                        invalidInput = markActivity.teacherNameInput;
                    } else if (date.length() == 0) {
                        message = "Enter Date";
                        invalidInput = markActivity.dateInput;
                    } else {
                        // percentage comes from the activity and is not computed here. A value
                        // such as 104.5 blocks submission even after all text fields pass, while
                        // exactly 100.0 is allowed.
                        if (markActivity.percentage > 100.0) {
                            Toast.makeText(markActivity, "Check values(Marks/Scored)", 0).show();
                            return;
                        }
                        // Hide the editing-only views, then continue after a short delay
                        View[] editOnlyViews = {
                                markActivity.editOnlyView0, markActivity.editOnlyView1,
                                markActivity.editOnlyView2, markActivity.editOnlyView3,
                                markActivity.editOnlyView4, markActivity.editOnlyView5,
                                markActivity.editOnlyView6, markActivity.editOnlyView7,
                                markActivity.editOnlyView8, markActivity.editOnlyView9,
                                markActivity.editOnlyView10, markActivity.editOnlyView11,
                                markActivity.editOnlyView12, markActivity.editOnlyView13,
                                markActivity.editOnlyView14, markActivity.editOnlyView15,
                                markActivity.editOnlyView16, markActivity.editOnlyView17,
                                markActivity.editOnlyView18, markActivity.editOnlyView19,
                                markActivity.editOnlyView20, markActivity.editOnlyView21
                        };
                        // setVisibility(8) is View.GONE, so each view is hidden and also gives up
                        // its layout space, in array order.
                        for (View editOnlyView : editOnlyViews) {
                            NullChecks.checkNotNull(editOnlyView);
                            editOnlyView.setVisibility(8);
                        }
                        // The no-argument Handler binds to the calling thread's looper, the one
                        // the click arrived on. The runnable therefore runs on that thread no
                        // sooner than 100 ms after the views above were hidden.
                        new Handler().postDelayed(new ActionRunnable(markActivity, 1), 100L);
                        return;
                    }
                    // Reached only from the failing branches above, each of which sets both
                    // invalidInput and message. setError marks the field itself, requestFocus
                    // moves the cursor there, and the toast repeats the same text.
                    NullChecks.checkNotNull(invalidInput);
                    invalidInput.setError(message);
                    invalidInput.requestFocus();
                    Toast.makeText(markActivity, message, 0).show();
                } else {
                    markActivity.requestAccess();
                }
                return;
            }
            default: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                // Help dialog shown for every non-zero mode; its text explains the P/A notation
                // and the * markers the user taps to enter values. Its single OK button is wired
                // to a DialogButtonListener.
                DialogBuilder builder = new DialogBuilder(markActivity);
                DialogParams params = builder.params;
                params.cancelable = false;
                params.message = "-->  P/A means Present/Absent\n-->  Click on  *  to enter values.";
                builder.setPositiveButton("OK", new DialogButtonListener(1));
                builder.create().show();
                return;
            }
        }
    }
}
