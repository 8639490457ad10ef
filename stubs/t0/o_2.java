// Stand-in for Compose's Modifier (obfuscated t0.o_2): see androidx.compose.ui.Modifier, which holds the elements.
package t0;

public interface o_2 extends ui.Modifier {
    /** then(other) */
    default o_2 f(androidx.compose.ui.Modifier other) {
        return androidx.compose.ui.Modifier.with(this, other);
    }
}
