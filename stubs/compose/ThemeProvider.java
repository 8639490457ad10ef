// Stand-in for Compose's runtime top-level functions under the prettified compose.ThemeProvider (as h0.q_2):
// mutableStateOf (a real state viewed as h0.w0_2), updateChangedFlags, Updater.set (nothing to set).
package compose;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class ThemeProvider {
    private ThemeProvider() {
    }

    public static h0.w0_2 mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return h0.w0_2.of(SnapshotStateKt.mutableStateOf(value, policy));
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static void set(Object setter, Composer composer, Object value) {
    }
}
