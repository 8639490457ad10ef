/*
 * Confirm action for three dialogs, chosen by kind. It reads the dialog's MutableState values when
 * d() runs and launches the matching ChatViewModel job. The fields input, onDone and valueState
 * mean different things in each kind, so each constructor must pair the right objects with its
 * kind.
 */
package app.chat;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmAction implements g7.a_2 {
    public final int kind;
    public final Object input;
    public final ChatViewModel viewModel;
    public final Object onDone;
    public final MutableState valueState;

    /**
     * This constructor fixes kind 2, so d() takes the default branch, with input as the action
     * string and onDone as the callback.
     */
    public DialogConfirmAction(String input, ChatViewModel viewModel, Function0 onDone, MutableState valueState) {
        this.kind = 2;
        this.input = input;
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.valueState = valueState;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0: {
                State usernameState = (MutableState) this.input;
                State bioState = (MutableState) this.onDone;
                // Here valueState holds the display name, input the username state and onDone the
                // bio state. This branch leaves every state unchanged after launching
                // ProfileUpdater.
                String displayName = (String) this.valueState.getValue();
                String username = (String) usernameState.getValue();
                String bio = (String) bioState.getValue();
                Intrinsics.checkNotNullParameter(displayName, "displayName");
                Intrinsics.checkNotNullParameter(username, "username");
                Intrinsics.checkNotNullParameter(bio, "bio");
                ChatViewModel chatViewModel = this.viewModel;
                q7.x_2.p(chatViewModel.getScope(), null, new ProfileUpdater(chatViewModel, displayName, username, bio, null), 3);
                break;
            }
            case 1: {
                State descriptionState = (MutableState) this.input;
                // In kind 1, onDone is a Boolean state, set to FALSE only after ChatInfoUpdater is
                // launched.
                MutableState dialogVisible = (MutableState) this.onDone;
                String name = (String) this.valueState.getValue();
                String description = (String) descriptionState.getValue();
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(description, "description");
                ChatViewModel chatViewModel = this.viewModel;
                q7.x_2.p(chatViewModel.getScope(), null, new ChatInfoUpdater(chatViewModel, name, description, null), 3);
                dialogVisible.setValue(Boolean.FALSE);
                break;
            }
            default: {
                String action = (String) this.input;
                Function0 onDone = (Function0) this.onDone;
                // "clear" does not call onDone. "delete" and every other action do, and any
                // unrecognised action launches LeaveChatJob.
                boolean isClear = action.equals("clear");
                ChatViewModel chatViewModel = this.viewModel;
                if (isClear) {
                    q7.x_2.p(chatViewModel.getScope(), null, new ClearChatHistory(chatViewModel, null), 3);
                } else if (action.equals("delete")) {
                    q7.x_2.p(chatViewModel.getScope(), null, new DeleteChatJob(chatViewModel, null), 3);
                    onDone.invoke();
                } else {
                    q7.x_2.p(chatViewModel.getScope(), null, new LeaveChatJob(chatViewModel, null), 3);
                    onDone.invoke();
                }
                // valueState is reset to null after every action, including clear.
                this.valueState.setValue(null);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Meant for kinds 0 and 1, where input and onDone are both MutableState. Any other kind
     * reaches the default branch, whose String cast on input throws ClassCastException.
     */
    public DialogConfirmAction(ChatViewModel viewModel, MutableState valueState, MutableState input, MutableState onDone, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.valueState = valueState;
        this.input = input;
        this.onDone = onDone;
    }
}
