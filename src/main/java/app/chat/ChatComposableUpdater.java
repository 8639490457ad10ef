/*
 * Holds the arguments of one ActionButton call so it can be called again later. When h runs with
 * the composer and an Integer, it sets bit 1 in the saved changed flags and passes them through
 * h0.q_2.N. It then calls ChatComposablesKt.ActionButton with the same text, click handler,
 * modifier, enabled flag and default mask.
 */
package app.chat;

public final class ChatComposableUpdater implements g7.e_2 {
    public final int $changed;
    public final int $default;
    public final boolean $enabled;
    public final String $text;
    public final g7.a_2 $onClick;
    public final t0.o_2 $modifier;

    public ChatComposableUpdater(String text, g7.a_2 onClick, t0.o_2 modifier, boolean enabled, int changed, int defaultFlags) {
        this.$text = text;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        h0.o_2 composer = (h0.o_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = h0.q_2.N(this.$changed | 1);
        ChatComposablesKt.ActionButton(this.$text, this.$onClick, this.$modifier, this.$enabled, composer, changedFlags, this.$default);
        return u6.k_2.a;
    }
}
