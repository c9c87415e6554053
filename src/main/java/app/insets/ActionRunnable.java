/*
 * Runs one deferred job per instance. The constructor stores an integer code and a target object,
 * and run() casts the target to the type that code expects before acting on it. Codes 0 to 12 each
 * do one job, such as showing the soft keyboard, saving a report card image and its form text,
 * loading emoji font metadata, sending process pause and stop events, or advancing a side sheet
 * settle. Any other code recreates an Activity. A target of the wrong type fails with
 * ClassCastException when run() executes, and every throwable that escapes a case is rethrown
 * unchanged through sneakyThrow.
 */
package app.insets;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Trace;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.telrevo.reportcardmaker.MarkActivity;
import carousel.CarouselLayoutManager;
import settling.SideSheetBehavior;
import endicon.TextInputLayout;

import compat.ActivityRecreator;
import androidx.core.app.ActivityCompat;
import compat.RecreateCallbacks;
import compat.RecreateStep;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import androidx.customview.widget.ViewDragHelper;
import androidx.emoji2.text.MetadataRepo;
import endicon.DropdownDelegate;
import endicon.IconDelegate;
import fontio.FontFiles;
import fontload.FontLoader;
import androidx.core.provider.FontsContractCompat.FontInfo;
import prefs.PrefsStore;
import kotlin.jvm.internal.Intrinsics;
import settling.SettleTracker;
import kotlin.io.CloseableKt;
import typeface.TypefaceFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

/** Runnable that performs one of several posted actions, selected by {@link #action}. */
public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run(). Values 0 through 12 each have their own case. Any other value,
     * negatives included, takes the default branch, which treats the target as an Activity to
     * recreate.
     */
    public final int action;
    /**
     * Object the chosen action works on. Its runtime type must match the cast made by the case for
     * the action, and nothing checks this until run() executes.
     */
    public final Object target;

    /**
     * Arguments come as target first and code second. Neither is validated, so a bad pairing shows
     * up only as an exception inside run().
     */
    public ActionRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // The whole switch sits in one try so that any throwable, checked or not, leaves through
        // sneakyThrow as the same object.
        try {
            switch (this.action) {
                case 0: {
                    // Code 0. Flags 0 passes neither the SHOW_IMPLICIT nor the SHOW_FORCED hint to
                    // showSoftInput.
                    View view = (View) this.target;
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                    return;
                }
                case 1: {
                    // Code 1 renders the report layout into a JPEG, stores it, and then writes
                    // every form field to shared preferences. The preferences are written whether
                    // the image save succeeds, fails or is replaced by a permission request.
                    MarkActivity markActivity = (MarkActivity) this.target;
                    int flag = MarkActivity.modeFlag;
                    Intrinsics.checkNotNullParameter(markActivity, "this$0");
                    // The caret is hidden on all twelve header inputs before drawing, so a visible
                    // cursor is not copied into the captured bitmap.
                    TextView textView = markActivity.institutionNameInput;
                    Intrinsics.checkNotNull(textView);
                    textView.setCursorVisible(false);
                    TextView textView2 = markActivity.addressInput;
                    Intrinsics.checkNotNull(textView2);
                    textView2.setCursorVisible(false);
                    TextView textView3 = markActivity.sessionInput;
                    Intrinsics.checkNotNull(textView3);
                    textView3.setCursorVisible(false);
                    TextView textView4 = markActivity.studentNameInput;
                    Intrinsics.checkNotNull(textView4);
                    textView4.setCursorVisible(false);
                    TextView textView5 = markActivity.parentNameInput;
                    Intrinsics.checkNotNull(textView5);
                    textView5.setCursorVisible(false);
                    TextView textView6 = markActivity.dateOfBirthInput;
                    Intrinsics.checkNotNull(textView6);
                    textView6.setCursorVisible(false);
                    TextView textView7 = markActivity.classInput;
                    Intrinsics.checkNotNull(textView7);
                    textView7.setCursorVisible(false);
                    TextView textView8 = markActivity.rollNumberInput;
                    Intrinsics.checkNotNull(textView8);
                    textView8.setCursorVisible(false);
                    TextView textView9 = markActivity.attendanceInput;
                    Intrinsics.checkNotNull(textView9);
                    textView9.setCursorVisible(false);
                    TextView textView10 = markActivity.examNameInput;
                    Intrinsics.checkNotNull(textView10);
                    textView10.setCursorVisible(false);
                    TextView textView11 = markActivity.teacherNameInput;
                    Intrinsics.checkNotNull(textView11);
                    textView11.setCursorVisible(false);
                    TextView textView12 = markActivity.dateInput;
                    Intrinsics.checkNotNull(textView12);
                    textView12.setCursorVisible(false);
                    // These two values build the folder name, the relative path and the saved
                    // message. For example, class "5" and exam "Final" give the folder segment
                    // "Class-5_Final".
                    markActivity.classValue = markActivity.classInput.getText().toString();
                    markActivity.examValue = markActivity.examNameInput.getText().toString();
                    String path = Environment.getExternalStorageDirectory().getPath();
                    // directory is the base for filePath in both save branches. The legacy branch
                    // also creates it on disk before writing.
                    markActivity.directory = new File(path + "/Documents/Exam Report Card/Class-" + markActivity.classValue + "_" + markActivity.examValue + "/");
                    // folderPath is read only by the pre-29 branch. There it is checked for null
                    // and passed to mkdir.
                    markActivity.folderPath = Environment.getDataDirectory().getAbsolutePath() + "/storage/emulated/0/Documents/Exam Report Card/Class-" + markActivity.classValue + "_" + markActivity.examValue;
                    ScrollView scrollView = markActivity.reportScroll;
                    Intrinsics.checkNotNull(scrollView);
                    // The bitmap takes the size of the scroll view's first child, so it covers the
                    // whole content and not just the visible viewport. A 1080 by 4000 child gives
                    // an ARGB_8888 bitmap of 1080 × 4000 × 4 = 17,280,000 bytes, and a width or
                    // height of zero makes createBitmap throw IllegalArgumentException.
                    int width = scrollView.getChildAt(0).getWidth();
                    ScrollView scrollView2 = markActivity.reportScroll;
                    Intrinsics.checkNotNull(scrollView2);
                    Bitmap createBitmap = Bitmap.createBitmap(width, scrollView2.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(\n          \u2026onfig.ARGB_8888\n        )");
                    Canvas canvas = new Canvas(createBitmap);
                    ScrollView scrollView3 = markActivity.reportScroll;
                    Intrinsics.checkNotNull(scrollView3);
                    Drawable background = scrollView3.getBackground();
                    // A base layer is painted first because JPEG keeps no alpha. Without a
                    // background drawable, the canvas is filled with -1, which as a color int is
                    // opaque white.
                    if (background != null) {
                        background.draw(canvas);
                    } else {
                        canvas.drawColor(-1);
                    }
                    ScrollView scrollView4 = markActivity.reportScroll;
                    Intrinsics.checkNotNull(scrollView4);
                    scrollView4.draw(canvas);
                    markActivity.rollNo = markActivity.rollNumberInput.getText().toString();
                    markActivity.studentName = markActivity.studentNameInput.getText().toString();
                    // Name of the saved file. Roll number "12" and student name "Student" give
                    // "R.No-12_Student.jpg".
                    String str = "R.No-" + markActivity.rollNo + '_' + markActivity.studentName + ".jpg";
                    // Stored on the activity for later use. It is not shown anywhere in this
                    // method.
                    markActivity.savedMessage = "Report card saved in Documents/Exam Report Card/" + markActivity.classValue + '_' + markActivity.examValue + " folder (or) You can check in Gallery";
                    // API 29 and above save through MediaStore with no runtime permission check.
                    // Older releases go through the permission test and then write the file
                    // directly.
                    if (Build.VERSION.SDK_INT >= 29) {
                        ContentResolver contentResolver = markActivity.getContentResolver();
                        Uri contentUri;
                        String uriExpression;
                        if (Build.VERSION.SDK_INT >= 29) {
                            // Rows are added to the Files collection on the primary external
                            // volume.
                            contentUri = MediaStore.Files.getContentUri("external_primary");
                            uriExpression = "{\n                MediaS\u2026AL_PRIMARY)\n            }";
                        } else {
                            contentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                            uriExpression = "{\n                MediaS\u2026CONTENT_URI\n            }";
                        }
                        Intrinsics.checkNotNullExpressionValue(contentUri, uriExpression);
                        ContentValues contentValues = new ContentValues();
                        // The display name, MIME type and relative path place the entry under
                        // Documents/Exam Report Card/Class-<class>_<exam>. Setting is_pending to 1
                        // keeps other apps from seeing the entry until the flag is cleared.
                        contentValues.put("_display_name", str);
                        contentValues.put("mime_type", "image/jpeg");
                        if (Build.VERSION.SDK_INT >= 29) {
                            contentValues.put("is_pending", 1);
                            contentValues.put("relative_path", "Documents/Exam Report Card/Class-" + markActivity.classValue + "_" + markActivity.examValue);
                        }
                        // If insert returns null, no stream is opened, no toast appears and no row
                        // is left behind. Execution then goes straight on to the preference
                        // writes.
                        Uri insert = contentResolver.insert(contentUri, contentValues);
                        if (insert != null) {
                            // Set to true only after compress, the success toast, onReportSaved,
                            // flush and close all finish without an IOException.
                            boolean written = false;
                            // A null stream leaves written false, so the entry just inserted is
                            // deleted below.
                            OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                            if (openOutputStream != null) {
                                try {
                                    OutputStream outputStream = openOutputStream;
                                    markActivity.filePath = markActivity.directory.getAbsolutePath() + '/' + str;
                                    try {
                                        // Quality 100 is the highest JPEG setting. A false return
                                        // from compress becomes an IOException, so it takes the
                                        // same failure toast and the same deletion as a stream
                                        // error.
                                        if (!createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) throw new IOException("JPEG not written");
                                        Toast.makeText(markActivity, "Generating Exam Report Card...", 1).show();
                                        // onReportSaved runs before the stream is flushed and
                                        // closed. An IOException from flush or close still shows
                                        // the failure toast and leaves written false.
                                        markActivity.onReportSaved();
                                        outputStream.flush();
                                        outputStream.close();
                                        written = true;
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        Toast.makeText(markActivity, "Failed to generate Exam Report Card", 1).show();
                                    }
                                } catch (Throwable th2) {
                                    try {
                                        throw th2;
                                    } catch (Throwable th3) {
                                        // closeFinally closes the stream while another throwable
                                        // is propagating. That throwable is rethrown afterwards,
                                        // and a failure from close is attached to it as
                                        // suppressed.
                                        CloseableKt.closeFinally(openOutputStream, th2);
                                        throw th3;
                                    }
                                }
                                // On the normal path this closes the stream, both after success
                                // and after a caught IOException.
                                CloseableKt.closeFinally(openOutputStream, null);
                            }
                            // The ContentValues object is reused, so clearing it first makes the
                            // update below carry only is_pending.
                            contentValues.clear();
                            if (Build.VERSION.SDK_INT >= 29) {
                                contentValues.put("is_pending", 0);
                            }
                            // Only a fully written image is published; an entry whose stream failed
                            // or could not be opened is deleted.
                            if (written) {
                                // Setting is_pending to 0 publishes the finished image.
                                contentResolver.update(insert, contentValues, null, null);
                            } else {
                                contentResolver.delete(insert, null, null);
                            }
                        }
                    } else if (ActivityCompat.checkSelfPermission(markActivity, "android.permission.READ_EXTERNAL_STORAGE") != 0 && ActivityCompat.checkSelfPermission(markActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        // Request code 1 identifies this request in the permission result
                        // callback.
                        ActivityCompat.requestPermissions(markActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    } else {
                        // A null folderPath goes to throwUninitializedPropertyAccessException,
                        // which always throws. That makes the following throw null unreachable.
                        String str2 = markActivity.folderPath;
                        if (str2 != null) {
                            File file = new File(str2);
                            // mkdir creates only the last segment of folderPath. mkdirs then
                            // builds the whole directory chain. Both return values are ignored,
                            // and if a directory is still missing, FileOutputStream throws
                            // FileNotFoundException, which the IOException handler below catches.
                            if (!file.exists()) {
                                file.mkdir();
                            }
                            markActivity.directory.mkdirs();
                            markActivity.filePath = markActivity.directory.getAbsolutePath() + '/' + str;
                            // try-with-resources closes the stream on every path, including after
                            // a compress failure or an exception from the toast or from
                            // onReportSaved.
                            try (FileOutputStream fileOutputStream = new FileOutputStream(markActivity.filePath)) {
                                if (!createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException("JPEG not written");
                                Toast.makeText(markActivity, "Generating Exam Report Card...", 1).show();
                                markActivity.onReportSaved();
                                fileOutputStream.flush();
                                fileOutputStream.close();
                            } catch (IOException e2) {
                                e2.printStackTrace();
                                Toast.makeText(markActivity, "Failed to generate Exam Report Card", 1).show();
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("folderPath");
                            throw null;
                        }
                    }
                    // Each form field is staged under a fixed key: header fields under short
                    // names, subject and mark rows 1 to 20 paired as S<n> and EM<n>. Nothing is
                    // stored until apply() runs at the end. A null editor, or an exception in any
                    // putText, means none of these staged values is applied.
                    SharedPreferences.Editor editor = markActivity.editor;
                    Intrinsics.checkNotNull(editor);
                    // Keys are plain string literals. Renaming one stores the value under the new
                    // key and leaves anything held under the old key in place.
                    PrefsStore.putText(markActivity.institutionNameInput, editor, "Tit");
                    SharedPreferences.Editor editor2 = markActivity.editor;
                    Intrinsics.checkNotNull(editor2);
                    PrefsStore.putText(markActivity.addressInput, editor2, "Add");
                    SharedPreferences.Editor editor3 = markActivity.editor;
                    Intrinsics.checkNotNull(editor3);
                    PrefsStore.putText(markActivity.sessionInput, editor3, "Sess");
                    SharedPreferences.Editor editor4 = markActivity.editor;
                    Intrinsics.checkNotNull(editor4);
                    PrefsStore.putText(markActivity.examNameInput, editor4, "Exm");
                    SharedPreferences.Editor editor5 = markActivity.editor;
                    Intrinsics.checkNotNull(editor5);
                    PrefsStore.putText(markActivity.classInput, editor5, "Cls");
                    SharedPreferences.Editor editor6 = markActivity.editor;
                    Intrinsics.checkNotNull(editor6);
                    PrefsStore.putText(markActivity.subject1Edit, editor6, "S1");
                    SharedPreferences.Editor editor7 = markActivity.editor;
                    Intrinsics.checkNotNull(editor7);
                    PrefsStore.putText(markActivity.marks1Edit, editor7, "EM1");
                    SharedPreferences.Editor editor8 = markActivity.editor;
                    Intrinsics.checkNotNull(editor8);
                    PrefsStore.putText(markActivity.subject2Edit, editor8, "S2");
                    SharedPreferences.Editor editor9 = markActivity.editor;
                    Intrinsics.checkNotNull(editor9);
                    PrefsStore.putText(markActivity.marks2Edit, editor9, "EM2");
                    SharedPreferences.Editor editor10 = markActivity.editor;
                    Intrinsics.checkNotNull(editor10);
                    PrefsStore.putText(markActivity.subject3Edit, editor10, "S3");
                    SharedPreferences.Editor editor11 = markActivity.editor;
                    Intrinsics.checkNotNull(editor11);
                    PrefsStore.putText(markActivity.marks3Edit, editor11, "EM3");
                    SharedPreferences.Editor editor12 = markActivity.editor;
                    Intrinsics.checkNotNull(editor12);
                    PrefsStore.putText(markActivity.subject4Edit, editor12, "S4");
                    SharedPreferences.Editor editor13 = markActivity.editor;
                    Intrinsics.checkNotNull(editor13);
                    PrefsStore.putText(markActivity.marks4Edit, editor13, "EM4");
                    SharedPreferences.Editor editor14 = markActivity.editor;
                    Intrinsics.checkNotNull(editor14);
                    PrefsStore.putText(markActivity.subject5Edit, editor14, "S5");
                    SharedPreferences.Editor editor15 = markActivity.editor;
                    Intrinsics.checkNotNull(editor15);
                    PrefsStore.putText(markActivity.marks5Edit, editor15, "EM5");
                    SharedPreferences.Editor editor16 = markActivity.editor;
                    Intrinsics.checkNotNull(editor16);
                    PrefsStore.putText(markActivity.subject6Edit, editor16, "S6");
                    SharedPreferences.Editor editor17 = markActivity.editor;
                    Intrinsics.checkNotNull(editor17);
                    PrefsStore.putText(markActivity.marks6Edit, editor17, "EM6");
                    SharedPreferences.Editor editor18 = markActivity.editor;
                    Intrinsics.checkNotNull(editor18);
                    PrefsStore.putText(markActivity.subject7Edit, editor18, "S7");
                    SharedPreferences.Editor editor19 = markActivity.editor;
                    Intrinsics.checkNotNull(editor19);
                    PrefsStore.putText(markActivity.marks7Edit, editor19, "EM7");
                    SharedPreferences.Editor editor20 = markActivity.editor;
                    Intrinsics.checkNotNull(editor20);
                    PrefsStore.putText(markActivity.subject8Edit, editor20, "S8");
                    SharedPreferences.Editor editor21 = markActivity.editor;
                    Intrinsics.checkNotNull(editor21);
                    PrefsStore.putText(markActivity.marks8Edit, editor21, "EM8");
                    SharedPreferences.Editor editor22 = markActivity.editor;
                    Intrinsics.checkNotNull(editor22);
                    PrefsStore.putText(markActivity.subject9Edit, editor22, "S9");
                    SharedPreferences.Editor editor23 = markActivity.editor;
                    Intrinsics.checkNotNull(editor23);
                    PrefsStore.putText(markActivity.marks9Edit, editor23, "EM9");
                    SharedPreferences.Editor editor24 = markActivity.editor;
                    Intrinsics.checkNotNull(editor24);
                    PrefsStore.putText(markActivity.subject10Edit, editor24, "S10");
                    SharedPreferences.Editor editor25 = markActivity.editor;
                    Intrinsics.checkNotNull(editor25);
                    PrefsStore.putText(markActivity.marks10Edit, editor25, "EM10");
                    SharedPreferences.Editor editor26 = markActivity.editor;
                    Intrinsics.checkNotNull(editor26);
                    PrefsStore.putText(markActivity.subject11Edit, editor26, "S11");
                    SharedPreferences.Editor editor27 = markActivity.editor;
                    Intrinsics.checkNotNull(editor27);
                    PrefsStore.putText(markActivity.marks11Edit, editor27, "EM11");
                    SharedPreferences.Editor editor28 = markActivity.editor;
                    Intrinsics.checkNotNull(editor28);
                    PrefsStore.putText(markActivity.subject12Edit, editor28, "S12");
                    SharedPreferences.Editor editor29 = markActivity.editor;
                    Intrinsics.checkNotNull(editor29);
                    PrefsStore.putText(markActivity.marks12Edit, editor29, "EM12");
                    SharedPreferences.Editor editor30 = markActivity.editor;
                    Intrinsics.checkNotNull(editor30);
                    PrefsStore.putText(markActivity.subject13Edit, editor30, "S13");
                    SharedPreferences.Editor editor31 = markActivity.editor;
                    Intrinsics.checkNotNull(editor31);
                    PrefsStore.putText(markActivity.marks13Edit, editor31, "EM13");
                    SharedPreferences.Editor editor32 = markActivity.editor;
                    Intrinsics.checkNotNull(editor32);
                    PrefsStore.putText(markActivity.subject14Edit, editor32, "S14");
                    SharedPreferences.Editor editor33 = markActivity.editor;
                    Intrinsics.checkNotNull(editor33);
                    PrefsStore.putText(markActivity.marks14Edit, editor33, "EM14");
                    SharedPreferences.Editor editor34 = markActivity.editor;
                    Intrinsics.checkNotNull(editor34);
                    PrefsStore.putText(markActivity.subject15Edit, editor34, "S15");
                    SharedPreferences.Editor editor35 = markActivity.editor;
                    Intrinsics.checkNotNull(editor35);
                    PrefsStore.putText(markActivity.marks15Edit, editor35, "EM15");
                    SharedPreferences.Editor editor36 = markActivity.editor;
                    Intrinsics.checkNotNull(editor36);
                    PrefsStore.putText(markActivity.subject16Edit, editor36, "S16");
                    SharedPreferences.Editor editor37 = markActivity.editor;
                    Intrinsics.checkNotNull(editor37);
                    PrefsStore.putText(markActivity.marks16Edit, editor37, "EM16");
                    SharedPreferences.Editor editor38 = markActivity.editor;
                    Intrinsics.checkNotNull(editor38);
                    PrefsStore.putText(markActivity.subject17Edit, editor38, "S17");
                    SharedPreferences.Editor editor39 = markActivity.editor;
                    Intrinsics.checkNotNull(editor39);
                    PrefsStore.putText(markActivity.marks17Edit, editor39, "EM17");
                    SharedPreferences.Editor editor40 = markActivity.editor;
                    Intrinsics.checkNotNull(editor40);
                    PrefsStore.putText(markActivity.subject18Edit, editor40, "S18");
                    SharedPreferences.Editor editor41 = markActivity.editor;
                    Intrinsics.checkNotNull(editor41);
                    PrefsStore.putText(markActivity.marks18Edit, editor41, "EM18");
                    SharedPreferences.Editor editor42 = markActivity.editor;
                    Intrinsics.checkNotNull(editor42);
                    PrefsStore.putText(markActivity.subject19Edit, editor42, "S19");
                    SharedPreferences.Editor editor43 = markActivity.editor;
                    Intrinsics.checkNotNull(editor43);
                    PrefsStore.putText(markActivity.marks19Edit, editor43, "EM19");
                    SharedPreferences.Editor editor44 = markActivity.editor;
                    Intrinsics.checkNotNull(editor44);
                    PrefsStore.putText(markActivity.subject20Edit, editor44, "S20");
                    SharedPreferences.Editor editor45 = markActivity.editor;
                    Intrinsics.checkNotNull(editor45);
                    PrefsStore.putText(markActivity.marks20Edit, editor45, "EM20");
                    SharedPreferences.Editor editor46 = markActivity.editor;
                    Intrinsics.checkNotNull(editor46);
                    PrefsStore.putText(markActivity.teacherNameInput, editor46, "TN");
                    SharedPreferences.Editor editor47 = markActivity.editor;
                    Intrinsics.checkNotNull(editor47);
                    PrefsStore.putText(markActivity.dateInput, editor47, "DATE");
                    SharedPreferences.Editor editor48 = markActivity.editor;
                    Intrinsics.checkNotNull(editor48);
                    // apply() updates the in-memory preferences at once and writes them to disk in
                    // the background. It reports no failure to the caller.
                    editor48.apply();
                    return;
                }
                // Code 2 asks the carousel layout manager to recompute its keyline state.
                case 2:
                    ((CarouselLayoutManager) this.target).refreshKeylineState();
                    return;
                // Code 3 marks the options menu as changed, so it is recreated the next time it is
                // needed.
                case 3:
                    ((androidx.activity.ComponentActivity) this.target).invalidateOptionsMenu();
                    return;
                case 4: {
                    androidx.activity.FullyDrawnExecutor executor = (androidx.activity.FullyDrawnExecutor) this.target;
                    // The field is read once into a local, and that copy is the one tested and
                    // run.
                    Runnable runnable = executor.runnable;
                    // The stored runnable runs at most once per assignment because it is cleared
                    // afterwards. If it throws, it is left set.
                    if (runnable != null) {
                        runnable.run();
                        executor.runnable = null;
                        return;
                    }
                    return;
                }
                case 5:
                    // Code 5 hands the target to the static FullyDrawnReport.report.
                    androidx.activity.FullyDrawnReport.report((androidx.activity.FullyDrawnReport) this.target);
                    return;
                case 6: {
                    // Code 6 fetches the emoji font, builds a typeface and a metadata repository
                    // from it, and reports the result to the loader's callback.
                    androidx.emoji2.text.FontMetadataLoader loader = (androidx.emoji2.text.FontMetadataLoader) this.target;
                    Object lock = loader.lock;
                    // The check on callback is made under the lock. With no callback held, the
                    // load is skipped entirely.
                    synchronized (lock) {
                        if (loader.callback == null) {
                            return;
                        }
                    }
                    try {
                        // retrieveFontInfo runs inside the outer try, so an exception it throws
                        // reaches the onFailed path like any other failure.
                        FontInfo font = loader.retrieveFontInfo();
                        int resultCode = font.getResultCode();
                        if (resultCode == 2) {
                            synchronized (loader.lock) {
                            }
                        }
                        // Only result code 0 continues. Any other code throws, and the throw
                        // becomes the onFailed argument; code 1, for example, gives "fetchFonts
                        // result is not OK. (1)".
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }
                        MetadataRepo metadataStore;
                        try {
                            // Two trace sections are nested: the outer one for building the
                            // typeface and the inner one for creating the repository. On every
                            // path each begin has exactly one end. A throw before the inner begin
                            // ends only the outer section, and a throw inside the inner try ends
                            // the inner one and then the outer one.
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            FontLoader fontLoader = loader.fontLoader;
                            Context context = loader.context;
                            // getClass() throws NullPointerException when fontLoader is null, so a
                            // missing loader fails before the typeface is built and reaches
                            // onFailed.
                            fontLoader.getClass();
                            Typeface typeface = TypefaceFactory.impl.createFromFonts(context, new FontInfo[]{font}, 0);
                            // The font file is memory-mapped from the URI in the fetched FontInfo.
                            // A null buffer or a null typeface throws "Unable to open file.",
                            // which is also reported through onFailed.
                            MappedByteBuffer buffer = FontFiles.mmap(loader.context, font.getUri());
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadataStore = MetadataRepo.create(typeface, buffer);
                            } catch (Throwable th4) {
                                Trace.endSection();
                                throw th4;
                            }
                            Trace.endSection();
                        } catch (Throwable th5) {
                            Trace.endSection();
                            throw th5;
                        }
                        Trace.endSection();
                        // callback is read and called under the same lock used by the check above,
                        // so the value tested is the one that gets notified.
                        synchronized (loader.lock) {
                            MetadataRepoLoaderCallback callback = loader.callback;
                            if (callback != null) {
                                callback.onLoaded(metadataStore);
                            }
                        }
                        // cleanUp() runs after both the success notice and the failure notice, so
                        // it is reached on every path that gets past the early return.
                        loader.cleanUp();
                    } catch (Throwable th6) {
                        // A throwable from any step after the early return is passed to onFailed
                        // under the lock, if a callback is still set, and then cleanUp runs.
                        synchronized (loader.lock) {
                            MetadataRepoLoaderCallback callback = loader.callback;
                            if (callback != null) {
                                callback.onFailed(th6);
                            }
                        }
                        loader.cleanUp();
                    }
                    return;
                }
                case 7: {
                    // Code 7 sends process-level pause and stop events based on the resumed and
                    // started counters.
                    androidx.lifecycle.ProcessLifecycleCounter owner = (androidx.lifecycle.ProcessLifecycleCounter) this.target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // Example: with resumed 0 and started 0, this run sends ON_PAUSE and then
                    // ON_STOP. With resumed 1 and started 0, no pause is sent, and a stop follows
                    // only if pauseSent was already true from an earlier run.
                    int resumedCount = owner.resumedCounter;
                    androidx.lifecycle.LifecycleRegistry registry = owner.registry;
                    // ON_PAUSE is dispatched only when no activity is resumed. ON_STOP then also
                    // needs none started and pauseSent set, and this step may have just set it, so
                    // within one run a pause always comes before a stop.
                    if (resumedCount == 0) {
                        owner.pauseSent = true;
                        registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                    }
                    if (owner.startedCounter == 0 && owner.pauseSent) {
                        registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                        // stopSent is set after ON_STOP has been dispatched, so if a registry
                        // observer throws, the flag stays unchanged.
                        owner.stopSent = true;
                    }
                    return;
                }
                case 8: {
                    // Code 8 is one step of a side sheet settle. pending is reset at the start of
                    // every run, whichever branch follows.
                    SettleTracker tracker = (SettleTracker) this.target;
                    tracker.pending = false;
                    // The tracker's behavior must be a SideSheetBehavior, or this cast throws.
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.behavior;
                    ViewDragHelper dragHelper = sideSheetBehavior.viewDragHelper;
                    // While the drag helper still reports motion, settling continues toward
                    // targetState. Once motion stops, the state becomes targetState only when it
                    // is 2 (settling); otherwise nothing more happens.
                    if (dragHelper != null && dragHelper.continueSettling(true)) {
                        tracker.settleTo(tracker.targetState);
                        return;
                    } else if (sideSheetBehavior.state == 2) {
                        sideSheetBehavior.setStateInternal(tracker.targetState);
                        return;
                    } else {
                        return;
                    }
                }
                case 9:
                    ((com.google.android.material.timepicker.RadialLayoutGroup) this.target).updateChildLayout();
                    return;
                case 10:
                    ((IconDelegate) this.target).animateIcon(true);
                    return;
                case 11: {
                    DropdownDelegate dropdownDelegate = (DropdownDelegate) this.target;
                    // The popup state is read once from the auto-complete view. The same value is
                    // passed to updateIcon and then cached in popupShowing.
                    boolean isPopupShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
                    dropdownDelegate.updateIcon(isPopupShowing);
                    dropdownDelegate.popupShowing = isPopupShowing;
                    return;
                }
                case 12:
                    ((TextInputLayout) this.target).inputFrame.requestLayout();
                    return;
                default: {
                    // Default branch: the target must be an Activity. One that is already
                    // finishing is left untouched.
                    Activity activity = (Activity) this.target;
                    if (!activity.isFinishing()) {
                        int sdk = Build.VERSION.SDK_INT;
                        // On API 28 and above, the platform recreate is used directly.
                        if (sdk >= 28) {
                            activity.recreate();
                        } else {
                            // relaunch is 1 only on API 26 and 27, where the reflective relaunch
                            // call replaces recreate. On API 25, for example, relaunch is 0 and
                            // recreate runs inside the hooked sequence instead.
                            int relaunch = sdk != 26 && sdk != 27 ? 0 : 1;
                            Method method = ActivityRecreator.relaunchMethod;
                            fallback:
                            {
                                // The hooked path runs only if the relaunch method is present
                                // whenever it is needed and at least one stop method was resolved.
                                // Otherwise control goes to the plain recreate at the end.
                                if ((relaunch == 0 || method != null) && (ActivityRecreator.stopMethod != null || ActivityRecreator.stopMethodLegacy != null)) {
                                    Object token;
                                    Object thread;
                                    Application application;
                                    RecreateCallbacks recreateCallbacks;
                                    try {
                                        // The activity token and the main thread object are read
                                        // by reflection. A null in either, or any throwable while
                                        // reading them or while registering the lifecycle
                                        // callbacks, falls back to a plain recreate.
                                        token = ActivityRecreator.tokenField.get(activity);
                                        if (token == null) {
                                            break fallback;
                                        }
                                        thread = ActivityRecreator.mainThreadField.get(activity);
                                        if (thread == null) {
                                            break fallback;
                                        }
                                        application = activity.getApplication();
                                        recreateCallbacks = new RecreateCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(recreateCallbacks);
                                    } catch (Throwable th8) {
                                        break fallback;
                                    }
                                    Handler handler = ActivityRecreator.mainHandler;
                                    try {
                                        // Action 13 is posted with the token before the recreate
                                        // starts. Action 14 is posted in the finally block, so it
                                        // is queued whether or not the relaunch call throws. Both
                                        // run later on the main handler, in the order they were
                                        // posted.
                                        handler.post(new RecreateStep(recreateCallbacks, 13, token));
                                        try {
                                            if (relaunch != 0) {
                                                // The reflective relaunch is invoked on the main
                                                // thread object with the token and nine arguments in
                                                // a fixed order, and the order must match the
                                                // resolved method.
                                                method.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new RecreateStep(application, 14, recreateCallbacks));
                                        }
                                        // A successful hooked recreate returns here and skips the
                                        // fallback.
                                        return;
                                    } catch (Throwable th9) {
                                        // falls back to a plain recreate below
                                    }
                                }
                            }
                            // Reached through break fallback, a failed precondition, or a
                            // throwable from posting or invoking. If invoke throws, action 14 has
                            // already been posted before this plain recreate runs.
                            activity.recreate();
                        }
                    }
                    return;
                }
            }
        } catch (Throwable th7) {
            // sneakyThrow always throws, and the throw here only tells the compiler that control
            // ends at this point.
            throw sneakyThrow(th7);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable object is
        // rethrown unchanged even when it is a checked exception.
        throw (T) thrown;
    }
}
