// Stand-in for Gson's com.google.gson.JsonPrimitive (obfuscated k6.r_2).
package k6;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

/**
 * Compares by identity, unlike Gson's JsonPrimitive, which compares by value.
 */
public final class r_2 extends n_2 {
    private final JsonPrimitive primitive;

    public r_2(String value) {
        this(new JsonPrimitive(value));
    }

    r_2(JsonPrimitive primitive) {
        this.primitive = primitive;
    }

    @Override
    public JsonElement real() {
        return primitive;
    }
}
