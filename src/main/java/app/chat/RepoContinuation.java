/*
 * Holds the resume state for ChatViewModel.loadMessages. p stores the result and sets state's sign
 * bit, for example turning 1 into 0x80000001. It then re-enters loadMessages with repo, a null
 * argument and this object.
 */
package app.chat;

public final class RepoContinuation extends a7.c_2 {
    public String pendingArg;
    public ChatViewModel owner;
    public Object result;
    public final ChatViewModel repo;
    public int state;

    public RepoContinuation(ChatViewModel chatRepository, y6.c_2 continuation) {
        super(continuation);
        this.repo = chatRepository;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return ChatViewModel.loadMessages(this.repo, null, this);
    }
}
