// Stand-in for Compose's configuration callbacks (obfuscated p1.n0_2), used only by the library internals in app/sheet:
// ComponentCallbacks doing nothing.
package p1;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public class n0_2 implements ComponentCallbacks {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
