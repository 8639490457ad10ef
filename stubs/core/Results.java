// Stand-in for Kotlin's kotlin.Result under the prettified name core.Results: exceptionOrNull of a boxed result value
// (Result.exceptionOrNull-impl, which Java cannot call by name).
package core;

import kotlin.Result;

public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
