// Stand-in for Compose's VisibilityThresholds (obfuscated m.o1_2), used only by the library internals in app/sheet.
package m;

public final class o1_2 {
    public static final Object a = new Object();

    private o1_2() {
    }
}
