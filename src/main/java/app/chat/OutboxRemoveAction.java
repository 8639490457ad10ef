/*
 * Removes one queued outbox message and refreshes the outbox view of its chat. It does this only
 * if an entry with the captured entry's local id is still in Outbox.entries.
 */
package app.chat;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import su.valvoza.android.OutboxEntry;

public final class OutboxRemoveAction implements Function0 {
    public final ChatViewModel $viewModel;
    public final OutboxEntry $entry;

    public OutboxRemoveAction(ChatViewModel $viewModel, OutboxEntry $entry) {
        this.$viewModel = $viewModel;
        this.$entry = $entry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String localId = this.$entry.getLocalId();
        ChatViewModel viewModel = this.$viewModel;
        Outbox outbox = viewModel.outbox;
        // look up the entry that is still queued under this local id
        Iterator iterator = outbox.entries.iterator();
        Object candidate;
        // A linear scan that stops at the first entry whose local id equals localId; areEqual also
        // matches two null ids. If the iterator runs out, candidate is left null and nothing is
        // removed.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Intrinsics.areEqual(((OutboxEntry) candidate).getLocalId(), localId));
        OutboxEntry entry = (OutboxEntry) candidate;
        if (entry != null) {
            outbox.remove(localId);
            // The chat id comes from the entry found in the outbox, not from $entry.
            viewModel.refreshOutbox(entry.getChatId());
        }
        return Unit.INSTANCE;
    }
}
