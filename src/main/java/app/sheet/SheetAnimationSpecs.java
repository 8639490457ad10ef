/*
 * Exposes five u.d_2 values from g0.o_2 under local names, each assigned once in the static
 * initializer and never reassigned.
 */
package app.sheet;

public abstract class SheetAnimationSpecs {
    public static final u.d_2 fadeSpec;
    public static final u.d_2 slideSpec;
    public static final u.d_2 scaleSpec;
    public static final u.d_2 moveSpec;
    public static final u.d_2 colorSpec;

    static {
        fadeSpec = g0.o_2.b;
        slideSpec = g0.o_2.e;
        scaleSpec = g0.o_2.d;
        moveSpec = g0.o_2.c;
        colorSpec = g0.o_2.a;
    }
}
