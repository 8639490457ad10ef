// Stand-in for Compose's LayoutKt (obfuscated m1.s0_2): h = materializerOf(modifier), whose invocation gives the
// modifier's handlers (clickable ...) to the layout node being composed.
package m1;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class s0_2 {
    private s0_2() {
    }

    public static p0.a_2 h(androidx.compose.ui.Modifier modifier) {
        Function3<Object, Object, Object, Object> attach = (updater, composer, changed) -> {
            ((h0.o_2) composer).attach(modifier);
            return Unit.INSTANCE;
        };
        return new p0.a_2(0, attach, true);
    }
}
