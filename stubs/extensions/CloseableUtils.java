// Stand-in for Kotlin's kotlin.io.CloseableKt under the prettified name extensions.CloseableUtils: closeFinally.
package extensions;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
