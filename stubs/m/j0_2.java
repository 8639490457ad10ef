// Stand-in for Compose's transition entry holder (obfuscated m.j0_2), used only by the library internals in app/sheet:
// a = the entries (b adds one), b = a boolean state.
package m;

import java.util.ArrayList;

public final class j0_2 {
    public static final class Entries extends ArrayList {
        public void b(Object entry) {
            add(entry);
        }
    }

    public final Entries a = new Entries();
    public final h0.w0_2 b = h0.q_2.mutableStateOf(Boolean.FALSE);
}
