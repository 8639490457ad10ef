/*
 * Keeps a list of OutboxEntry objects persisted as JSON in filesDir/outbox.json. The constructor
 * loads the file once. all, forChat and remove then work on the in-memory list under lock, and
 * remove writes it back through save. all and forChat return new lists, so callers never receive
 * the shared one.
 */
package app.chat;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import su.valvoza.android.Outbox$load$1$1$type$1;
import su.valvoza.android.OutboxEntry;

public final class Outbox {
    public final Gson gson;
    public final File outboxFile;
    public final Object lock;
    public final List<OutboxEntry> entries;

    public Outbox(Context context, Gson gson) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
        outboxFile = new File(context.getFilesDir(), "outbox.json");
        lock = new Object();
        List loaded;
        // A missing file, a null parse result and any read or parse failure all start the outbox
        // empty. A corrupt file stays on disk until the next save overwrites it.
        synchronized (lock) {
            Object result;
            try {
                if (!outboxFile.exists()) {
                    result = new ArrayList<>();
                } else {
                    Type type = new Outbox$load$1$1$type$1().getType();
                    result = (List) gson.fromJson(FilesKt.readText(outboxFile, Charsets.UTF_8), TypeToken.get(type));
                    if (result == null) {
                        result = new ArrayList<>();
                    }
                }
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            ArrayList fallback = new ArrayList<>();
            loaded = (List) (result instanceof Failure ? fallback : result);
        }
        entries = loaded;
    }

    public final List<OutboxEntry> all() {
        List list;
        synchronized (lock) {
            list = CollectionsKt.toList(entries);
        }
        return list;
    }

    public final ArrayList<OutboxEntry> forChat(String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        ArrayList list;
        synchronized (lock) {
            Iterable entries = this.entries;
            list = new ArrayList<>();
            for (Object entry : entries) {
                if (Intrinsics.areEqual(((OutboxEntry) entry).getChatId(), chatId)) {
                    list.add(entry);
                }
            }
        }
        return list;
    }

    /**
     * save reads entries without taking lock; its call in remove runs while lock is held.
     */
    public final void save() {
        List entries = this.entries;
        Gson gson = this.gson;
        File outboxFile = this.outboxFile;
        try {
            // Write to a temporary file first, then swap it in.
            File temp = new File(outboxFile.getParentFile(), outboxFile.getName() + ".tmp");
            String json = gson.toJson(entries);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            FilesKt.writeText(temp, json, Charsets.UTF_8);
            // If the rename fails, the JSON is serialized again and written straight to
            // outbox.json, then the temporary file is deleted.
            if (!temp.renameTo(outboxFile)) {
                String fallbackJson = gson.toJson(entries);
                Intrinsics.checkNotNullExpressionValue(fallbackJson, "toJson(...)");
                FilesKt.writeText(outboxFile, fallbackJson, Charsets.UTF_8);
                temp.delete();
                return;
            }
            return;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
            return;
        }
    }

    public final void remove(String localId) {
        Intrinsics.checkNotNullParameter(localId, "localId");
        synchronized (lock) {
            List entries = this.entries;
            // The file is rewritten only when at least one entry matched the IdMatchPredicate
            // built from localId.
            if (CollectionsKt.removeAll(entries, new IdMatchPredicate(localId, 1))) {
                save();
            }
        }
    }
}
