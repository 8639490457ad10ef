package su.valvoza.android;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * TypeToken subclass so Gson gets the concrete generic type
 * List<String> to deserialise from JSON.
 */
public final class ValvozaViewModel$restoreRecentEmoji$1$type$1 extends TypeToken<List<? extends String>> {
}
