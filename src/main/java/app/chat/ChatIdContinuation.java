/*
 * Carries the suspended state of ChatViewModel.loadNewerMessages, with chatId kept across the
 * suspension. Resuming stores the result, sets the sign bit of state and re-enters
 * loadNewerMessages with null and this object.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatIdContinuation extends ContinuationImpl {
    public String chatId;
    public Object result;
    public int state;
    public final ChatViewModel viewModel;

    public ChatIdContinuation(ChatViewModel chatViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.loadNewerMessages(null, this);
    }
}
