// Stand-ins for Compose's layout composables under their real names (BoxKt.Box, ColumnKt.Column, RowKt.Row,
// BoxWithConstraints, Spacer), for composables written anew: (modifier, content, composer, changed); the content runs
// with the modifier's handlers (clickable ...) given to what it records. Nothing is laid out.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class LayoutKt {
    private LayoutKt() {
    }

    /** Box(modifier) { content } -- content: (BoxScope b_2, composer, changed) or (composer, changed). */
    public static void Box(Modifier modifier, Object content, h0.o_2 composer, int changed) {
        composer.scope(733328855, modifier, null, null, null, null);
        composer.content(content, b_2.a);
        composer.r(false);
    }

    /** Column(modifier) { content } -- content: (ColumnScope q.t_2, composer, changed) or (composer, changed). */
    public static void Column(Modifier modifier, Object content, h0.o_2 composer, int changed) {
        composer.scope(-483455358, modifier, null, null, null, null);
        composer.content(content, q.t_2.INSTANCE);
        composer.r(false);
    }

    /** Row(modifier) { content } -- content: (RowScope q.r0_2, composer, changed) or (composer, changed). */
    public static void Row(Modifier modifier, Object content, h0.o_2 composer, int changed) {
        composer.scope(693286680, modifier, null, null, null, null);
        composer.content(content, q.r0_2.INSTANCE);
        composer.r(false);
    }

    /** BoxWithConstraints(modifier) { content } -- content: (q.r_2, composer, changed); unbounded constraints. */
    public static void BoxWithConstraints(Modifier modifier, Object content, h0.o_2 composer, int changed) {
        float density = composer.context().getResources().getDisplayMetrics().density;
        composer.scope(1781813501, modifier, null, null, null, null);
        composer.content(content, new q.r_2(new i2.b_2(density), 0L));
        composer.r(false);
    }

    /** Spacer(modifier): nothing to record. */
    public static void Spacer(Modifier modifier, h0.o_2 composer, int changed) {
    }
}
