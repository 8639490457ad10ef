// Stand-in for Material3's SnackbarKt (obfuscated f0.e4_2): b = Snackbar(snackbarData, ...), recorded as its message and
// its action label (clickable: the action).
package f0;

import androidx.compose.ui.Modifier;

public final class e4_2 {
    private e4_2() {
    }

    public static void b(t3_2 data, Modifier modifier, Object shape, long containerColor, long contentColor,
            long actionColor, long actionContentColor, long dismissActionContentColor, h0.o_2 composer, int changed,
            int defaults) {
        composer.text(data.message, modifier);
        if (data.actionLabel != null) {
            composer.text(data.actionLabel, androidx.compose.ui.Modifier.clickable(null, data.onAction != null, data.onAction, null));
        }
    }
}
