// Stand-in for Compose's BasicTextField under its real name, for composables written anew: (value, onValueChange,
// modifier, enabled, singleLine, decorationBox, composer, changed). decorationBox (innerTextField, composer, changed)
// runs inside the field (a placeholder it draws gets the input handler); innerTextField records the value.
package androidx.compose.foundation.text;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextFieldKt {
    private BasicTextFieldKt() {
    }

    public static void BasicTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean singleLine, Object decorationBox, h0.o_2 composer, int changed) {
        composer.scope(945255183, modifier, null, null, enabled ? onValueChange : null, null);
        Function2<Object, Object, Object> inner = (c, ch) -> {
            if (value != null && !value.isEmpty()) {
                ((h0.o_2) c).text(value, null);
            }
            return Unit.INSTANCE;
        };
        if (decorationBox != null) {
            h0.o_2.call(decorationBox, inner, composer, 0);
        } else {
            inner.invoke(composer, 0);
        }
        composer.r(false);
    }
}
