// One name, two unrelated classes of two builds (obfuscated c6.b_2):
// - Compose's MutableIntervalList of a LazyListScope: b(size, interval) adds size items of interval (androidx.lifecycle.x0_2);
// - androidx.security's MasterKey.Builder(context): b = key scheme, d = KeyGenParameterSpec, c() = build(). No device
//   keystore here: the key is this builder itself, and the encrypted preferences stand-in (j3.b_2) ignores it.
package c6;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    // ---- MutableIntervalList
    public final List<Object[]> intervals = new ArrayList<>();

    public b_2() {
        this.context = null;
    }

    public void b(int size, Object interval) {
        intervals.add(new Object[] {size, interval});
    }

    // ---- MasterKey.Builder
    public final Context context;
    public int b;
    public Object d;

    public b_2(Context context) {
        this.context = context;
    }

    /** build(): the master key (no keystore here). */
    public b_2 c() {
        return this;
    }
}
