/*
 * Creates a chat when invoked. It reads the current type, name and description from their states
 * and the member ids from store, then launches a CreateChatTask on the view model's scope. It runs
 * callback right after the launch, without waiting for the task to finish.
 */
package chat;

import app.chat.*;

public final class CreateChatAction implements g7.a_2 {
    public final g7.a_2 callback;
    public final h0.w0_2 descriptionState;
    public final h0.w0_2 nameState;
    public final r0.r_2 store;
    public final h0.w0_2 typeState;
    public final ChatViewModel viewModel;

    public CreateChatAction(ChatViewModel viewModel, r0.r_2 store, g7.a_2 callback, h0.w0_2 typeState, h0.w0_2 nameState, h0.w0_2 descriptionState) {
        this.viewModel = viewModel;
        this.store = store;
        this.callback = callback;
        this.typeState = typeState;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
    }

    @Override // g7.a_2
    public final Object d() {
        String type = (String) this.typeState.getValue();
        String name = (String) this.nameState.getValue();
        String description = (String) this.descriptionState.getValue();
        l0.c_2 memberIds = this.store.i().c;
        // type, name and memberIds go through h7.j_2.e, but description is passed on without that
        // check.
        h7.j_2.e(type, "type");
        h7.j_2.e(name, "name");
        h7.j_2.e(memberIds, "memberIds");
        ChatViewModel chatViewModel = this.viewModel;
        q7.x_2.p(chatViewModel.getScope(), null, new CreateChatTask(chatViewModel, type, name, description, memberIds, null), 3);
        this.callback.d();
        return u6.k_2.a;
    }
}
