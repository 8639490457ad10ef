// Stand-in for Compose's LazyListInterval (R8 put it at androidx.lifecycle.x0_2): key(index), type(index), item content
// (LazyItemScope, index, composer, changed).
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class x0_2 {
    public final Function1 a;
    public final Function1 b;
    public final Object c;

    public x0_2(Function1 key, Function1 type, Object item) {
        this.a = key;
        this.b = type;
        this.c = item;
    }
}
