// Stand-in for Compose's AndroidCompositionLocals (obfuscated p1.o0_2): a = LocalConfiguration, the host's configuration.
package p1;

public final class o0_2 {
    public static final h0.l2_2 a = new h0.l2_2(() -> h0.o_2.current().context().getResources().getConfiguration());

    private o0_2() {
    }
}
