/*
 * Draws ChatComponents.Spacing with the stored spacing; the constructor's second int and the
 * callback's second argument are not used.
 */
package app.chat;

public final class SpacedContent implements g7.e_2 {
    public final float spacing;

    public SpacedContent(float spacing, int ignored) {
        this.spacing = spacing;
    }

    @Override
    public final Object h(Object o, Object o1) {
        h0.o_2 composer = (h0.o_2) o;
        ((Integer) o1).getClass();
        ChatComponents.Spacing(spacing, composer, h0.q_2.N(7));
        return u6.k_2.a;
    }
}
