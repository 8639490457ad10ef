// Stand-in for Compose's ImageVector.Builder (obfuscated d1.e_2): keeps the name; paths are not drawn.
package d1;

public final class e_2 {
    public final String name;

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    /** addPath(pathData, fill ...): nothing is drawn. */
    public static void a(e_2 builder, java.util.List pathData, Object fill) {
    }

    /** build() */
    public f_2 b() {
        return new f_2(name);
    }
}
