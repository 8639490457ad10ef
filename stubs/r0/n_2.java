// Stand-in for Compose's SnapshotKt (obfuscated r0.n_2): j() = currentSnapshot().
package r0;

import androidx.compose.runtime.snapshots.Snapshot;

public final class n_2 {
    private n_2() {
    }

    public static h_2 j() {
        return h_2.of(Snapshot.Companion.getCurrent());
    }
}
