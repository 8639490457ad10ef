// Stand-in for Compose's Arrangement (obfuscated q.i_2): the arrangements the code names, as inert values.
package q;

public final class i_2 {
    public static final class Value implements d_2, b_2, row.Arrangement {
        public final String name;

        Value(String name) {
            this.name = name;
        }
    }

    public static final Value a = new Value("Start");
    public static final Value b = new Value("End");
    public static final Value c = new Value("Top");

    private i_2() {
    }
}
