// Stand-in for Kotlin's Function1 (obfuscated g7.c_2): i(p1) is its invoke; Kotlin sees a Function1.
package g7;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, u6.a_2<Object> {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}
