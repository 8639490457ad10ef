// Stand-in for Compose's structuralEqualityPolicy() under the prettified runtime.EqualityPolicy: DEFAULT is the real policy.
package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class EqualityPolicy {
    public static final SnapshotMutationPolicy DEFAULT = SnapshotStateKt.structuralEqualityPolicy();

    private EqualityPolicy() {
    }
}
