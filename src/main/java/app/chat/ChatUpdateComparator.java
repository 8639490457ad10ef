/*
 * Sorts chats by ChatUtils.parseInstant of updatedAt, passing the second chat's value first so the
 * natural order is reversed.
 */
package app.chat;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import su.valvoza.android.ValvozaChat;

public final class ChatUpdateComparator implements Comparator {
    // Most recently updated chats first.
    @Override
    public final int compare(Object t, Object t1) {
        // compareValues ranks null lowest, so a chat whose timestamp parses to null sorts after
        // any chat with a value.
        return ComparisonsKt.compareValues(ChatUtils.parseInstant(((ValvozaChat) t1).getUpdatedAt()),
                ChatUtils.parseInstant(((ValvozaChat) t).getUpdatedAt()));
    }
}
