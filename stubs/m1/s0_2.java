// Stand-in for Compose's LayoutKt (obfuscated m1.s0_2): b = Layout(content, modifier, policy), h = materializerOf(modifier), whose invocation gives the
// modifier's handlers (clickable ...) to the layout node being composed.
package m1;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class s0_2 {
    private s0_2() {
    }

    /** Layout(content, modifier, measurePolicy): the content runs, with the modifier's handlers. */
    public static void b(v0_2 measurePolicy, androidx.compose.ui.Modifier modifier, Object content, h0.o_2 composer,
            int changed) {
        composer.scope(-1323940314, modifier, null, null, null, null);
        composer.content(content, null);
        composer.r(false);
    }

    public static p0.a_2 h(androidx.compose.ui.Modifier modifier) {
        Function3<Object, Object, Object, Object> attach = (updater, composer, changed) -> {
            ((h0.o_2) composer).attach(modifier);
            return Unit.INSTANCE;
        };
        return new p0.a_2(0, attach, true);
    }
}
