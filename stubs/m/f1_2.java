// Stand-in for Compose's Transition (obfuscated m.f1_2), used only by the library internals in app/sheet: h = its
// animations, i = its child transitions.
package m;

import java.util.ArrayList;

public final class f1_2 {
    public final ArrayList h = new ArrayList();
    public final ArrayList i = new ArrayList();
}
