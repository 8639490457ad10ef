// Stand-in for Compose's text layout coordinates (obfuscated w1.s_2), used only by the library internals in app/sheet:
// m = windowToLocal (identity; nothing is laid out).
package w1;

public class s_2 {
    public long m(long position) {
        return position;
    }
}
