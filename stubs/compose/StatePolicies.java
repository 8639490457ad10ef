// Stand-in for Compose's structuralEqualityPolicy() under the prettified compose.StatePolicies: STRUCTURAL is the real policy.
package compose;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class StatePolicies {
    public static final SnapshotMutationPolicy STRUCTURAL = SnapshotStateKt.structuralEqualityPolicy();

    private StatePolicies() {
    }
}
