// Stand-in for Kotlin's kotlin.Unit (obfuscated u6.k_2): a is the single instance.
package u6;

public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
