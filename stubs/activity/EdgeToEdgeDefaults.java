// Stand-in for AndroidX activity's EdgeToEdge defaults (prettified activity.EdgeToEdgeDefaults): the scrims
// enableEdgeToEdge gives the navigation bar.
package activity;

import android.graphics.Color;

public final class EdgeToEdgeDefaults {
    public static final int lightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private EdgeToEdgeDefaults() {
    }
}
