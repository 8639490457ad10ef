/*
 * Wraps a view model and an action into a two-argument callback. When called with a composer, it
 * renders one of three chat screens chosen by kind and passes both captured values to that screen.
 */
package app.chat;

/**
 * The kind field picks UpdateDialog for 0, ChatInfoSheet for 1, and NewChatSheet for anything else.
 */
public final class ChatOverlayLambda implements g7.e_2 {
    public final int kind;
    public final ChatViewModel viewModel;
    public final g7.a_2 onAction;

    /**
     * The changed argument is accepted but not stored, so only kind, viewModel and onAction reach
     * h.
     */
    public ChatOverlayLambda(ChatViewModel viewModel, g7.a_2 onAction, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onAction = onAction;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int kind = this.kind;
        h0.o_2 composer = (h0.o_2) composerArg;
        switch (kind) {
            case 0:
                int flags = h0.q_2.N(9);
                ChatScreens.UpdateDialog(this.viewModel, this.onAction, composer, flags);
                return u6.k_2.a;
            case 1:
                int sheetFlags = h0.q_2.N(57);
                ChatScreens.ChatInfoSheet(this.viewModel, this.onAction, composer, sheetFlags);
                return u6.k_2.a;
            default:
                int panelFlags = h0.q_2.N(57);
                ChatScreens.NewChatSheet(this.viewModel, this.onAction, composer, panelFlags);
                return u6.k_2.a;
        }
    }
}
