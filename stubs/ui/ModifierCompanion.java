// Stand-in for Compose's Modifier.Companion under the prettified ui.ModifierCompanion: INSTANCE = the empty modifier.
package ui;

public final class ModifierCompanion extends androidx.compose.ui.Modifier.Companion {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
