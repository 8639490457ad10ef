// Stand-in for kotlinx.coroutines.internal.ContextScope (obfuscated v7.e_2): a scope over a coroutine context.
package v7;

import kotlin.coroutines.CoroutineContext;

public final class e_2 implements q7.w_2 {
    private final CoroutineContext context;

    public e_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
