// Stand-ins for Material3's text fields under their real names (TextField, OutlinedTextField), for composables written
// anew: (value, onValueChange, modifier, enabled, singleLine, label, placeholder, leadingIcon, trailingIcon, composer,
// changed). Recorded as the field's value, its label and (while empty) its placeholder, all with onValueChange as their
// input handler; the icons' own controls keep theirs.
package androidx.compose.material3;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class TextFieldKt {
    private TextFieldKt() {
    }

    public static void TextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean singleLine, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
            h0.o_2 composer, int changed) {
        field(1603571014, value, onValueChange, modifier, enabled, label, placeholder, leadingIcon, trailingIcon, composer);
    }

    public static void OutlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean singleLine, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
            h0.o_2 composer, int changed) {
        field(-1921164569, value, onValueChange, modifier, enabled, label, placeholder, leadingIcon, trailingIcon, composer);
    }

    private static void field(int key, String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, h0.o_2 composer) {
        composer.scope(key, modifier, null, null, enabled ? onValueChange : null, null);
        composer.content(leadingIcon, null);
        if (value != null && !value.isEmpty()) {
            composer.text(value, null);
        }
        composer.content(label, null);
        if (value == null || value.isEmpty()) {
            composer.content(placeholder, null);
        }
        composer.content(trailingIcon, null);
        composer.r(false);
    }
}
