// Stand-in for an R8-merged group of small Kotlin lambdas (obfuscated p7.e_2); kind 2 is `{ fn(arg) }`, a Function0
// that calls the Function1 it holds with the value it holds.
package p7;

public final class e_2 implements g7.a_2 {
    public final Object fn;
    public final int kind;
    public final Object arg;

    public e_2(Object fn, int kind, Object arg) {
        this.fn = fn;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object d() {
        ((kotlin.jvm.functions.Function1) fn).invoke(arg);
        return u6.k_2.a;
    }
}
