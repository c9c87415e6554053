/*
 * owner is used in two ways. onActivityResult treats owner as a MainActivity and the result as a
 * Boolean grant: it proceeds when granted, and otherwise shows a short toast and a permission
 * snackbar. commitContent treats owner as a View and passes it keyboard-inserted content. That
 * content is wrapped as a ContentInfo built from the InputContentInfoCompat held in the InsetsHost
 * target.
 */
package app.listeners;

import app.insets.ContentInfo;
import app.insets.ContentInfoBuilder;
import app.insets.ContentInfoBuilderCompat;
import insets.ViewCompat;

import graphics.InsetsHost;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.telrevo.reportcardmaker.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final Object owner;

    public PermissionResultCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Unboxed by the if below, so the launcher must deliver a non-null Boolean.
        Boolean isGranted = (Boolean) obj;
        int defaultInt = MainActivity.DEFAULT_INT;
        MainActivity mainActivity = (MainActivity) owner;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        if (isGranted) {
            mainActivity.validateAndProceed();
            return;
        }
        // Duration 0 is Toast.LENGTH_SHORT. The snackbar is shown right after the toast.
        Toast.makeText(mainActivity, "Storage permission is required to save the Report Card.", 0).show();
        mainActivity.showStoragePermissionSnackbar();
    }

    public boolean commitContent(InsetsHost insetsHost, int flags, Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Bit 1 asks for read access to the content to be requested first.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            // If requesting permission fails, the insert is abandoned and false is returned before
            // any clip is built.
            try {
                ((InputContentInfoCompat) insetsHost.target).requestPermission();
            } catch (Exception e2) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e2);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContentInfoCompat) insetsHost.target).unwrap();
            // The caller's bundle is copied rather than changed before the content info extra is
            // added. A null bundle becomes a new empty one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentInfoCompat inputContentInfo = (InputContentInfoCompat) insetsHost.target;
        // The clip has a single item holding the content URI and uses the content's description.
        ClipData clipData = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
        ContentInfoBuilder builder;
        // API 31 and up builds through InsetsHost. Older versions fill the fields of a
        // ContentInfoBuilderCompat directly. Both paths use source value 2 and the same clip.
        if (sdkInt >= 31) {
            builder = new InsetsHost(clipData, 2);
        } else {
            ContentInfoBuilderCompat compatBuilder = new ContentInfoBuilderCompat();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        // The link URI and the extras bundle are applied through the common builder interface. On
        // API 25 and up with bit 1 set, the extras carry the wrapped content info.
        builder.setLinkUri(inputContentInfo.getLinkUri());
        builder.setExtras(bundle);
        ContentInfo contentInfo = builder.build();
        // Returns true only when performReceiveContent returns null for the owner view.
        return ViewCompat.performReceiveContent((View) owner, contentInfo) == null;
    }
}
