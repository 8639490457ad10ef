// Stand-in for Compose's AnimatedVisibilityKt (obfuscated androidx.compose.animation.a_2): c = AnimatedVisibility(visible,
// modifier, enter, exit, label, content) -- no animation: the content runs only while visible.
package androidx.compose.animation;

public final class a_2 {
    private a_2() {
    }

    public static void c(boolean visible, androidx.compose.ui.Modifier modifier, Object enter, Object exit, String label,
            Object content, h0.o_2 composer, int changed) {
        if (visible) {
            composer.scope(1891437016, modifier, null, null, null, null);
            composer.content(content, l.x_2.INSTANCE);
            composer.r(false);
        } else {
            composer.R(1891437017);
            composer.r(false);
        }
    }
}
