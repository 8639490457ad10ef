// Stand-in for Compose's IntSize boxed (obfuscated i2.k_2): a = the packed value (width high, height low 32 bits).
package i2;

public final class k_2 {
    public final long a;

    public k_2(long packed) {
        this.a = packed;
    }
}
