// Stand-in for Compose's MutableSnapshot (obfuscated r0.d_2): hands on to a real runtime mutable snapshot.
package r0;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.SnapshotApplyResult;

import kotlin.jvm.functions.Function1;

public final class d_2 extends h_2 {
    d_2(MutableSnapshot snapshot) {
        super(snapshot);
    }

    /** takeNestedMutableSnapshot(readObserver, writeObserver) */
    public d_2 A(Function1 readObserver, Function1 writeObserver) {
        return new d_2(((MutableSnapshot) snapshot).takeNestedMutableSnapshot(readObserver, writeObserver));
    }

    /** apply() */
    public Result v() {
        return new Result(((MutableSnapshot) snapshot).apply());
    }

    /** A SnapshotApplyResult; d() = check(). */
    public static final class Result {
        public final SnapshotApplyResult result;

        Result(SnapshotApplyResult result) {
            this.result = result;
        }

        public void d() {
            result.check();
        }
    }
}
