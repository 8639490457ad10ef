// Stand-in for an R8 lambda group of DisposableEffect results (obfuscated m.k0_2), used only by the library internals in
// app/sheet: disposing does nothing here.
package m;

import androidx.compose.runtime.DisposableEffectResult;

public final class k0_2 implements DisposableEffectResult {
    public final Object owner;
    public final int kind;
    public final Object value;

    public k0_2(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void dispose() {
    }
}
