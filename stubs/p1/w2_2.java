// Stand-in for Compose's WrappedComposition (obfuscated p1.w2_2), used only by the library internals in app/sheet (the
// composer stand-in h0.o_2 does its work): f = the composition, g = disposed, h = lifecycle, i = content.
package p1;

public final class w2_2 {
    public final h0.u_2 f = new h0.u_2();
    public boolean g;
    public Object h;
    public Object i;
}
