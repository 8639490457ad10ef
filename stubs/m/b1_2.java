// Stand-in for Compose's Transition.Segment (obfuscated m.b1_2), used only by the library internals in app/sheet:
// a = initial state, c = target state.
package m;

public final class b1_2 {
    private final Object initial;
    private final Object target;

    public b1_2(Object initial, Object target) {
        this.initial = initial;
        this.target = target;
    }

    public Object a() {
        return initial;
    }

    public Object c() {
        return target;
    }
}
