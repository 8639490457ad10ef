/*
 * Continuation state for a suspend bringIntoView call on RequesterNode. The fields hold locals
 * saved across a suspension, and invokeSuspend stores the resumed result, sets the sign bit of
 * label and re-enters bringIntoView with a null argument.
 */
package bringintoview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import geometry.Rect;

public final class ResponderContinuation extends ContinuationImpl {
    public Rect L$0;
    public Object[] L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final RequesterNode this$0;

    public ResponderContinuation(RequesterNode $receiver, ContinuationImpl p0) {
        super(p0);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit is the flag bringIntoView can check to tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.bringIntoView(null, this);
    }
}
