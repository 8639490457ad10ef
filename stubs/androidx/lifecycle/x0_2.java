// Stand-in for compose foundation's LazyListInterval, which the obfuscation put at androidx.lifecycle.x0_2: one
// interval of a lazy list, with its key function (a), content-type function (b) and item content (c). Read by the
// lazy-list stand-ins (c6.b_2 keeps the intervals).
package androidx.lifecycle;

public final class x0_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public x0_2(Object key, Object type, Object item) {
        this.a = key;
        this.b = type;
        this.c = item;
    }
}
