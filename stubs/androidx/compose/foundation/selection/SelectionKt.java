// Stand-ins for Compose's selection modifiers under their real names, for composables written anew: toggleable (a toggle
// handler flipping value for the texts inside) and selectable (onClick as their click handler).
package androidx.compose.foundation.selection;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionKt {
    private SelectionKt() {
    }

    public static t0.o_2 toggleable(Modifier modifier, boolean value, boolean enabled, Function1 onValueChange) {
        if (!enabled) {
            return Modifier.keep(modifier);
        }
        Function0 flip = () -> onValueChange.invoke(!value);
        return Modifier.with(modifier, new Modifier.Handler(null, null, null, flip));
    }

    public static t0.o_2 selectable(Modifier modifier, boolean selected, boolean enabled, Function0 onClick) {
        return Modifier.clickable(modifier, enabled, onClick, null);
    }
}
