// Stand-in for an R8 lambda group of Compose's lazy DSL (obfuscated e2.c_2): kind 1 = item { } -- the item content
// (LazyItemScope, composer, changed) run as an items content (LazyItemScope, index, composer, changed).
package e2;

import kotlin.jvm.functions.Function4;

public final class c_2 implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final Object content;

    public c_2(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return h0.o_2.call(content, scope, composer, changed);
    }
}
