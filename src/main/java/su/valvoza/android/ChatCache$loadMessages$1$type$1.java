/*
 * Gson TypeToken that keeps the List of ValvozaMessage element type at runtime.
 */
package su.valvoza.android;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ChatCache$loadMessages$1$type$1 extends TypeToken<List<? extends ValvozaMessage>> {
}
