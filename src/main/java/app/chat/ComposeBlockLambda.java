/*
 * Holds the arguments of one IconTextRow call so the call can run later as a two-argument
 * function. invoke takes the composer as its first argument and replays the stored text, icon,
 * color, click handler and modifier.
 */
package app.chat;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockLambda implements Function2 {
    public final String $text;
    public final ImageVector $icon;
    public final long $color;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final int $changed;

    public ComposeBlockLambda(String $text, ImageVector $icon, long $color, Function0 $onClick, Modifier $modifier, int $changed) {
        this.$text = $text;
        this.$icon = $icon;
        this.$color = $color;
        this.$onClick = $onClick;
        this.$modifier = $modifier;
        // $changed is stored unmodified; the bit 0 change is applied on every invoke, not at
        // construction.
        this.$changed = $changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int from obj2 is not passed on. The call instead uses $changed with bit 0 set, passed
        // through h0.q_2.N.
        ChatComposablesKt.IconTextRow(this.$text, this.$icon, this.$color, this.$onClick, this.$modifier, (h0.o_2) obj, h0.q_2.N(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
