/*
 * Keeps a file cache in cache-v1 under the app's files directory. The chat list goes to
 * chats.json, and each chat's recent messages go to their own messages-<id>.json file. Nothing is
 * written at once: enqueueSave holds one job per key in the jobs map, so a second save with the
 * same key takes the first one's place. The chat list uses the key chats and messages use m: plus
 * the chat id, so the two never displace each other.
 */
package app.chat;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FilteringSequence;

public final class ChatCache {
    public static final int $stable;
    public final File cacheDir;
    public final File chatsFile;
    public final k6.l_2 gson;
    public final v7.e_2 scope;
    /**
     * Maps each save key to the job launched for it. enqueueSave and clearAll read and change this
     * map only inside synchronized (jobs).
     */
    public final LinkedHashMap jobs = new LinkedHashMap();

    static {
        $stable = 0;
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public ChatCache(Context context, k6.l_2 gson) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
        File file = new File(context.getFilesDir(), "cache-v1");
        file.mkdirs();
        this.cacheDir = file;
        this.chatsFile = new File(file, "chats.json");
        this.scope = q7.x_2.a(h8.d_2.X(q7.x_2.b(), q7.f0_2.b));
    }

    public final void clearAll() {
        // Every stored job is passed to c(null), and the map is emptied, in one locked step before
        // the directory is touched.
        synchronized (this.jobs) {
            for (q7.x0_2 job : (Collection<q7.x0_2>) this.jobs.values()) {
                job.c(null);
            }
            this.jobs.clear();
        }
        try {
            // Any Throwable from e7.i_2.T on the directory is caught and given to q2.e_2.i, so
            // this step never throws. mkdirs then makes sure cacheDir exists again for later
            // saves.
            e7.i_2.T(this.cacheDir);
        } catch (Throwable th) {
            q2.e_2.i(th);
        }
        this.cacheDir.mkdirs();
    }

    // Total size of the entries under the cache directory, or 0 when the walk fails
    public final long diskUsage() {
        Object result;
        try {
            File file = this.cacheDir;
            Intrinsics.checkNotNullParameter(file, "<this>");
            FileWalkDirection direction = FileWalkDirection.TOP_DOWN;
            FileTreeWalk walk = new FileTreeWalk(file, direction);
            o7.k_2 filter = new o7.k_2(2);
            FilteringSequence files = new FilteringSequence(walk, true, filter);
            e7.e_2 iterator = new e7.e_2(files);
            long length = 0L;
            while (iterator.hasNext()) {
                length += ((File) iterator.next()).length();
            }
            result = length;
        } catch (Throwable th) {
            result = q2.e_2.i(th);
        }
        // The catch stores q2.e_2.i(th) in result, and a u6.f_2 result is turned into 0. Otherwise
        // the summed lengths come back: files of 100 and 250 bytes give 350.
        Long zero = 0L;
        return ((Number) (result instanceof u6.f_2 ? zero : result)).longValue();
    }

    // Replaces any pending save for the same key with a new one
    public final void enqueueSave(String key, Function0 block) {
        synchronized (this.jobs) {
            // Removing before putting keeps at most one job per key. For example, two quick
            // saveChats calls leave only the second job in the map.
            q7.x0_2 previous = (q7.x0_2) this.jobs.remove(key);
            if (previous != null) {
                previous.c(null);
            }
            this.jobs.put(key, q7.x_2.p(this.scope, null, new RemoveDelayedJob(this, block, key, null), 3));
        }
    }

    public final File messagesFile(String chatId) {
        Pattern pattern = Pattern.compile("[^A-Za-z0-9_-]");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Intrinsics.checkNotNullParameter(chatId, "input");
        // Every character outside letters, digits, underscore and hyphen becomes an underscore.
        // For example, id a/b.c maps to messages-a_b_c.json, so the name holds no path separator.
        String safeId = pattern.matcher(chatId).replaceAll("_");
        Intrinsics.checkNotNullExpressionValue(safeId, "replaceAll(...)");
        return new File(this.cacheDir, "messages-" + safeId + ".json");
    }

    public final void saveMessages(String chatId, List list) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        // Only the last 60 messages are cached
        int size = list.size();
        List recent;
        if (60 >= size) {
            recent = v6.m_2.h0(list);
        } else {
            ArrayList tail = new ArrayList(60);
            // With 75 messages the loop copies indices 15 to 74, keeping the last 60 in their
            // original order.
            for (int index = size - 60; index < size; index++) {
                tail.add(list.get(index));
            }
            recent = tail;
        }
        enqueueSave("m:".concat(chatId), new BackgroundTask(this, chatId, recent, 0));
    }

    /** Saves the chat list to chats.json after the same delay as messages; a newer list replaces a pending one. */
    public final void saveChats(List chats) {
        // The list is copied now, so changes the caller makes later do not alter what the job
        // serializes.
        List copy = new ArrayList(chats);
        enqueueSave("chats", () -> {
            writeAtomically(this.chatsFile, this.gson.toJson(copy));
            return kotlin.Unit.INSTANCE;
        });
    }

    // Writes through a temporary file; falls back to a direct write when the rename fails
    public static final void writeAtomically(File file, String text) {
        // The temporary file sits in the same directory, with a name built by l.x0_2.i from the
        // file name and .tmp. After a failed rename the text is written straight to file and the
        // leftover temp file is deleted.
        File tempFile = new File(file.getParentFile(), l.x0_2.i(file.getName(), ".tmp"));
        e7.i_2.V(tempFile, text);
        if (tempFile.renameTo(file)) {
            return;
        }
        e7.i_2.V(file, text);
        tempFile.delete();
    }
}
