// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated a7.j_2): a compiled suspend lambda;
// b(value, completion) is its create, p(result) its invokeSuspend, and the subclass's g7 invoke (h) starts it.
// kotlinx hands in its own scope and continuation objects; they are wrapped as q7.w_2 / y6.c_2 on the way in.
package a7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements y6.c_2 {
    public j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract y6.c_2 b(Object value, y6.c_2 completion);

    public abstract Object p(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return b(scope(value), continuation(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }

    // Function2.invoke as kotlinx calls it (withContext, coroutineScope, ...): on to the subclass's h.
    public Object invoke(Object value, Object completion) {
        return ((g7.e_2) this).h(scope(value), continuation((Continuation) completion));
    }

    private static Object scope(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof q7.w_2)) {
            return new v7.e_2(((CoroutineScope) value).getCoroutineContext());
        }
        return value;
    }

    private static y6.c_2 continuation(Continuation completion) {
        if (completion == null || completion instanceof y6.c_2) {
            return (y6.c_2) completion;
        }
        return new Forwarding(completion);
    }

    // A kotlinx continuation seen as a y6.c_2.
    private static final class Forwarding implements y6.c_2 {
        private final Continuation<Object> delegate;

        Forwarding(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
