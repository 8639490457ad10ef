/*
 * Suspension state for ChatViewModel.restoreSession; restoreSession is called again with this
 * object on resume.
 */
package app.chat;

public final class ContinuationState extends a7.c_2 {
    public ChatViewModel L$0;
    public ChatViewModel L$1;
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public ContinuationState(ChatViewModel viewModel, y6.c_2 $completion) {
        super($completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Stores the resumed value and sets label's sign bit before reentering restoreSession with
        // this same state object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.restoreSession(this);
    }
}
