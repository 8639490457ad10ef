// Stand-in for Compose's DisposableEffectScope (obfuscated h0.f0_2): onDispose(block) gives the effect's result.
package h0;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function0;

public final class f0_2 {
    public DisposableEffectResult onDispose(Function0 onDisposeEffect) {
        return onDisposeEffect::invoke;
    }
}
