// One name for two helpers (obfuscated m.k_2): b = R8-outlined startReplaceableGroup(key1), startReplaceableGroup(key2),
// rememberedValue() on the composer stand-in; c = a when-mapping ordinal (androidx.security's KeyScheme: AES256_GCM,
// numbered 1, maps to 0).
package m;

public final class k_2 {
    private k_2() {
    }

    public static Object b(h0.o_2 composer, int key1, int key2) {
        composer.R(key1);
        composer.R(key2);
        return composer.H();
    }

    public static int c(int scheme) {
        return scheme - 1;
    }
}
