/*
 * Holds one test that starts whichever activity the package manager names as the launcher, on a
 * device set online. After running the activity through setup and draining the main looper, it
 * prints the screen title and then walks the content view depth-first. Each visible text view is
 * printed as one line.
 */
package com.telrevo.reportcardmaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: Robolectric, the app's host here, starts the app from its launcher
 * intent on a device that is online, and this prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Screens.setOnline(true);
        Intent launch = Screens.app().getPackageManager().getLaunchIntentForPackage(Screens.app().getPackageName());
        // The launcher is only known by class name, so it is loaded reflectively. The cast to an
        // Activity class is unchecked, which is why the method suppresses that warning.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        // Running the pending main-looper tasks lets work posted during startup finish before
        // anything is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + screen.getTitle() + " (" + launcher.getSimpleName() + ")");
        print(screen.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // An invisible view ends the walk at that point, so none of a hidden group's children are
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            // If the text is empty, the hint is shown in parentheses instead. An empty field
            // hinted "Subject" prints "(Subject)", and a missing hint prints "(null)".
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            // Checkboxes and other compound buttons get a "[x] " or "[ ] " prefix showing their
            // checked state. Plain text views get no prefix.
            String box = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") : "";
            System.out.println(view.getClass().getSimpleName() + ": " + box + shown);
        }
    }
}
