// Stand-in for Gson's com.google.gson.internal.bind.JsonTreeWriter (obfuscated n6.i_2): p is its stack of open
// elements, r the finished element; k6.l_2.j writes a value into it.
package n6;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    public final List<k6.n_2> p = new ArrayList<>();
    public k6.n_2 r;
}
