// Stand-in for Compose's PointerEventKt (obfuscated j1.r_2), used only by the library internals in app/sheet:
// c = changedToUpIgnoreConsumed, f = positionChange (no pointer events here).
package j1;

public final class r_2 {
    private r_2() {
    }

    public static boolean c(t_2 change) {
        return false;
    }

    public static long f(t_2 change, boolean ignoreConsumed) {
        return 0L;
    }
}
