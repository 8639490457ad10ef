// Stand-in for Compose's Alignment.Companion (obfuscated t0.b_2): the alignments the code names, as inert values.
package t0;

public final class b_2 {
    /** One alignment value, usable as any alignment type. */
    public static final class Value implements e_2, f_2, g_2, ui.VerticalAlignment {
        public final String name;

        Value(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static final Value e = new Value("Center");
    public static final Value h = new Value("CenterStart");
    public static final Value i = new Value("Center");
    public static final Value k = new Value("BottomCenter");
    public static final Value l = new Value("BottomEnd");
    public static final Value m = new Value("Top");
    public static final Value n = new Value("CenterVertically");
    public static final Value p = new Value("Start");
    public static final Value q = new Value("CenterHorizontally");

    private b_2() {
    }
}
