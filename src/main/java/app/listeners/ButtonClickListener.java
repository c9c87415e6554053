/*
 * Click handler shared by MainActivity buttons, with behavior chosen by type. Type 0 requires
 * network access, then checks the read permission that fits the running API level. If the
 * permission is granted it calls validateAndProceed, otherwise it requests the permission. Without
 * network it shows the no-internet dialog instead. Any other type opens this app's page in system
 * settings.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.telrevo.reportcardmaker.MainActivity;

import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public ButtonClickListener(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (type) {
            case 0: {
                int arg = MainActivity.DEFAULT_INT;
                // Throws before any work if the stored activity is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (MainActivity.isNetworkAvailable(activity)) {
                    boolean isGranted;
                    // A check result of 0 means granted. API 33 and up checks READ_MEDIA_IMAGES,
                    // API 29 to 32 checks only READ_EXTERNAL_STORAGE, and older versions need both
                    // read and write storage.
                    if (Build.VERSION.SDK_INT >= 33) {
                        isGranted = ActivityCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.READ_MEDIA_IMAGES") == 0;
                        if (isGranted) {
                            activity.validateAndProceed();
                            return;
                        }
                    } else if (Build.VERSION.SDK_INT >= 29) {
                        isGranted = ActivityCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0;
                        if (isGranted) {
                            activity.validateAndProceed();
                            return;
                        }
                    } else {
                        isGranted = ActivityCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0 &&
                                ActivityCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                        if (isGranted) {
                            activity.validateAndProceed();
                            return;
                        }
                    }
                    // Reached only when the check above failed. API 29 and up requests the single
                    // permission through the activity's result launcher. If that launcher was
                    // never set, an uninitialized-property exception is thrown.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ActivityResultLauncher launcher = activity.activityResultLauncher;
                        if (launcher != null) {
                            launcher.launch("android.permission.READ_MEDIA_IMAGES");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activityResultLauncher");
                            throw null;
                        }
                    } else if (Build.VERSION.SDK_INT >= 29) {
                        ActivityResultLauncher launcher = activity.activityResultLauncher;
                        if (launcher != null) {
                            launcher.launch("android.permission.READ_EXTERNAL_STORAGE");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activityResultLauncher");
                            throw null;
                        }
                    } else {
                        // Below API 29, both storage permissions go through the classic request
                        // API with request code 10. The grant result then arrives in the
                        // activity's permission-result callback under that code.
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 10);
                        return;
                    }
                }
                // Reached only when isNetworkAvailable returned false.
                activity.showNoInternetDialog();
                return;
            }
            default: {
                int arg = MainActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Builds a package URI from the activity's own package name, so the settings
                // screen opens on this app's details.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return;
            }
        }
    }
}
