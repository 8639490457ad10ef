// Stand-in for Compose's EasingKt (obfuscated m.b0): a = LinearEasing (nothing is animated).
package m;

public final class b0 {
    public static final Object a = new Object();

    private b0() {
    }
}
