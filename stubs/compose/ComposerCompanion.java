// Stand-in for Compose's Composer.Companion under the prettified compose.ComposerCompanion: EMPTY = Composer.Empty
// (the same object as h0.k_2.a).
package compose;

public final class ComposerCompanion {
    public static final Object EMPTY = h0.k_2.a;

    private ComposerCompanion() {
    }
}
