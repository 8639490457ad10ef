/*
 * A shared one-argument function whose i ignores its argument and always returns null.
 */
package app.chat;

public final class NullContentType extends h7.k_2 implements g7.c_2 {
    public static final NullContentType instance = new NullContentType();

    public NullContentType() {
        super(1);
    }

    @Override
    public final Object i(Object obj) {
        return null;
    }
}
