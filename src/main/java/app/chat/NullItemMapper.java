/*
 * One-argument function that ignores its input and returns null, exposed through the static
 * INSTANCE field.
 */
package app.chat;

public final class NullItemMapper extends h7.k_2 implements g7.c_2 {
    public static final NullItemMapper INSTANCE = new NullItemMapper();

    public NullItemMapper() {
        super(1);
    }

    @Override
    public final Object i(Object item) {
        return null;
    }

}
