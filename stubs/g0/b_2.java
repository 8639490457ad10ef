// Stand-in for Material3's ColorDarkTokens (obfuscated g0.b_2): the dark palette's fixed roles (packed colors).
package g0;

public final class b_2 {
    public static final long a = z0.o_2.c(0xFF93000AL); // ErrorContainer
    public static final long b = z0.o_2.c(0xFF313033L); // InverseOnSurface
    public static final long c = z0.o_2.c(0xFF6750A4L); // InversePrimary
    public static final long d = z0.o_2.c(0xFFE6E1E5L); // InverseSurface
    public static final long e = z0.o_2.c(0xFF601410L); // OnError
    public static final long f = z0.o_2.c(0xFFF9DEDCL); // OnErrorContainer
    public static final long g = z0.o_2.c(0xFFEADDFFL); // OnPrimaryContainer
    public static final long h = z0.o_2.c(0xFF332D41L); // OnSecondary
    public static final long i = z0.o_2.c(0xFFE8DEF8L); // OnSecondaryContainer
    public static final long j = z0.o_2.c(0xFF492532L); // OnTertiary
    public static final long k = z0.o_2.c(0xFFFFD8E4L); // OnTertiaryContainer
    public static final long l = z0.o_2.c(0xFF49454FL); // OutlineVariant
    public static final long m = z0.o_2.c(0xFF4F378BL); // PrimaryContainer
    public static final long n = z0.o_2.c(0xFF000000L); // Scrim
    public static final long o = z0.o_2.c(0xFF4A4458L); // SecondaryContainer
    public static final long p = z0.o_2.c(0xFF3B383EL); // SurfaceBright
    public static final long q = z0.o_2.c(0xFF2B2930L); // SurfaceContainerHigh
    public static final long r = z0.o_2.c(0xFF36343BL); // SurfaceContainerHighest
    public static final long s = z0.o_2.c(0xFF1D1B20L); // SurfaceContainerLow
    public static final long t = z0.o_2.c(0xFF0F0D13L); // SurfaceContainerLowest
    public static final long u = z0.o_2.c(0xFF141218L); // SurfaceDim
    public static final long v = z0.o_2.c(0xFF211F26L); // SurfaceContainer
    public static final long w = z0.o_2.c(0xFFEFB8C8L); // Tertiary
    public static final long x = z0.o_2.c(0xFF633B48L); // TertiaryContainer

    private b_2() {
    }
}
