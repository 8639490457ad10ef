/*
 * Packs the arguments of one of two composable calls, SheetKt.sheet or ItemKt.item, into a
 * two-argument function object so the call can be replayed later with a new composer. Each
 * constructor fixes variant and stores its arguments in shared, loosely typed fields; h reads
 * variant to pick the call and casts the fields back to the types that constructor stored.
 */
package app.sheet;

public final class ContentWrapper extends h7.k_2 implements g7.e_2 {
    /**
     * 0 from the first constructor selects the sheet call; 1 from the second selects the item
     * call.
     */
    public final int variant;
    /**
     * Holds a z0.i0_2 in variant 0 and a g7.e_2 in variant 1; content and sheetContent likewise
     * change type, so h's casts must match the constructor used.
     */
    public final Object scope;
    public final Object content;
    public final t0.o_2 onDismiss;
    public final int flags;
    public final boolean callback;
    public final Object sheetContent;
    public final g7.a_2 state;
    public final q.m0_2 dismissHandler;
    public final p.k_2 scrollTracker;

    public ContentWrapper(g7.a_2 lambda, t0.o_2 scrollState, boolean snapConfig, z0.i0_2 content, SheetState sheet, SheetKt onScrollAlgo, q.m0_2 dismissHandler, p.k_2 scrollTracker, p0.a_2 expandedPeek, int i) {
        super(2);
        this.variant = 0;
        this.state = lambda;
        this.onDismiss = scrollState;
        this.callback = snapConfig;
        this.scope = content;
        this.sheetContent = sheet;
        this.dismissHandler = dismissHandler;
        this.scrollTracker = scrollTracker;
        this.content = expandedPeek;
        this.flags = i;
    }

    public ContentWrapper(g7.e_2 shape, g7.a_2 content, t0.o_2 tonalElevation, g7.e_2 shadowElevation, boolean containerColor, ItemColors contentColor, q.m0_2 dismissHandler, p.k_2 scrollTracker, int i) {
        super(2);
        this.variant = 1;
        this.scope = shape;
        this.state = content;
        this.onDismiss = tonalElevation;
        this.sheetContent = shadowElevation;
        this.callback = containerColor;
        this.content = contentColor;
        this.dismissHandler = dismissHandler;
        this.scrollTracker = scrollTracker;
        this.flags = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Object obj3 = this.scope;
        t0.o_2 modifier = this.onDismiss;
        int i = this.variant;
        h0.o_2 composer = (h0.o_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                SheetKt.sheet(this.state, modifier, this.callback, (z0.i0_2) obj3, (SheetState) this.sheetContent, null, this.dismissHandler, this.scrollTracker, (p0.a_2) this.content, composer, h0.q_2.N(this.flags | 1));
                return u6.k_2.a;
            default:
                ItemKt.item((g7.e_2) obj3, this.state, modifier, (g7.e_2) this.sheetContent, this.callback, (ItemColors) this.content, this.dismissHandler, this.scrollTracker, composer, h0.q_2.N(this.flags | 1));
                return u6.k_2.a;
        }
    }
}
