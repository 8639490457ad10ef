// Stand-in for Compose's Snapshot (obfuscated r0.h_2): hands on to a real runtime snapshot.
package r0;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;

public class h_2 {
    public final Snapshot snapshot;

    h_2(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    static h_2 of(Snapshot snapshot) {
        if (snapshot == null) {
            return null;
        }
        return snapshot instanceof MutableSnapshot ? new d_2((MutableSnapshot) snapshot) : new h_2(snapshot);
    }

    /** makeCurrent(): enters this snapshot, giving the one it replaces. */
    public final h_2 j() {
        return of(snapshot.makeCurrent());
    }

    /** restoreCurrent(previous): leaves the snapshot entered last, going back to previous. */
    public static void p(h_2 previous) {
        Snapshot current = Snapshot.Companion.getCurrent();
        current.restoreCurrent(previous == null ? null : previous.snapshot);
    }

    /** dispose() */
    public final void c() {
        snapshot.dispose();
    }
}
