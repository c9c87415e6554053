/*
 * Static helpers that query SDK extension levels and set or clear light appearance bits on a
 * WindowInsetsController.
 */
package app.insets;

import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

public abstract class SystemBarsHelper {

    public static int getAdServicesExtension() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getSdkExtension30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getSdkExtension31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    /**
     * setSystemBarsAppearance takes new values and then a mask of bits to change. Passing the same
     * flag for both sets it.
     */
    public static void setLightNavigationBarsAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    /**
     * A value of 0 with the flag as mask clears only that bit and leaves the other appearance bits
     * alone.
     */
    public static void clearLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void clearLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
