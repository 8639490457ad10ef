/*
 * Carries the suspended state of ChatViewModel.loadChats across a suspension. Resuming stores the
 * result, sets the sign bit of state, and calls loadChats again with this same object as its
 * continuation.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatContinuation extends ContinuationImpl {
    public ChatViewModel viewModel;
    public Object result;
    public int state;
    public final ChatViewModel chat;

    public ChatContinuation(ChatViewModel chat, Continuation continuation) {
        super(continuation);
        this.chat = chat;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.chat.loadChats(this);
    }
}
