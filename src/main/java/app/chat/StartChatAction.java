/*
 * Runs when a user row is picked. It takes the user's id from userHolder, which must be a
 * PersonListItem or the cast throws. It then passes a CreateDirectChat for that id to q7.x_2.p
 * with the view model's scope, and calls onFinished as soon as that call returns.
 */
package app.chat;

public final class StartChatAction implements g7.a_2 {
    public final ChatViewModel viewModel;
    public final ListItem userHolder;
    public final g7.a_2 onFinished;

    public StartChatAction(ChatViewModel viewModel, ListItem userHolder, g7.a_2 onFinished) {
        this.viewModel = viewModel;
        this.userHolder = userHolder;
        this.onFinished = onFinished;
    }

    @Override // g7.a_2
    public final Object d() {
        String str = ((PersonListItem) this.userHolder).user.getId();
        ChatViewModel viewModel = this.viewModel;
        viewModel.getClass();
        h7.j_2.e(str, "userId");
        q7.x_2.p(viewModel.getScope(), null, new CreateDirectChat(viewModel, str, null), 3);
        this.onFinished.d();
        return u6.k_2.a;
    }
}
