// Stand-ins for Compose's click modifiers under their real names, for composables written anew: clickable and
// combinedClickable (onClick and onLongClick for the texts inside).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ClickableKt {
    private ClickableKt() {
    }

    public static t0.o_2 clickable(Modifier modifier, boolean enabled, Function0 onClick) {
        return Modifier.clickable(modifier, enabled, onClick, null);
    }

    public static t0.o_2 combinedClickable(Modifier modifier, boolean enabled, Function0 onLongClick, Function0 onClick) {
        return Modifier.clickable(modifier, enabled, onClick, onLongClick);
    }
}
