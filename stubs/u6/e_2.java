// Stand-in for Kotlin's kotlin.Pair (obfuscated u6.e_2): e is first, f is second.
package u6;

import java.io.Serializable;
import java.util.Objects;

public final class e_2 implements Serializable {
    public final Object e;
    public final Object f;

    public e_2(Object first, Object second) {
        this.e = first;
        this.f = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && Objects.equals(e, ((e_2) other).e) && Objects.equals(f, ((e_2) other).f);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(e) * 31 + Objects.hashCode(f);
    }

    @Override
    public String toString() {
        return "(" + e + ", " + f + ")";
    }
}
