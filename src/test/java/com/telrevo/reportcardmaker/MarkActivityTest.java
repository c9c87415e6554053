/*
 * Robolectric tests for the report-card screen. They check which subject rows, attendance row and
 * card colour an opening shows, the present/absent boxes, live totals, percentage and grade, the
 * help dialog, and the storage check on Generate. They also check saving the card as a JPEG
 * through MediaStore with fields remembered in preferences, the "New Report Card" reset, and
 * validation order. fillForm and generateAndSave are package-visible because AdFlowTest reuses
 * them to reach the saved dialog. The save runs 100 ms after Generate, so tests advance the
 * main-looper clock.
 */
package com.telrevo.reportcardmaker;

import static com.telrevo.reportcardmaker.Screens.app;
import static com.telrevo.reportcardmaker.Screens.openReport;
import static com.telrevo.reportcardmaker.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarkActivityTest {

    private static SharedPreferences prefs() {
        return app().getSharedPreferences("ExamReportCardMaker", Context.MODE_PRIVATE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the twelve fields in their order, then two subjects. */
    static void fillForm(MarkActivity report) {
        // Fields and values are paired by index; both arrays hold twelve entries.
        EditText[] fields = twelveFields(report);
        String[] values = {"Hill School", "1 Main Road", "2026-27", "Asha", "Ravi", "01-02-2015", "5", "12", "180/200", "Final",
                "Mrs Rao", "16-12-2026"};
        for (int i = 0; i < fields.length; i++) {
            type(fields[i], values[i]);
        }
        // The marks edits hold each subject's maximum and the input views the scored marks: Maths
        // 80 of 100 and Science 35 of 50.
        type(report.subject1Edit, "Maths");
        type(report.marks1Edit, "100");
        type(report.inputView0, "80");
        type(report.subject2Edit, "Science");
        type(report.marks2Edit, "50");
        type(report.inputView1, "35");
    }

    private static EditText[] twelveFields(MarkActivity report) {
        return new EditText[]{report.institutionNameInput, report.addressInput, report.sessionInput, report.studentNameInput,
                report.parentNameInput, report.dateOfBirthInput, report.classInput, report.rollNumberInput,
                report.attendanceInput, report.examNameInput, report.teacherNameInput, report.dateInput};
    }

    private static void generate(MarkActivity report) {
        report.findViewById(R.id.btn_generate).performClick();
    }

    /** Taps Generate with the MediaStore entry's bytes caught, and lets the 100 ms delay pass. */
    static ByteArrayOutputStream generateAndSave(MarkActivity report) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The supplier returns the same stream, so whatever the save writes to this MediaStore
        // entry is caught in bytes.
        shadowOf(report.getContentResolver()).registerOutputStreamSupplier(
                Uri.parse("content://media/external_primary/file/1"), () -> bytes);
        generate(report);
        // 100 ms matches the save delay; another test shows nothing is inserted at 99 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return bytes;
    }

    @Test
    public void openShowsTheChosenRowsAttendanceAndCardAndRestoresSavedFields() {
        // Stored before opening so the activity restores them into its fields.
        prefs().edit().putString("Tit", "Hill School").putString("Exm", "Final").putString("S2", "Science")
                .putString("EM2", "50").putString("DATE", "16-12-2026").apply();
        MarkActivity report = openReport("3", false, R.id.check_bc);
        // Twenty subject rows exist; with "3" only the first three are visible and the rest are
        // GONE.
        for (int i = 0; i < 20; i++) {
            View row = (View) report.subjectInputs.get(i).getParent();
            assertEquals("row " + (i + 1), i < 3 ? View.VISIBLE : View.GONE, row.getVisibility());
        }
        assertEquals(View.GONE, report.findViewById(R.id.attend_row).getVisibility());
        assertFalse(report.attendanceEnabled);
        // Opening with check_bc paints the scroll's content blue.
        assertEquals(ContextCompat.getColor(report, R.color.card_blue), ((ColorDrawable) report.reportScroll.getChildAt(0).getBackground()).getColor());
        assertEquals("Hill School", report.institutionNameInput.getText().toString());
        assertEquals("Final", report.examNameInput.getText().toString());
        assertEquals("Science", report.subject2Edit.getText().toString());
        assertEquals("50", report.marks2Edit.getText().toString());
        assertEquals("16-12-2026", report.dateInput.getText().toString());

        MarkActivity white = openReport("1", true, 0);
        assertEquals(View.VISIBLE, white.findViewById(R.id.attend_row).getVisibility());
        // A card id of 0 leaves the content with no background at all.
        assertNull(white.reportScroll.getChildAt(0).getBackground());
    }

    @Test
    public void presentAbsentBoxSwapsThePlaceholderAndClearsTheMarks() {
        MarkActivity report = openReport("2", true, 0);
        type(report.inputView1, "40");
        // rowCheck2 belongs to the second row, whose scored field is inputView1 and whose
        // placeholder is placeholderView1.
        report.rowCheck2.performClick();
        assertEquals(View.VISIBLE, report.placeholderView1.getVisibility());
        assertEquals(View.GONE, report.inputView1.getVisibility());
        // The typed 40 is cleared when the row is marked absent, so toggling back shows an empty
        // field.
        assertEquals("", report.inputView1.getText().toString());
        report.rowCheck2.performClick();
        assertEquals(View.GONE, report.placeholderView1.getVisibility());
        assertEquals(View.VISIBLE, report.inputView1.getVisibility());
    }

    @Test
    public void typingMarksUpdatesTotalPercentageAndGrade() {
        MarkActivity report = openReport("3", true, 0);
        type(report.marks1Edit, "100");
        type(report.marks2Edit, "100");
        type(report.marks3Edit, "50");
        type(report.inputView0, "90");
        type(report.inputView1, "70");
        type(report.inputView2, "20");
        // 90 + 70 + 20 = 180 scored of 100 + 100 + 50 = 250 maximum; 180 / 250 = 72.00%, which
        // gives B.
        assertEquals("Total: 180 / 250", report.<TextView>findViewById(R.id.tv_total).getText().toString());
        assertEquals(72.0, report.percentage, 1e-9);
        assertEquals("Percentage: 72.00%", report.<TextView>findViewById(R.id.tv_percentage).getText().toString());
        assertEquals("Grade: B", report.<TextView>findViewById(R.id.tv_grade).getText().toString());

        // an absent subject counts in neither total
        report.rowCheck3.performClick();
        // Marking the third row absent drops its 20 and 50: 160 / 200 = 80%, which gives A.
        assertEquals("Total: 160 / 200", report.<TextView>findViewById(R.id.tv_total).getText().toString());
        assertEquals("Grade: A", report.<TextView>findViewById(R.id.tv_grade).getText().toString());
        // With 10 scored and the second field empty, the percentage falls to a fail and the grade
        // reads F.
        type(report.inputView0, "10");
        type(report.inputView1, "");
        assertEquals("Grade: F", report.<TextView>findViewById(R.id.tv_grade).getText().toString());
    }

    @Test
    public void helpShowsThePresentAbsentDialog() {
        MarkActivity report = openReport("1", true, 0);
        report.findViewById(R.id.btn_help).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        // The dialog's message text must match exactly, line break and spacing included.
        assertEquals("-->  P/A means Present/Absent\n-->  Click on  *  to enter values.", message.getText().toString());
    }

    @Test
    public void generateWithoutStorageAccessAsksForIt() {
        MarkActivity report = openReport("1", true, 0);
        // Denied after opening, so only Generate hits the missing permission.
        shadowOf(app()).denyPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        fillForm(report);
        generate(report);
        assertEquals(MarkActivity.requestCode, shadowOf(report).getLastRequestedPermission().requestCode);
        // The edit-only view stays visible, showing generation stopped before hiding anything.
        assertEquals(View.VISIBLE, report.editOnlyView0.getVisibility());
    }

    @Test
    public void generateSavesTheReportAsJpegAndTheFieldsForNextTime() {
        // a coloured card taller than the screen, scrolled to the top
        MarkActivity report = openReport("6", true, R.id.check_vc);
        fillForm(report);
        // Content taller than the viewport shows the capture takes the whole card, not just the
        // visible part.
        assertTrue(report.reportScroll.getChildAt(0).getHeight() > report.reportScroll.getHeight());
        ShadowContentResolver resolver = shadowOf(report.getContentResolver());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        resolver.registerOutputStreamSupplier(Uri.parse("content://media/external_primary/file/1"), () -> bytes);
        generate(report);
        // The edit-only views are hidden at once on the tap, before the delayed save.
        for (View view : new View[]{report.editOnlyView0, report.editOnlyView19, report.editOnlyView20, report.editOnlyView21}) {
            assertEquals(View.GONE, view.getVisibility());
        }
        // Nothing is inserted at 99 ms; one more millisecond runs the save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        assertTrue(resolver.getInsertStatements().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));

        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        // The name comes from roll number 12 and student Asha, and the folder from class 5 and
        // exam Final in fillForm's values.
        assertEquals("R.No-12_Asha.jpg", values.getAsString("_display_name"));
        assertEquals("Documents/Exam Report Card/Class-5_Final", values.getAsString("relative_path"));
        byte[] jpeg = bytes.toByteArray();
        // JPEG data starts with the bytes FF D8; masking with 0xff undoes Java's signed bytes.
        assertTrue(jpeg.length > 2 && (jpeg[0] & 0xff) == 0xFF && (jpeg[1] & 0xff) == 0xD8);
        // the card colour runs from the top edge to the bottom edge
        Bitmap card = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        int violet = ContextCompat.getColor(report, R.color.card_violet);
        // Samples one row near the top and one near the bottom at x = 2.
        for (int y : new int[]{2, card.getHeight() - 3}) {
            int pixel = card.getPixel(2, y);
            // Shifts 0, 8 and 16 compare blue, green and red and skip alpha; the tolerance of 8
            // allows for lossy JPEG colour.
            for (int shift = 0; shift <= 16; shift += 8) {
                assertEquals("y " + y, (violet >> shift) & 0xff, (pixel >> shift) & 0xff, 8);
            }
        }
        // Saving stores the form fields under these keys for the next opening.
        assertEquals("Hill School", prefs().getString("Tit", null));
        assertEquals("Final", prefs().getString("Exm", null));
        assertEquals("Science", prefs().getString("S2", null));
        assertEquals("50", prefs().getString("EM2", null));
        assertEquals("Mrs Rao", prefs().getString("TN", null));
        AlertDialog saved = (AlertDialog) ShadowDialog.getLatestDialog();
        // The saved dialog shows the activity's savedMessage.
        assertEquals(report.savedMessage, saved.<TextView>findViewById(android.R.id.message).getText().toString());
    }

    @Test
    public void newReportCardClearsTheStudentAndShowsTheHiddenViews() {
        MarkActivity report = openReport("2", true, 0);
        fillForm(report);
        // The second subject is toggled to absent before saving; after the reset its box is
        // checked and its scored field is shown again.
        report.rowCheck2.performClick();
        generateAndSave(report);
        AlertDialog saved = (AlertDialog) ShadowDialog.getLatestDialog();
        saved.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Fields for a single student are cleared, including the first scored mark, while the
        // school and subject names stay.
        for (EditText cleared : new EditText[]{report.studentNameInput, report.parentNameInput, report.dateOfBirthInput,
                report.rollNumberInput, report.attendanceInput, report.inputView0}) {
            assertEquals("", cleared.getText().toString());
        }
        assertEquals("Hill School", report.institutionNameInput.getText().toString());
        assertEquals("Maths", report.subject1Edit.getText().toString());
        assertTrue(report.rowCheck2.isChecked());
        assertEquals(View.VISIBLE, report.inputView1.getVisibility());
        assertEquals(View.VISIBLE, report.editOnlyView0.getVisibility());
        assertEquals(View.VISIBLE, report.editOnlyView21.getVisibility());
        assertTrue(report.studentNameInput.hasFocus());
    }

    /** The twelve fields are checked in order; only the first empty one is reported. */
    @Test
    public void generateChecksTheFieldsInOrderThenTheMarks() {
        MarkActivity report = openReport("2", true, 0);
        String[] messages = {"Enter institution name", "Enter Address", "Enter Session", "Enter Student's name",
                "Enter Parent's name", "Enter Date of Birth", "Enter class", "Enter roll number", "Enter attendance",
                "Enter examination name", "Enter Teacher's name", "Enter Date"};
        // the exam is checked before the class and roll number, after the date of birth
        int[] order = {0, 1, 2, 3, 4, 5, 9, 6, 7, 8, 10, 11};
        EditText[] fields = twelveFields(report);
        // Each step fills everything, then blanks this field and every later one, so only this
        // step's field can fail while earlier fields are valid.
        for (int step = 0; step < order.length; step++) {
            fillForm(report);
            for (int later = step; later < order.length; later++) {
                type(fields[order[later]], "");
            }
            generate(report);
            EditText bad = fields[order[step]];
            assertEquals(messages[order[step]], String.valueOf(bad.getError()));
            assertTrue(bad.hasFocus());
            assertEquals(messages[order[step]], ShadowToast.getTextOfLatestToast());
            // A failed check leaves the edit-only views visible because nothing is captured.
            assertEquals(View.VISIBLE, report.editOnlyView0.getVisibility());
        }

        // without the attendance row, an empty attendance passes
        MarkActivity noAttendance = openReport("2", false, 0);
        fillForm(noAttendance);
        type(noAttendance.attendanceInput, "");
        // Maths scores 100 of 100, but Science's 51 exceeds its maximum of 50 and is refused; with
        // 50 the card generates and the edit-only views hide.
        type(noAttendance.inputView0, "100");
        type(noAttendance.inputView1, "51");
        generate(noAttendance);
        assertEquals("Check values(Marks/Scored)", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, noAttendance.editOnlyView0.getVisibility());
        type(noAttendance.inputView1, "50");
        generate(noAttendance);
        assertEquals(View.GONE, noAttendance.editOnlyView0.getVisibility());
    }
}
