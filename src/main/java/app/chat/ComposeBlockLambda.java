package app.chat;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of IconTextRow so it can be invoked again with the same values.
 */
public final class ComposeBlockLambda implements Function2 {
    public final String $text;
    public final ImageVector $restart;
    public final long $duration;
    public final Function0 $onDone;
    public final Modifier $colors;
    public final int $flags;

    public ComposeBlockLambda(String $text, ImageVector $restart, long $duration, Function0 $onDone, Modifier $colors, int $flags) {
        this.$text = $text;
        this.$restart = $restart;
        this.$duration = $duration;
        this.$onDone = $onDone;
        this.$colors = $colors;
        this.$flags = $flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int from obj2 is not passed on. The call instead uses $flags with bit 0 set, passed
        // through h0.q_2.N.
        ChatComposablesKt.IconTextRow(this.$text, this.$restart, this.$duration, this.$onDone, this.$colors, (h0.o_2) obj, h0.q_2.N(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
