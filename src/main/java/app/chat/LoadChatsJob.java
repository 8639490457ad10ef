/*
 * Reads the view model's chat list from ChatCache.chatsFile as JSON, using the cache's Gson and a
 * TypeToken for the list type. If the file is absent, the value in v6.t_2.e is returned without
 * reading. A null parse also yields that value. Any throwable from reading, parsing or the List
 * cast is wrapped by q2.e_2.i, and a u6.f_2 result is replaced by the same value.
 */
package app.chat;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import su.valvoza.android.ChatCache$loadChats$1$type$1;

public final class LoadChatsJob extends a7.j_2 implements g7.e_2 {
    public final ChatViewModel viewModel;

    public LoadChatsJob(ChatViewModel viewModel, y6.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final y6.c_2 b(Object value, y6.c_2 continuation) {
        return new LoadChatsJob(this.viewModel, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // The job runs on the fresh copy from b, never on this instance, and starts p with
        // u6.k_2.a.
        return ((LoadChatsJob) b((q7.w_2) scope, (y6.c_2) continuation)).p(u6.k_2.a);
    }

    @Override
    public final Object p(Object result) {
        Object list;

        // This runs first, on the resumed value, before any file access.
        q2.e_2.L(result);
        ChatCache chatCache = this.viewModel.chatCache;
        File file = chatCache.chatsFile;
        Object emptyList = v6.t_2.e;
        try {
            if (!file.exists()) {
                return emptyList;
            }
            Type type = new ChatCache$loadChats$1$type$1().getType();
            String json = e7.i_2.U(file);
            Object parsed = chatCache.gson.c(json, TypeToken.get(type));
            // The List cast sits inside the try, so JSON that parses to a non-list type is caught
            // like a read failure.
            list = (List) (parsed != null ? parsed : emptyList);
        } catch (Throwable error) {
            list = q2.e_2.i(error);
        }
        // Only u6.f_2 results are replaced here; any other value from the catch passes on to the
        // cast below.
        if (list instanceof u6.f_2) {
            list = emptyList;
        }
        return (List) list;
    }
}
