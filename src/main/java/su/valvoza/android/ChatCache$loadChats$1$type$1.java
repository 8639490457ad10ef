/*
 * Gson TypeToken that keeps the List of ValvozaChat element type at runtime.
 */
package su.valvoza.android;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ChatCache$loadChats$1$type$1 extends TypeToken<List<? extends ValvozaChat>> {
}
