// Stand-in for Kotlin's Function3 (obfuscated g7.f_2): g(p1, p2, p3) is its invoke; Kotlin sees a Function3.
package g7;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, u6.a_2<Object> {
    Object g(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, p3);
    }
}
