// Stand-in for Compose's pointer input node (obfuscated j1.h_2), used only by the library internals in app/sheet:
// a = its handler, whose m(value) does nothing.
package j1;

public final class h_2 {
    public static final class Handler {
        public void m(Object value) {
        }
    }

    public final Handler a = new Handler();
}
