// Stand-in for Kotlin's kotlin.jvm.internal.Lambda (obfuscated h7.k_2): the base of compiled lambdas, by arity.
package h7;

public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
