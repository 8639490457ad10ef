// Stand-in for Compose's Composer.Companion (obfuscated h0.k_2): a = Composer.Empty, the value of a slot not written yet.
package h0;

public final class k_2 {
    public static final r0_2 a = new r0_2();

    private k_2() {
    }
}
