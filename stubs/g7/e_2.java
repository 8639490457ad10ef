// Stand-in for Kotlin's Function2 (obfuscated g7.e_2): h(p1, p2) is its invoke; Kotlin sees a Function2.
package g7;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, u6.a_2<Object> {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
