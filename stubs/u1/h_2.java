// Stand-in for Compose's ScrollAxisRange (obfuscated u1.h_2), used only by the library internals in app/sheet: inert.
package u1;

public class h_2 {
    public final Object a;
    public final Object b;

    public h_2(Object value, Object maxValue) {
        this.a = value;
        this.b = maxValue;
    }
}
