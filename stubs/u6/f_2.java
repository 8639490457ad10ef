// Stand-in for Kotlin's kotlin.Result.Failure (obfuscated u6.f_2): the boxed failure that createFailure
// (q2.e_2.i) makes and `instanceof u6.f_2` tests for.
package u6;

import java.io.Serializable;

public final class f_2 implements Serializable {
    public final Throwable exception;

    public f_2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && exception.equals(((f_2) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
