/*
 * A shared one-argument function that returns null for every input.
 */
package app.chat;

public final class NullResultFunction extends h7.k_2 implements g7.c_2 {
    public static final NullResultFunction INSTANCE = new NullResultFunction();

    public NullResultFunction() {
        super(1);
    }

    @Override
    public final Object i(Object value) {
        return null;
    }
}
