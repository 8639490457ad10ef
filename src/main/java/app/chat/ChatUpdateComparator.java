package app.chat;

import java.util.Comparator;

import math.MathUtils;
import su.valvoza.android.ValvozaChat;

public final class ChatUpdateComparator implements Comparator {
    // Most recently updated chats first.
    @Override
    public final int compare(Object t, Object t1) {
        // t1 comes before t, which reverses the order into newest first.
        return MathUtils.compare(ChatUtils.parseInstant(((ValvozaChat) t1).getUpdatedAt()),
                ChatUtils.parseInstant(((ValvozaChat) t).getUpdatedAt()));
    }
}
