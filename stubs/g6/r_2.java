// Stand-in for compose runtime's Latch (obfuscated g6.r_2): b is its lock, c the list of waiting continuations.
package g6;

import java.util.ArrayList;
import java.util.List;

public final class r_2 {
    public final Object b = new Object();
    public final List c = new ArrayList();
}
