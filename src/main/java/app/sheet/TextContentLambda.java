package app.sheet;

public final class TextContentLambda extends h7.k_2 implements g7.e_2 {
    public final d1.f_2 textStyle;
    public final long durationMs;
    public final t0.o_2 modifier;
    public final String text;
    public final int startIndex;
    public final int endIndex;

    public TextContentLambda(d1.f_2 validateAttributes, String charType, t0.o_2 nextY, long lineAttributes, int nextExitY, int context) {
        super(2);
        this.textStyle = validateAttributes;
        this.text = charType;
        this.modifier = nextY;
        this.durationMs = lineAttributes;
        this.startIndex = nextExitY;
        this.endIndex = context;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        h0.o_2 composer = (h0.o_2) obj;
        ((Number) obj2).intValue();
        int i = this.startIndex;
        // Only startIndex gets its lowest bit set: 6 is passed as 7. endIndex is passed unchanged.
        TextKt.label(this.textStyle, this.text, this.modifier, this.durationMs, composer, h0.q_2.N(i | 1), this.endIndex);
        return u6.k_2.a;
    }
}
