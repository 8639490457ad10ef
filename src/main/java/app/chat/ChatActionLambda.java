/*
 * Runs one of six actions chosen by `kind` when `d()` is called, using a shared state holder and a
 * `ChatViewModel`. Kinds 0 to 4 write a flag or clear the query in `queryState`, then call into
 * the view model, and return `u6.k_2.a`. The default kind reads the query text from the same
 * holder and returns the matching chats. The holder therefore holds a Boolean for some kinds and a
 * String for others, so each instance must be built with the holder its kind expects.
 */
package app.chat;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Locale;

import su.valvoza.android.ValvozaChat;

public final class ChatActionLambda implements g7.a_2 {
    public final h0.w0_2 queryState;
    public final ChatViewModel viewModel;
    public final int kind;

    public ChatActionLambda(ChatViewModel chatViewModel, h0.w0_2 state, int i) {
        this.kind = i;
        this.viewModel = chatViewModel;
        this.queryState = state;
    }

    @Override
    public final Object d() {
        // Kinds 0 and 1 run the same steps: set the flag to true and search with an empty string.
        switch (this.kind) {
            case 0:
                this.queryState.setValue(Boolean.TRUE);
                this.viewModel.searchChats("");
                break;
            case 1:
                this.queryState.setValue(Boolean.TRUE);
                this.viewModel.searchChats("");
                break;
            case 2:
                ChatViewModel chatViewModel = this.viewModel;
                h0.w0_2 state = this.queryState;
                // Back: close the search query first, otherwise leave the open chat
                if (((String) state.getValue()) != null) {
                    state.setValue(null);
                } else {
                    // No query is open, so leaving the chat clears the selection, the static
                    // current chat id, the edited message, the reply target and the typing text
                    // together.
                    chatViewModel.setSelectedChatId(null);
                    NotificationHelper.currentChatId = null;
                    chatViewModel.setEditMessage(null);
                    chatViewModel.setReplyTo(null);
                    chatViewModel.typingText.setValue(null);
                }
                break;
            case 3:
                this.queryState.setValue(Boolean.FALSE);
                // The flag is lowered first, then a `ClearCacheJob` is launched in the view
                // model's scope, so the call returns before the job runs.
                q7.x_2.p(this.viewModel.getScope(), null, new ClearCacheJob(this.viewModel, null), 3);
                break;
            case 4:
                this.queryState.setValue(Boolean.TRUE);
                this.viewModel.reloadMembers();
                break;
            default:
                ChatViewModel model = this.viewModel;
                // Lower-casing with `Locale.ROOT` keeps matching the same on every device locale.
                // The title is lower-cased the same way below.
                String query = p7.h_2.E0((String) this.queryState.getValue()).toString().toLowerCase(Locale.ROOT);
                r0.r_2 chats = r0.r_2.of(model.chats);
                ArrayList result = new ArrayList<>();
                ListIterator it = chats.listIterator();
                while (true) {
                    o1.q_2 chatIterator = (o1.q_2) it;
                    if (!chatIterator.hasNext()) {
                        break;
                    }
                    Object next = chatIterator.next();
                    ValvozaChat chat = (ValvozaChat) next;
                    // An empty query keeps every chat, in the order of the snapshot.
                    if (query.length() == 0) {
                        result.add(next);
                    } else {
                        String title = chat.getTitle().toLowerCase(Locale.ROOT);
                        // A chat is kept only when `p7.h_2.q0` accepts its lower-cased title
                        // together with the lower-cased query.
                        if (p7.h_2.q0(title, query)) {
                            result.add(next);
                        }
                    }
                }
                return result;
        }
        return u6.k_2.a;
    }
}
