package app.chat;

import su.valvoza.android.ValvozaMessage;

public final class DeleteMessageAction implements g7.a_2 {
    public final ChatViewModel repository;
    public final ValvozaMessage message;

    public DeleteMessageAction(ChatViewModel chatRepository, ValvozaMessage valvozaMessage) {
        this.repository = chatRepository;
        this.message = valvozaMessage;
    }

    @Override
    public final Object d() {

        // Running this reloads the members of the message's chat. Nothing else from the message is
        // used.
        String chatId = message.getChatId();

        repository.reloadMembers();

        return u6.k_2.a;
    }
}
