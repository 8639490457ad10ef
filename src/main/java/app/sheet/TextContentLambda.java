/*
 * Captures the arguments of one TextKt.label call as a two-argument function object; h casts its
 * first argument to the composer and replays the call with the stored values.
 */
package app.sheet;

public final class TextContentLambda extends h7.k_2 implements g7.e_2 {
    public final d1.f_2 imageVector;
    public final long tint;
    public final t0.o_2 modifier;
    public final String contentDescription;
    public final int changedFlags;
    public final int defaultFlags;

    public TextContentLambda(d1.f_2 imageVector, String contentDescription, t0.o_2 modifier, long tint, int changedFlags, int defaultFlags) {
        super(2);
        this.imageVector = imageVector;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object input, Object changed) {
        h0.o_2 composer = (h0.o_2) input;
        ((Number) changed).intValue();
        int flags = this.changedFlags;
        // Only changedFlags gets its lowest bit set: 6 is passed as 7. defaultFlags is passed unchanged.
        TextKt.label(this.imageVector, this.contentDescription, this.modifier, this.tint, composer, h0.q_2.N(flags | 1), this.defaultFlags);
        // Returns u6.k_2.a whatever label does.
        return u6.k_2.a;
    }
}
