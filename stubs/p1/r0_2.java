// Stand-in for Compose's AndroidUiDispatcher (obfuscated p1.r0_2), used only by the library internals in app/sheet:
// i = its lock, k = its frame callbacks.
package p1;

import java.util.ArrayList;

public final class r0_2 {
    public final Object i = new Object();
    public final ArrayList k = new ArrayList();
}
