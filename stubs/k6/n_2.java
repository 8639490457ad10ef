// Stand-in for Gson's com.google.gson.JsonElement (obfuscated k6.n_2): a() is getAsBoolean, b() getAsString.
// real() is the same tree as a com.google.gson.JsonElement; of() wraps one.
package k6;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

public abstract class n_2 {
    public abstract JsonElement real();

    public boolean a() {
        return real().getAsBoolean();
    }

    public String b() {
        return real().getAsString();
    }

    public static n_2 of(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return p_2.e;
        }
        if (element.isJsonObject()) {
            q_2 object = new q_2();
            for (Map.Entry<String, JsonElement> member : ((JsonObject) element).entrySet()) {
                object.e.put(member.getKey(), of(member.getValue()));
            }
            return object;
        }
        if (element.isJsonPrimitive()) {
            return new r_2((JsonPrimitive) element);
        }
        return new Tree(element);
    }

    @Override
    public String toString() {
        return real().toString();
    }

    // Any other element (an array) kept as Gson's own.
    static final class Tree extends n_2 {
        private final JsonElement element;

        Tree(JsonElement element) {
            this.element = element;
        }

        @Override
        public JsonElement real() {
            return element;
        }
    }
}
