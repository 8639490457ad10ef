/*
 * Function object run on a receiver that must be non-null, checked under the name
 * $this$graphicsLayer. It passes 1.0 to that receiver's a when enabled and 0.72 otherwise, then
 * returns Unit.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlphaLayerBlock implements Function1 {
    public final boolean enabled;

    public AlphaLayerBlock(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        z0.f0_2 layerScope = (z0.f0_2) obj;
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        layerScope.a(this.enabled ? 1.0f : 0.72f);
        return Unit.INSTANCE;
    }
}
