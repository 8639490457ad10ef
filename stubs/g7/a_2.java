// Stand-in for Kotlin's Function0 (obfuscated g7.a_2): d() is its invoke; Kotlin sees a Function0.
package g7;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, u6.a_2<Object> {
    Object d();

    @Override
    default Object invoke() {
        return d();
    }
}
