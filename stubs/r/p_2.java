// Stand-in for an R8 lambda group of Compose's lazy DSL (obfuscated r.p_2): kind 1 = the content type of a single
// item (a constant, here the given value).
package r;

import kotlin.jvm.functions.Function1;

public final class p_2 implements Function1<Object, Object> {
    public final int kind;
    public final Object value;

    public p_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object index) {
        return value;
    }
}
