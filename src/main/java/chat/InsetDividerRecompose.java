/*
 * Recomposes ChatWidgets.InsetDivider with the stored modifier and start and end paddings. The
 * incoming changed value and the constructor's variant are both ignored; the flags come from
 * h0.q_2.N(433) on every call.
 */
package chat;

import app.chat.*;

public final class InsetDividerRecompose implements g7.e_2 {
    public final float endPadding;
    public final t0.o_2 modifier;
    public final float startPadding;

    /**
     * variant is accepted but neither stored nor read.
     */
    public InsetDividerRecompose(t0.o_2 modifier, float startPadding, float endPadding, int variant) {
        this.modifier = modifier;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override // g7.e_2
    public final Object h(Object composerArg, Object changedArg) {
        h0.o_2 composer = (h0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = h0.q_2.N(433);
        ChatWidgets.InsetDivider(this.modifier, this.startPadding, this.endPadding, composer, changed);
        return u6.k_2.a;
    }
}
