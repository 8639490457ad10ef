// Stand-in for Compose's SemanticsPropertiesKt (obfuscated u1.s_2), used only by the library internals in app/sheet:
// a = the delegated properties (Kotlin KProperty array; none here).
package u1;

public final class s_2 {
    public static final Object[] a = new Object[16];

    private s_2() {
    }
}
