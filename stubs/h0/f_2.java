// Stand-in for Compose's BroadcastFrameClock (obfuscated h0.f_2), used only by the library internals in app/sheet:
// f = its lock, h = its awaiters.
package h0;

import java.util.ArrayList;

public final class f_2 {
    public final Object f = new Object();
    public final ArrayList h = new ArrayList();
}
