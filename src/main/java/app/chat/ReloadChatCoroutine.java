/*
 * Coroutine body whose p passes a new UnreadCountLoader for the same ChatViewModel, together with
 * that view model's scope, to q7.x_2.p, then returns unit without awaiting any result. b makes a
 * fresh copy bound to a new continuation, and h builds that copy and runs its p directly.
 */
package app.chat;

public final class ReloadChatCoroutine extends a7.j_2 implements g7.e_2 {
    public final ChatViewModel controller;

    public ReloadChatCoroutine(ChatViewModel chatViewModel, y6.c_2 continuation) {
        super(2, continuation);
        this.controller = chatViewModel;
    }

    @Override
    public final y6.c_2 b(Object obj, y6.c_2 continuation) {
        return new ReloadChatCoroutine(this.controller, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ReloadChatCoroutine coroutine = (ReloadChatCoroutine) b((q7.w_2) obj, (y6.c_2) obj2);
        u6.k_2 unit = u6.k_2.a;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        q2.e_2.L(obj);
        ChatViewModel chatViewModel = this.controller;
        q7.x_2.p(chatViewModel.getScope(), null, new UnreadCountLoader(chatViewModel, null), 3);
        return u6.k_2.a;
    }
}
