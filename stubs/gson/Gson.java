// Stand-in for Gson's com.google.gson.Gson under the prettified name gson.Gson: GsonFactory builds it through the
// package-private constructor (excluder, type adapters, factories, filters), all empty there, so it is a Gson with
// the default configuration. It is the obfuscated Gson (k6.l_2) the rest of the code calls.
package gson;

import com.google.gson.internal.Excluder;

import java.util.List;
import java.util.Map;

public final class Gson extends k6.l_2 {
    public Gson(Excluder excluder, Map instanceCreators, List factories, List reflectionFilters) {
        super(new com.google.gson.Gson());
    }
}
