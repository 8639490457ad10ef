package su.valvoza.android;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken keeps the List element type at runtime for Gson deserialization of the
 * outbox.
 */
public final class Outbox$load$1$1$type$1 extends TypeToken<List<OutboxEntry>> {
}
