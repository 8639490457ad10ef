/*
 * Defines the app's fixed visual theme: two ValvozaColors palettes, five corner shapes and seven
 * text styles, all built once in the static initializer and held in static final fields.
 * applyTheme takes a composer and resolves themeMode to dark or light, using the literal "light"
 * or "dark" or otherwise the system night-mode bit. It then turns the chosen palette into a color
 * scheme. The dark path fills the scheme constructor directly and takes the roles that
 * ValvozaColors lacks from g0.b_2 constants, while the light path passes the palette roles to
 * f0.j0_2.d. The chosen palette is also provided through contentColorProvider.
 */
package app.chat;

import android.content.res.Configuration;

public abstract class AppTheme {
    public static final ValvozaColors lightColors;
    public static final ValvozaColors darkColors;
    /**
     * Built once from a DefaultRouteProvider(2) instance; applyTheme calls its a method with the
     * selected palette so content below can read that ValvozaColors.
     */
    public static final h0.l2_2 contentColorProvider;
    public static final f0.h3_2 shapes;
    public static final f0.r5 typography;

    static {
        // Light palette inputs, each passed through z0.o_2.c. Several roles share a literal:
        // background, surface, surfaceElevated, card, onPrimary and onAccent all use 4294967295L,
        // and primary, accent and secondary all use 4282090230L, so editing one variable changes
        // only its own role.
        long lightBackground = z0.o_2.c(4294967295L);
        long lightBackgroundSecondary = z0.o_2.c(4293783798L);
        long lightBackgroundTertiary = z0.o_2.c(4294178556L);
        long lightSurface = z0.o_2.c(4294967295L);
        long lightSurfaceElevated = z0.o_2.c(4294967295L);
        long lightOutline = z0.o_2.c(4293718004L);
        long lightOnBackground = z0.o_2.c(4279113249L);
        long lightOnSurfaceVariant = z0.o_2.c(4285232774L);
        long lightTextTertiary = z0.o_2.c(4288324786L);
        long lightPrimary = z0.o_2.c(4282090230L);
        long lightPrimaryVariant = z0.o_2.c(4284704497L);
        long lightOnPrimary = z0.o_2.c(4294967295L);
        long lightAccent = z0.o_2.c(4282090230L);
        long lightAccentVariant = z0.o_2.c(4284180720L);
        long lightOnAccent = z0.o_2.c(4294967295L);
        long lightCard = z0.o_2.c(4294967295L);
        long lightOnCard = z0.o_2.c(4279113249L);
        long lightSuccess = z0.o_2.c(4280468830L);
        long lightError = z0.o_2.c(4293870680L);
        long lightSurfaceVariant = z0.o_2.c(4294046712L);
        long lightSecondary = z0.o_2.c(4282090230L);
        // Arguments are positional and must follow the ValvozaColors constructor order; the leading
        // flag is false here and true for darkColors.
        lightColors = new ValvozaColors(false, lightBackground, lightBackgroundSecondary, lightBackgroundTertiary,
                lightSurface, lightSurfaceElevated, lightOutline, lightOnBackground, lightOnSurfaceVariant,
                lightTextTertiary, lightPrimary, lightPrimaryVariant, lightOnPrimary, lightAccent, lightAccentVariant,
                lightOnAccent, lightCard, lightOnCard, lightSuccess, lightError, lightSurfaceVariant, lightSecondary,
                null);
        // Dark palette inputs in the same role order as the light ones; onPrimary and onAccent
        // keep the same literal as in light, and onBackground and onCard share one literal with
        // each other.
        long darkBackground = z0.o_2.c(4278914836L);
        long darkBackgroundSecondary = z0.o_2.c(4278980887L);
        long darkBackgroundTertiary = z0.o_2.c(4279244318L);
        long darkSurface = z0.o_2.c(4279573283L);
        long darkSurfaceElevated = z0.o_2.c(4279968557L);
        long darkOutline = z0.o_2.c(4280495159L);
        long darkOnBackground = z0.o_2.c(4293718520L);
        long darkOnSurfaceVariant = z0.o_2.c(4287140770L);
        long darkTextTertiary = z0.o_2.c(4284377978L);
        long darkPrimary = z0.o_2.c(4283207167L);
        long darkPrimaryVariant = z0.o_2.c(4286346751L);
        long darkOnPrimary = z0.o_2.c(4294967295L);
        long darkAccent = z0.o_2.c(4282280928L);
        long darkAccentVariant = z0.o_2.c(4285160416L);
        long darkOnAccent = z0.o_2.c(4294967295L);
        long darkCard = z0.o_2.c(4280034350L);
        long darkOnCard = z0.o_2.c(4293718520L);
        long darkSuccess = z0.o_2.c(4281651578L);
        long darkError = z0.o_2.c(4294925422L);
        long darkSurfaceVariant = z0.o_2.c(4279639334L);
        long darkSecondary = z0.o_2.c(4284259327L);
        darkColors = new ValvozaColors(true, darkBackground, darkBackgroundSecondary, darkBackgroundTertiary, darkSurface,
                darkSurfaceElevated, darkOutline, darkOnBackground, darkOnSurfaceVariant, darkTextTertiary,
                darkPrimary, darkPrimaryVariant, darkOnPrimary, darkAccent, darkAccentVariant, darkOnAccent, darkCard,
                darkOnCard, darkSuccess, darkError, darkSurfaceVariant, darkSecondary, null);
        DefaultRouteProvider defaultColorsFactory = new DefaultRouteProvider(2);
        contentColorProvider = new h0.l2_2(defaultColorsFactory);
        // Five shapes from u.e_2.b with ascending inputs 8, 12, 16, 22 and 28, handed to f0.h3_2
        // in that order, so the argument position, not the variable name, decides which slot each
        // one fills.
        u.d_2 extraSmallShape = u.e_2.b(8);
        u.d_2 smallShape = u.e_2.b(12);
        u.d_2 mediumShape = u.e_2.b(16);
        u.d_2 largeShape = u.e_2.b(22);
        u.d_2 extraLargeShape = u.e_2.b(28);
        shapes = new f0.h3_2(extraSmallShape, smallShape, mediumShape, largeShape, extraLargeShape);
        // titleLarge is the only style with a nonzero letter spacing (-0.2 via l5.b_2.u), and its
        // trailing int differs from the 16646137 shared by the other six styles; every size and
        // line height goes through l5.b_2.v.
        b2.l_2 titleLargeWeight = b2.l_2.j;
        long titleLargeSize = l5.b_2.v(22);
        long titleLargeLineHeight = l5.b_2.v(28);
        long titleLargeLetterSpacing = l5.b_2.u(-0.2);
        w1.u_2 titleLarge = new w1.u_2(0L, titleLargeSize, titleLargeWeight, titleLargeLetterSpacing,
                titleLargeLineHeight, 16646009);
        // titleWeight is reused by labelLarge, and bodyWeight by all three body styles, so
        // changing one of these weight fields moves several styles at once.
        b2.l_2 titleWeight = b2.l_2.i;
        long titleMediumSize = l5.b_2.v(17);
        long titleMediumLineHeight = l5.b_2.v(22);
        w1.u_2 titleMedium = new w1.u_2(0L, titleMediumSize, titleWeight, 0L, titleMediumLineHeight, 16646137);
        b2.l_2 bodyWeight = b2.l_2.g;
        long bodyLargeSize = l5.b_2.v(16);
        long bodyLargeLineHeight = l5.b_2.v(21);
        w1.u_2 bodyLarge = new w1.u_2(0L, bodyLargeSize, bodyWeight, 0L, bodyLargeLineHeight, 16646137);
        long bodyMediumSize = l5.b_2.v(14);
        long bodyMediumLineHeight = l5.b_2.v(19);
        w1.u_2 bodyMedium = new w1.u_2(0L, bodyMediumSize, bodyWeight, 0L, bodyMediumLineHeight, 16646137);
        long bodySmallSize = l5.b_2.v(12);
        long bodySmallLineHeight = l5.b_2.v(15);
        w1.u_2 bodySmall = new w1.u_2(0L, bodySmallSize, bodyWeight, 0L, bodySmallLineHeight, 16646137);
        long labelLargeSize = l5.b_2.v(15);
        long labelLargeLineHeight = l5.b_2.v(18);
        w1.u_2 labelLarge = new w1.u_2(0L, labelLargeSize, titleWeight, 0L, labelLargeLineHeight, 16646137);
        b2.l_2 labelWeight = b2.l_2.h;
        long labelMediumSize = l5.b_2.v(12);
        long labelMediumLineHeight = l5.b_2.v(14);
        w1.u_2 labelMedium = new w1.u_2(0L, labelMediumSize, labelWeight, 0L, labelMediumLineHeight, 16646137);
        // Seven styles passed positionally with 16703 as the final argument; reordering them would
        // shift each into a different typography slot.
        typography = new f0.r5(titleLarge, titleMedium, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium,
                16703);
    }

    /**
     * Call inside composition with the composer the runtime supplies; themeMode selects the
     * palette, themeContent is wrapped with the resulting scheme, and changed is the caller's bit
     * set that feeds the skip test below.
     */
    public static final void applyTheme(String themeMode, p0.a_2 themeContent, h0.o_2 composer, int changed) {
        composer.S(346879229);
        // Skips when the theme mode is unchanged and recomposition may be skipped
        if ((((composer.f(themeMode) ? 4 : 2) | changed) & 0x13) == 18 && composer.z()) {
            composer.M();
        } else {
            boolean isLight = h7.j_2.a(themeMode, "light");
            // useDark is an int flag: it stays 0 for "light" and becomes 1 for "dark". For any
            // other mode it is set to 1 first and cleared only when the system is not in night
            // mode.
            int useDark = 0;
            if (isLight) {
                composer.R(187975923);
                composer.r(false);
            } else {
                boolean isDark = h7.j_2.a(themeMode, "dark");
                useDark = 1;
                if (isDark) {
                    composer.R(188016558);
                    composer.r(false);
                } else {
                    composer.R(-1656502286);
                    // Follows the system night mode
                    if ((((Configuration) composer.k(p1.o0_2.a)).uiMode & 0x30) != 32) {
                        useDark = 0;
                    }
                    composer.r(false);
                }
            }
            ValvozaColors colors;
            if (useDark != 0) {
                colors = AppTheme.darkColors;
            } else {
                colors = AppTheme.lightColors;
            }
            f0.h0_2 colorScheme;
            // Both branches map the same ten palette roles; the dark branch fills the full scheme
            // constructor itself, and the light branch passes them to f0.j0_2.d.
            if (useDark != 0) {
                long primary = colors.primary;
                long onPrimary = colors.onPrimary;
                long secondary = colors.secondary;
                long background = colors.background;
                long onBackground = colors.onBackground;
                long surface = colors.surface;
                long surfaceVariant = colors.surfaceVariant;
                long onSurfaceVariant = colors.onSurfaceVariant;
                long outline = colors.outline;
                long error = colors.error;
                h0.l2_2 colorSchemeLocal = f0.j0_2.a;
                // Scheme roles with no ValvozaColors counterpart come from fixed g0.b_2 constants,
                // so they do not follow the dark palette literals above.
                long primaryContainer = g0.b_2.m;
                long onPrimaryContainer = g0.b_2.g;
                long inversePrimary = g0.b_2.c;
                long onSecondary = g0.b_2.h;
                long secondaryContainer = g0.b_2.o;
                long onSecondaryContainer = g0.b_2.i;
                long tertiary = g0.b_2.w;
                long onTertiary = g0.b_2.j;
                long tertiaryContainer = g0.b_2.x;
                long onTertiaryContainer = g0.b_2.k;
                long inverseSurface = g0.b_2.d;
                long inverseOnSurface = g0.b_2.b;
                long onError = g0.b_2.e;
                long errorContainer = g0.b_2.a;
                long onErrorContainer = g0.b_2.f;
                long outlineVariant = g0.b_2.l;
                long scrim = g0.b_2.n;
                long surfaceBright = g0.b_2.p;
                long surfaceContainerHigh = g0.b_2.q;
                long surfaceContainerHighest = g0.b_2.r;
                long surfaceContainerLow = g0.b_2.s;
                long surfaceContainerLowest = g0.b_2.t;
                long surfaceDim = g0.b_2.u;
                long surfaceContainer = g0.b_2.v;
                // Arguments are positional: onBackground fills both the slot after background and
                // the slot after surface, and primary is reused in the slot after
                // onSurfaceVariant.
                colorScheme = new f0.h0_2(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                        secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                        tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onBackground,
                        surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError,
                        errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright,
                        surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                        surfaceContainerLowest, surfaceDim);
            } else {
                long primary = colors.primary;
                long onPrimary = colors.onPrimary;
                long secondary = colors.secondary;
                long background = colors.background;
                long onBackground = colors.onBackground;
                long surface = colors.surface;
                long surfaceVariant = colors.surfaceVariant;
                long onSurfaceVariant = colors.onSurfaceVariant;
                long outline = colors.outline;
                // Same positional reuse as the dark branch: onBackground follows both background
                // and surface, and error is read straight from the palette.
                colorScheme = f0.j0_2.d(primary, onPrimary, secondary, background, onBackground, surface,
                        onBackground, surfaceVariant, onSurfaceVariant, colors.error, outline, -71819300);
            }
            // The selected ValvozaColors is provided alongside the built scheme, so content can read
            // app-only roles that the scheme has no slot for.
            h0.q_2.a(AppTheme.contentColorProvider.a(colors),
                    p0.f_2.b(composer, 489126333, new HeaderAndSectionContent(colorScheme, 3, themeContent)), composer, 48);
        }
        // When composer.t() returns a non-null scope, its d field receives a
        // HeaderAndSectionContent holding changed, themeMode and themeContent, the same inputs
        // this call received.
        h0.m1_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new HeaderAndSectionContent(changed, 4, themeMode, themeContent);
        }
    }
}
