// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl (obfuscated a7.c_2): the state object of a
// compiled suspend function; p(result) is its invokeSuspend.
package a7;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements y6.c_2 {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }
}
