/*
 * Robolectric tests for the interstitial ad around "New Report Card". Online, the ad is dismissed,
 * the ad field is cleared and focus returns to the student name. Offline, the form goes on with no
 * ad logs. A failed load clears any held ad. The mediation callback passes opened and closed
 * events to the SDK listener and swallows that listener's RemoteException. newReportCard borrows
 * MarkActivityTest's helpers to reach the saved dialog, and logs reads the messages written under
 * the activity's log tag.
 */
package com.telrevo.reportcardmaker;

import static com.telrevo.reportcardmaker.Screens.openReport;
import static com.telrevo.reportcardmaker.Screens.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.RemoteException;

import androidx.appcompat.app.AlertDialog;

import ads.AdLoadError;
import app.listeners.FullScreenAdCallback;
import app.listeners.InterstitialLoadCallback;
import interstitial.LoadedInterstitial;
import mediation.InterstitialEventRelay;
import mediation.MediatedInterstitialEvents;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdFlowTest {

    /** Saves a report and taps "New Report Card" on the saved dialog. */
    private static void newReportCard(MarkActivity report) {
        // The saved dialog only appears after a successful save, so the form is filled and
        // generateAndSave also lets the 100 ms save delay pass.
        MarkActivityTest.fillForm(report);
        MarkActivityTest.generateAndSave(report);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static List<String> logs(MarkActivity report) {
        // Only message text is kept, so the assertions ignore log level and throwables.
        return ShadowLog.getLogsForTag(report.logTag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void onlineTheInterstitialIsLoadedShownAndDismissedIntoContinueAfterAd() {
        MarkActivity report = openReport("2", true, 0);
        newReportCard(report);
        // Drains posted work so the ad's show and dismiss callbacks run before asserting.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one entry, the dismissal, is expected, so any other logged ad event fails the
        // test.
        assertEquals(List.of("Ad dismissed fullscreen content."), logs(report));
        assertNull(report.interstitialAd);
        assertTrue(report.studentNameInput.hasFocus());
    }

    @Test
    public void offlineTheFormGoesOnWithoutAnAd() {
        MarkActivity report = openReport("2", true, 0);
        // Focus is moved away first, so the later check shows the flow moved it back to the
        // student name.
        report.rollNumberInput.requestFocus();
        // Switched after the report opens, so only the tap sees the offline state.
        setOnline(false);
        newReportCard(report);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(report.studentNameInput.hasFocus());
        assertTrue(logs(report).isEmpty());
    }

    @Test
    public void aFailedLoadLeavesNoAd() {
        MarkActivity report = openReport("1", true, 0);
        // A held ad is planted so the null check shows the failure callback clears it.
        report.interstitialAd = new LoadedInterstitial();
        new InterstitialLoadCallback(report).onAdFailedToLoad(new AdLoadError(3, "No fill."));
        assertNull(report.interstitialAd);
    }

    @Test
    public void mediationCallbackReportsClosedAndOpenedToTheListener() {
        List<String> calls = new ArrayList<>();
        MediatedInterstitialEvents sdk = new MediatedInterstitialEvents() {
            @Override
            public void onAdClosed() {
                calls.add("closed");
            }

            @Override
            public void onAdOpened() throws RemoteException {
                calls.add("opened");
                // The throw comes after recording, so the test only reaches its asserts if the
                // callback catches it.
                throw new RemoteException("gone");
            }
        };
        // No activity is passed, so these three events must work without one.
        FullScreenAdCallback callback = new FullScreenAdCallback(null, new InterstitialEventRelay(sdk));
        callback.onAdOpened();
        // A failed show adds nothing to the list, which holds only "opened" and "closed".
        callback.onAdFailedToShow(null);
        callback.onAdDismissed();
        assertEquals(List.of("opened", "closed"), calls);
        // assertSame compares boxed values by identity, which holds for 1 because Integer.valueOf
        // caches small values.
        assertSame(1, callback.kind);
    }
}
