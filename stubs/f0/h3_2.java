// Stand-in for Material3's Shapes (obfuscated f0.h3_2): the five shapes, kept and not drawn.
package f0;

public final class h3_2 {
    public final Object a, b, c, d, e;

    public h3_2(Object extraSmall, Object small, Object medium, Object large, Object extraLarge) {
        this.a = extraSmall;
        this.b = small;
        this.c = medium;
        this.d = large;
        this.e = extraLarge;
    }
}
