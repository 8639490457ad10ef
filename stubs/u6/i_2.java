// Stand-in for Kotlin's kotlin.Triple (obfuscated u6.i_2): e, f and g are first, second and third.
package u6;

import java.io.Serializable;
import java.util.Objects;

public final class i_2 implements Serializable {
    public final Object e;
    public final Object f;
    public final Object g;

    public i_2(Object first, Object second, Object third) {
        this.e = first;
        this.f = second;
        this.g = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof i_2)) {
            return false;
        }
        i_2 that = (i_2) other;
        return Objects.equals(e, that.e) && Objects.equals(f, that.f) && Objects.equals(g, that.g);
    }

    @Override
    public int hashCode() {
        // Objects.hash adds 29791 (31 cubed) beyond Kotlin Triple's hashCode, so values differ.
        return Objects.hash(e, f, g);
    }

    @Override
    public String toString() {
        return "(" + e + ", " + f + ", " + g + ")";
    }
}
