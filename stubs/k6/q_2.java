// Stand-in for Gson's com.google.gson.JsonObject (obfuscated k6.q_2): e is its members.
package k6;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class q_2 extends n_2 {
    public final LinkedHashMap<String, n_2> e = new LinkedHashMap<>();

    @Override
    public JsonElement real() {
        // Built anew on each call, so edits to the returned object never reach e, unlike Gson's
        // JsonObject, which is itself the tree.
        JsonObject object = new JsonObject();
        for (Map.Entry<String, n_2> member : e.entrySet()) {
            object.add(member.getKey(), member.getValue() != null ? member.getValue().real() : null);
        }
        return object;
    }
}
