// Stand-in for Gson's com.google.gson.JsonNull (obfuscated k6.p_2): e is its INSTANCE.
package k6;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

public final class p_2 extends n_2 {
    public static final p_2 e = new p_2();

    private p_2() {
    }

    @Override
    public JsonElement real() {
        return JsonNull.INSTANCE;
    }
}
