// Stand-ins for Material3's controls under their real names, for composables written anew: Switch, Checkbox (their
// toggle goes to the label texts recorded before them in the same row, see h0.o_2.control), Button and OutlinedButton
// (onClick for the texts inside), Text (the short form of f0.q5_2.b).
package androidx.compose.material3;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ControlsKt {
    private ControlsKt() {
    }

    public static void Switch(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            h0.o_2 composer, int changed) {
        toggle(checked, onCheckedChange, modifier, enabled, composer);
    }

    public static void Checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            h0.o_2 composer, int changed) {
        toggle(checked, onCheckedChange, modifier, enabled, composer);
    }

    private static void toggle(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            h0.o_2 composer) {
        if (enabled && onCheckedChange != null) {
            composer.control(null, null, () -> onCheckedChange.invoke(!checked));
        }
    }

    /** Button(onClick, modifier, enabled) { content: RowScope } */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object content, h0.o_2 composer,
            int changed) {
        composer.scope(-2116133464, modifier, enabled ? onClick : null, null, null, null);
        composer.content(content, q.r0_2.INSTANCE);
        composer.r(false);
    }

    public static void OutlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Object content,
            h0.o_2 composer, int changed) {
        composer.scope(-1401242015, modifier, enabled ? onClick : null, null, null, null);
        composer.content(content, q.r0_2.INSTANCE);
        composer.r(false);
    }

    /** Text(text, modifier) */
    public static void Text(Object text, Modifier modifier, h0.o_2 composer, int changed) {
        composer.text(text == null ? null : text.toString(), modifier);
    }
}
