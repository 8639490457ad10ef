/*
 * Reads one chat's message list from the file ChatCache.messagesFile returns for chatId, parsing
 * JSON with the cache's Gson and a list TypeToken. If the file is absent, the value in v6.t_2.e is
 * returned. A null parse also yields that value. Any throwable from inside the try is wrapped by
 * q2.e_2.i, and a u6.f_2 result is swapped for v6.t_2.e before returning.
 */
package app.chat;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import su.valvoza.android.ChatCache$loadMessages$1$type$1;

public final class LoadMessagesJob extends a7.j_2 implements g7.e_2 {
    public final ChatViewModel viewModel;
    public final String chatId;

    public LoadMessagesJob(ChatViewModel viewModel, String chatId, y6.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.chatId = chatId;
    }

    @Override
    public final y6.c_2 b(Object value, y6.c_2 continuation) {
        // A copy keeps both the view model and the chatId, so a restarted job reads the same chat.
        return new LoadMessagesJob(this.viewModel, this.chatId, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((LoadMessagesJob) b((q7.w_2) scope, (y6.c_2) continuation)).p(u6.k_2.a);
    }

    @Override
    public final Object p(Object result) {
        Object list;
        q2.e_2.L(result);
        ChatCache chatCache = this.viewModel.chatCache;
        // The getClass call makes a null chatCache throw NullPointerException here, before the
        // try.
        chatCache.getClass();
        Object emptyList = v6.t_2.e;
        String chatId = this.chatId;
        // This check runs before the try, so anything it throws reaches the caller rather than the
        // catch below.
        h7.j_2.e(chatId, "chatId");
        try {
            // File lookup is inside the try, so a failure in messagesFile is caught and handled
            // like a read error.
            File file = chatCache.messagesFile(chatId);
            if (!file.exists()) {
                return emptyList;
            }
            Type type = new ChatCache$loadMessages$1$type$1().getType();
            String json = e7.i_2.U(file);
            Object parsed = chatCache.gson.c(json, TypeToken.get(type));
            list = (List) (parsed != null ? parsed : emptyList);
        } catch (Throwable error) {
            list = q2.e_2.i(error);
        }
        // This does the same replacement as the job for the chat list, written as one expression.
        return (List) (!(list instanceof u6.f_2) ? list : emptyList);
    }
}
