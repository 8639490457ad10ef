// Stand-in for Compose's BoxScopeInstance (obfuscated androidx.compose.foundation.layout.b_2): a = the instance,
// a(modifier, alignment) = align (inert).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public t0.o_2 a(Modifier modifier, Object alignment) {
        return Modifier.keep(modifier);
    }
}
