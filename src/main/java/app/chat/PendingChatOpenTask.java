package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import su.valvoza.android.MainActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Opens the chat whose id the activity's chatIdState holds (a tapped notification) once a session
 * exists.
 */
public final class PendingChatOpenTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final ChatViewModel viewModel;

    public PendingChatOpenTask(MainActivity mainActivity, ChatViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingChatOpenTask(this.activity, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PendingChatOpenTask task = (PendingChatOpenTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and Unit is always returned.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MainActivity activity = this.activity;
        String chatId = (String) activity.chatIdState.getValue();
        Unit unit = Unit.INSTANCE;
        // With no chat id or no session yet, the state is left alone so a later run can still
        // apply it.
        if (chatId != null) {
            ChatViewModel viewModel = this.viewModel;
            if (viewModel.getToken() != null) {
                viewModel.openChat(chatId);
                // Cleared after use so the chat id is applied only once.
                activity.chatIdState.setValue(null);
                return unit;
            }
        }
        return unit;
    }
}
