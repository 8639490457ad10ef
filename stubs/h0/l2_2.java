// Stand-in for Compose's StaticProvidableCompositionLocal (obfuscated h0.l2_2): a default factory; a(value) = provides.
// The composer stand-in (h0.o_2.k) looks provided values up and falls back to the default.
package h0;

import kotlin.jvm.functions.Function0;

public class l2_2 {
    /** A ProvidedValue: this local with a value, for CompositionLocalProvider. */
    public static final class Provided {
        public final l2_2 local;
        public final Object value;

        Provided(l2_2 local, Object value) {
            this.local = local;
            this.value = value;
        }
    }

    private final Function0 defaultFactory;

    public l2_2(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** provides(value) */
    public final Provided a(Object value) {
        return new Provided(this, value);
    }

    public Object defaultValue() {
        return defaultFactory.invoke();
    }
}
