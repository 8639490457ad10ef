// Stand-in for Compose's BoxKt (obfuscated q.o_2): c = rememberBoxMeasurePolicy (nothing is measured), a = Box(modifier)
// with no content (nothing to record).
package q;

public final class o_2 {
    private o_2() {
    }

    public static m1.f0_2 c(t0.g_2 alignment, boolean propagateMinConstraints, h0.o_2 composer) {
        return new m1.f0_2("Box");
    }

    public static void a(androidx.compose.ui.Modifier modifier, h0.o_2 composer, int changed) {
    }
}
