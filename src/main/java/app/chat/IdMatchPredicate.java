package app.chat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.valvoza.android.ValvozaChat;
import su.valvoza.android.OutboxEntry;

/**
 * Kind 0 matches a ValvozaChat by getId. Any other kind matches an OutboxEntry by getLocalId. An
 * argument of the other type throws ClassCastException.
 */
public final class IdMatchPredicate implements Function1 {
    public final String id;
    public final int kind;

    public IdMatchPredicate(String id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ValvozaChat valvozaChat = (ValvozaChat) obj;
                Intrinsics.checkNotNullParameter(valvozaChat, "it");
                // areEqual accepts null on either side, so a null id matches only a null chat id.
                return Boolean.valueOf(Intrinsics.areEqual(valvozaChat.getId(), this.id));
            }
            default: {
                OutboxEntry outboxEntry = (OutboxEntry) obj;
                Intrinsics.checkNotNullParameter(outboxEntry, "it");
                return Boolean.valueOf(Intrinsics.areEqual(outboxEntry.getLocalId(), this.id));
            }
        }
    }
}
