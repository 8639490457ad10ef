// Stand-ins for Compose's platform composition locals under their real names, for composables written anew; each is
// read with composer.k(local) on the composer stand-in: LocalContext (the host), LocalConfiguration (p1.o0_2.a),
// LocalDensity (p1.d1_2.e), LocalClipboardManager (a p1.i_2 on the host's clipboard).
package androidx.compose.ui.platform;

public final class CompositionLocalsKt {
    public static final h0.l2_2 LocalContext = new h0.l2_2(() -> h0.o_2.current().context());
    public static final h0.l2_2 LocalConfiguration = p1.o0_2.a;
    public static final h0.l2_2 LocalDensity = p1.d1_2.e;
    public static final h0.l2_2 LocalClipboardManager = new h0.l2_2(() -> new p1.i_2(h0.o_2.current().context()));

    private CompositionLocalsKt() {
    }
}
