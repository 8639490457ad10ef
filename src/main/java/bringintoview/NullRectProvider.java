/*
 * Shared Function0 whose invoke always returns null; RelocationDefaults builds its modifier-local
 * key from it.
 */
package bringintoview;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Default rectangle provider: supplies no rectangle.
public final class NullRectProvider extends Lambda implements Function0 {
    /**
     * Single shared instance; arity 0 matches Function0.
     */
    public static final NullRectProvider INSTANCE = new NullRectProvider(0);

    public NullRectProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
