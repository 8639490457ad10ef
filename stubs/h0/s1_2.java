// Stand-in for Compose's Recomposer (obfuscated h0.s1_2), used only by the library internals in app/sheet (the
// composer stand-in h0.o_2 does its work): b = lock, d = close cause, r = its state flow.
package h0;

public final class s1_2 {
    public final Object b = new Object();
    public Throwable d;
    public Object r;
}
