/*
 * Forwards the stored title and body texts to ChatComposablesKt.TitledText and returns u6.k_2.a.
 */
package app.chat;

public final class TitledTextContent implements g7.e_2 {
    public final String titleText;
    public final String bodyText;
    public final int changedBits;

    /**
     * The constructor takes changedBits first, before the two strings, unlike the field order.
     */
    public TitledTextContent(int changedBits, String titleText, String bodyText) {
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.changedBits = changedBits;
    }

    @Override
    public final Object h(Object composerObj, Object changed) {
        h0.o_2 composer = (h0.o_2) composerObj;

        ((Integer) changed).getClass();
        // The incoming changed value is only null-checked. Instead, the stored changedBits with
        // its low bit set (for example 2 becomes 3) goes through h0.q_2.N and is passed on.
        int updatedChanged = h0.q_2.N(this.changedBits | 1);
        ChatComposablesKt.TitledText(this.titleText, this.bodyText, composer, updatedChanged);
        return u6.k_2.a;
    }
}
