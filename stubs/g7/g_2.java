// Stand-in for Kotlin's Function4 (obfuscated g7.g_2): k(p1, p2, p3, p4) is its invoke; Kotlin sees a Function4.
package g7;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, u6.a_2<Object> {
    Object k(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return k(p1, p2, p3, p4);
    }
}
