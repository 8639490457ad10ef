package su.valvoza.android;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * TypeToken subclass so Gson gets the concrete generic type
 * `Map<String, String>` to deserialise from JSON.
 */
public final class ValvozaViewModel$restoreDrafts$1$type$1 extends TypeToken<Map<String, ? extends String>> {
}
