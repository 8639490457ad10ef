// Stand-in for an R8 lambda group of DisposableEffect results (obfuscated d.c_2), used only by the library internals in
// app/sheet: disposing does nothing here.
package d;

import androidx.compose.runtime.DisposableEffectResult;

public final class c_2 implements DisposableEffectResult {
    public final int kind;
    public final Object owner;

    public c_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void dispose() {
    }
}
