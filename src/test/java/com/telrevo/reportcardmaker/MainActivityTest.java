/*
 * Robolectric tests for the grading screen. They cover restoring saved grading at launch, the
 * offline dialog, the card-colour checkboxes that exclude each other, and the storage-permission
 * request with its grant and refusal paths. They also cover saving the grading on Next, validation
 * order and Back. Every test starts online through @Before and switches itself if it needs
 * offline. The helpers type a subject count and six grade thresholds, tap Next and drain the main
 * looper, and read the "ExamReportCardMaker" preferences file that MarkActivityTest also reads.
 */
package com.telrevo.reportcardmaker;

import static com.telrevo.reportcardmaker.Screens.app;
import static com.telrevo.reportcardmaker.Screens.launch;
import static com.telrevo.reportcardmaker.Screens.setOnline;
import static com.telrevo.reportcardmaker.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The order AA, A, B, C, D, E matches the order of fill's grade arguments.
     */
    private static final int[] GRADES = {R.id.num_aa, R.id.num_a, R.id.num_b, R.id.num_c, R.id.num_d, R.id.num_e};

    @Before
    public void online() {
        // Each test begins online; the offline test turns the network off itself.
        setOnline(true);
    }

    private static SharedPreferences prefs() {
        return app().getSharedPreferences("ExamReportCardMaker", Context.MODE_PRIVATE);
    }

    /**
     * grades needs at least six entries, paired by index with GRADES; fewer throws
     * ArrayIndexOutOfBoundsException and extras are ignored.
     */
    private static void fill(MainActivity main, String subjects, String... grades) {
        type(main.findViewById(R.id.sub_name), subjects);
        for (int i = 0; i < GRADES.length; i++) {
            type(main.findViewById(GRADES[i]), grades[i]);
        }
    }

    private static void next(MainActivity main) {
        main.findViewById(R.id.btn_nxt).performClick();
        // Drains the looper so dialogs, toasts, permission requests and activity starts posted by
        // Next exist before asserting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean checked(MainActivity main, int id) {
        return main.<CheckBox>findViewById(id).isChecked();
    }

    @Test
    public void launchOnlineRestoresTheSavedGrading() {
        // Written before launch so the activity reads them on creation; NOS holds the subject
        // count and each letter key holds a grade threshold.
        prefs().edit().putString("NOS", "6").putString("AA", "91").putString("A", "81").putString("B", "71")
                .putString("C", "61").putString("D", "51").putString("E", "41")
                .putBoolean("isAttend", false).putBoolean("isWc", false).putBoolean("isVc", true).apply();
        MainActivity main = launch().get();
        assertEquals("6", main.<EditText>findViewById(R.id.sub_name).getText().toString());
        assertEquals("91", main.<EditText>findViewById(R.id.num_aa).getText().toString());
        assertEquals("41", main.<EditText>findViewById(R.id.num_e).getText().toString());
        assertFalse(checked(main, R.id.ch_attend));
        assertTrue(checked(main, R.id.check_vc));
        assertFalse(checked(main, R.id.check_wc));
        // Online there is no connection dialog at launch.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void offlineShowsTheDialogAtLaunchAndOnNextThatOnlyOkCloses() {
        setOnline(false);
        // Stored before launch so the later check can show that Next keeps these card flags
        // unchanged.
        prefs().edit().putBoolean("isWc", false).putBoolean("isVc", true).apply();
        MainActivity main = launch().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Internet Connection not Found.", dialog.<TextView>findViewById(androidx.appcompat.R.id.alertTitle).getText().toString());
        // Back does not dismiss the dialog, so it closes only through its OK button.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        fill(main, "5", "90", "80", "70", "60", "50", "40");
        next(main);
        Dialog again = ShadowDialog.getLatestDialog();
        // Offline, Next shows a fresh dialog and neither asks for permission nor starts an
        // activity.
        assertTrue(again != dialog && again.isShowing());
        assertNull(shadowOf(main).getLastRequestedPermission());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Back online, Next keeps the card colour saved before, untouched on this screen.
        setOnline(true);
        // Granting first lets Next go straight to the report without a permission request.
        Screens.grantStorage();
        next(main);
        assertNotNull(shadowOf(main).getNextStartedActivity());
        assertTrue(prefs().getBoolean("isVc", false));
        assertFalse(prefs().getBoolean("isWc", true));
    }

    @Test
    public void optionBoxesRecordAttendanceAndCardBoxesExcludeEachOther() {
        MainActivity main = launch().get();
        // With empty preferences, attendance and the white card start checked.
        assertTrue(checked(main, R.id.ch_attend));
        assertTrue(checked(main, R.id.check_wc));
        main.findViewById(R.id.ch_attend).performClick();
        assertFalse(main.attendChecked);
        // Checking blue unchecks white, both the box and the activity's wcChecked field.
        main.findViewById(R.id.check_bc).performClick();
        assertTrue(main.bcChecked);
        assertFalse(checked(main, R.id.check_wc));
        assertFalse(main.wcChecked);
        main.findViewById(R.id.check_yc).performClick();
        assertFalse(checked(main, R.id.check_bc));
        main.findViewById(R.id.check_vc).performClick();
        assertFalse(checked(main, R.id.check_yc));
        main.findViewById(R.id.check_wc).performClick();
        assertFalse(checked(main, R.id.check_vc));
        // After going through blue, yellow, violet and back to white, only white stays set.
        assertTrue(main.wcChecked && !main.bcChecked && !main.ycChecked && !main.vcChecked);
    }

    /**
     * Needs storage not granted. Robolectric records the permission request as a started activity
     * with the REQUEST_PERMISSIONS action, and reading it here consumes that intent so later reads
     * see only what follows.
     */
    private static ShadowActivity.PermissionsRequest nextWithoutPermission(MainActivity main) {
        fill(main, "5", "90", "80", "70", "60", "50", "40");
        next(main);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        return request;
    }

    @Test
    public void nextWithoutPermissionAsksAndAGrantGoesOn() {
        MainActivity main = launch().get();
        ShadowActivity.PermissionsRequest request = nextWithoutPermission(main);
        // Granted before the result is delivered, so any permission recheck in the callback
        // passes.
        Screens.grantStorage();
        // Robolectric does not answer the request itself, so the result is handed to the activity
        // directly.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MarkActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRefusalToastsAndTheSnackbarOpensThisAppsSettings() {
        MainActivity main = launch().get();
        ShadowActivity.PermissionsRequest request = nextWithoutPermission(main);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Lets the toast and the Snackbar post before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Storage permission is required to save the Report Card.", ShadowToast.getTextOfLatestToast());
        TextView snackText = main.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Permission Required", snackText.getText().toString());
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings URI is built from this app's package name.
        assertEquals("package:com.telrevo.reportcardmaker", settings.getData().toString());
        // The Snackbar action starts exactly one activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void nextWithPermissionSavesTheGradingAndOpensTheReport() {
        Screens.grantStorage();
        MainActivity main = launch().get();
        fill(main, "7", "95", "85", "75", "65", "55", "45");
        // Yellow is chosen so the saved flags show isYc set and isWc cleared.
        main.findViewById(R.id.check_yc).performClick();
        next(main);
        assertEquals("Generating ...", ShadowToast.getTextOfLatestToast());
        assertEquals(MarkActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("7", prefs().getString("NOS", null));
        assertEquals("45", prefs().getString("E", null));
        assertTrue(prefs().getBoolean("isYc", false));
        assertFalse(prefs().getBoolean("isWc", true));
        // Attendance was left at its default, which is saved as checked.
        assertTrue(prefs().getBoolean("isAttend", false));
    }

    /** Each case: the bad input, the field that must get the error and focus. */
    @Test
    public void validationStopsAtTheFirstBadFieldTopToBottom() {
        Screens.grantStorage();
        MainActivity main = launch().get();
        // Subject count must be 1 to 20 and each grade 1 to 100. An empty count is reported even
        // though AA is also 0, and A at 101 is reported before the empty E, so checking stops at
        // the first bad field from the top. 20 and 100 pass as bounds.
        Object[][] cases = {
                {new String[]{"0", "90", "80", "70", "60", "50", "40"}, R.id.sub_name, "Enter value between 1 to 20"},
                {new String[]{"21", "90", "80", "70", "60", "50", "40"}, R.id.sub_name, "Enter value between 1 to 20"},
                {new String[]{"", "0", "80", "70", "60", "50", "40"}, R.id.sub_name, "Enter value between 1 to 20"},
                {new String[]{"20", "0", "80", "70", "60", "50", "40"}, R.id.num_aa, "Enter value between 1 to 100"},
                {new String[]{"1", "90", "101", "70", "60", "50", ""}, R.id.num_a, "Enter value between 1 to 100"},
                {new String[]{"1", "100", "80", "70", "60", "50", "101"}, R.id.num_e, "Enter value between 1 to 100"},
        };
        for (Object[] c : cases) {
            String[] in = (String[]) c[0];
            fill(main, in[0], in[1], in[2], in[3], in[4], in[5], in[6]);
            // Errors from the previous case are cleared so they cannot satisfy this case's
            // assertion; these four fields are the only ones the cases mark.
            for (int id : new int[]{R.id.sub_name, R.id.num_aa, R.id.num_a, R.id.num_e}) {
                main.<EditText>findViewById(id).setError(null);
            }
            next(main);
            EditText bad = main.findViewById((Integer) c[1]);
            // getError returns a CharSequence, so it is turned into a String for comparison; a
            // missing error would read "null".
            assertEquals(c[2], String.valueOf(bad.getError()));
            assertTrue(bad.hasFocus());
            assertNull(shadowOf(main).getNextStartedActivity());
        }

        // A non-numeric subject count gives a generic toast instead of a field error, and nothing
        // starts.
        fill(main, "abc", "90", "80", "70", "60", "50", "40");
        next(main);
        assertEquals("Something Went Wrong. Please Try Again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backLeavesTheApp() {
        MainActivity main = launch().get();
        // Back finishes the activity rather than leaving it open.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
