// Stand-in for AndroidX activity's androidx.activity.SystemBarStyle (prettified activity.SystemBarStyle) as
// SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode) makes it: the bar follows the app's dark mode.
package activity;

import android.graphics.Color;

public final class SystemBarStyle {
    final int lightScrim;
    final int darkScrim;
    final DetectDarkMode detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, DetectDarkMode detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }

    // An auto style leaves contrast to the system (API 29+), so the bar itself stays transparent.
    int scrimWithEnforcedContrast(boolean dark) {
        return Color.TRANSPARENT;
    }
}
