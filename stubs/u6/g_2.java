// Stand-in for Kotlin's kotlin.Result (obfuscated u6.g_2): a is exceptionOrNull of a boxed result value.
package u6;

import kotlin.Result;

public final class g_2 {
    private g_2() {
    }

    // Result.exceptionOrNull: the failure's exception, for this build's u6.f_2 and for kotlin's own Result.Failure
    public static Throwable a(Object result) {
        if (result instanceof f_2) {
            return ((f_2) result).exception;
        }
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return null;
    }
}
