/*
 * Continuation used while ApiClient.fetchUri is suspended; each resume stores the result and calls
 * fetchUri again with this same object.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient apiClient;

    public RetryContinuation(ApiClient $receiver, Continuation continuation) {
        super(continuation);
        this.apiClient = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering fetchUri, the flag a suspend function
        // checks to tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.fetchUri(null, false, this);
    }
}
