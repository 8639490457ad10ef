// Stand-in for Material3's ColorSchemeKt (obfuscated f0.j0_2): a = LocalColorScheme, d = lightColorScheme(...).
package f0;

public final class j0_2 {
    public static final h0.l2_2 a = new h0.l2_2(() -> d(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));

    private j0_2() {
    }

    /** lightColorScheme(primary, onPrimary, secondary, background, onBackground, surface, onSurface, surfaceVariant,
     *  onSurfaceVariant, error, outline; defaults) -- the other roles keep 0 (unused: nothing is drawn). */
    public static h0_2 d(long primary, long onPrimary, long secondary, long background, long onBackground, long surface,
            long onSurface, long surfaceVariant, long onSurfaceVariant, long error, long outline, int defaults) {
        return new h0_2(primary, onPrimary, 0, 0, 0, secondary, 0, 0, 0, 0, 0, 0, 0, background, onBackground, surface,
                onSurface, surfaceVariant, onSurfaceVariant, primary, 0, 0, error, 0, 0, 0, outline, 0, 0, 0, 0, 0, 0, 0,
                0, 0);
    }
}
