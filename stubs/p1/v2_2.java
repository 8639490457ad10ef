// Stand-in for an R8 lambda of Compose's WrappedComposition (obfuscated p1.v2_2), used only by the library internals in
// app/sheet: the wrapped content, run as it is.
package p1;

import kotlin.jvm.functions.Function2;

public final class v2_2 implements Function2<Object, Object, Object> {
    public final w2_2 owner;
    public final Object content;
    public final int kind;

    public v2_2(w2_2 owner, Object content, int kind) {
        this.owner = owner;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return h0.o_2.call(content, composer, changed);
    }
}
