// Stand-in for Compose's TextInputService (obfuscated c2.y_2), used only by the library internals in app/sheet:
// a = the platform service (a(command) does nothing), b = the current session.
package c2;

import java.util.concurrent.atomic.AtomicReference;

public final class y_2 {
    public static final class Platform {
        public void a(z command) {
        }
    }

    public final Platform a = new Platform();
    public final AtomicReference b = new AtomicReference();
}
