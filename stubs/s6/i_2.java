// Stand-in for Haze's HazeStyle (obfuscated s6.i_2): tint and blur radius, kept and not drawn; d = HazeStyle.Unspecified.
package s6;

public final class i_2 {
    public static final i_2 d = new i_2(0L, 0f, 0);

    public final long a;
    public final float b;

    public i_2(long tint, float blurRadius, int defaults) {
        this.a = tint;
        this.b = blurRadius;
    }
}
