/*
 * Provides helpers that drive the app under Robolectric the way a user would. They flip the
 * device's network state, grant the image-reading permission, launch MainActivity, and type into
 * fields. openReport ties these together: it sets network and permission first, fills the grading
 * form, taps Next, and then builds MarkActivity from the intent MainActivity recorded.
 */
package com.telrevo.reportcardmaker;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.CheckBox;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Opens the app's screens the way a person reaches them. */
final class Screens {
    private Screens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Online gives the active network the INTERNET capability; offline gives it none. */
    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        // The capabilities object is replaced on each call, so going offline leaves the active
        // network with an empty set rather than keeping an earlier INTERNET flag.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    static void grantStorage() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    static ActivityController<MainActivity> launch() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static void type(EditText field, String text) {
        field.setText(text);
    }

    /** Fills the grading screen, taps Next with storage access, and opens the report it starts. */
    static MarkActivity openReport(String subjects, boolean attendance, int cardBox) {
        setOnline(true);
        grantStorage();
        MainActivity main = launch().get();
        type(main.findViewById(R.id.sub_name), subjects);
        // The two arrays pair up by index, so the grade fields from AA down to E get marks from 90
        // down to 40. For example, num_b gets "70".
        int[] grades = {R.id.num_aa, R.id.num_a, R.id.num_b, R.id.num_c, R.id.num_d, R.id.num_e};
        String[] marks = {"90", "80", "70", "60", "50", "40"};
        for (int i = 0; i < grades.length; i++) {
            type(main.findViewById(grades[i]), marks[i]);
        }
        main.<CheckBox>findViewById(R.id.ch_attend).setChecked(attendance);
        // A cardBox of 0 selects check_wc. Any other value is used directly as a view id, such as
        // another card checkbox.
        main.<CheckBox>findViewById(cardBox == 0 ? R.id.check_wc : cardBox).setChecked(true);
        main.findViewById(R.id.btn_nxt).performClick();
        // Robolectric records each startActivity call. This takes the intent Next started, with
        // its extras, so MarkActivity is built from what the form produced.
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(MarkActivity.class, next).setup().get();
    }
}
