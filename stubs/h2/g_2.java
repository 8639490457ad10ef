// Stand-in for Compose's TextAlign (obfuscated h2.g_2): the value, kept and not laid out.
package h2;

public final class g_2 {
    public final int a;

    public g_2(int value) {
        this.a = value;
    }
}
