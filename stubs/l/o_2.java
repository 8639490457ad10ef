// Stand-in for Compose's AnimatedContentTransitionScope (obfuscated l.o_2), used only by the library internals in
// app/sheet: c = the target sizes.
package l;

import java.util.LinkedHashMap;

public final class o_2 {
    public final LinkedHashMap c = new LinkedHashMap();
}
