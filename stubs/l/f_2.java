// Stand-in for an R8 lambda group of Compose's lazy DSL (obfuscated l.f_2): kind 1 = the key of a single item (a
// constant, here the given value).
package l;

import kotlin.jvm.functions.Function1;

public final class f_2 implements Function1<Object, Object> {
    public final int kind;
    public final Object value;

    public f_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object index) {
        return value;
    }
}
