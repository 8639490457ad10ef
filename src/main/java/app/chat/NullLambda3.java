package app.chat;

public final class NullLambda3 extends h7.k_2 implements g7.c_2 {
    /**
     * Shared instance that ignores its argument and always returns null.
     */
    public static final NullLambda3 instance = new NullLambda3();

    public NullLambda3() {
        super(1);
    }

    @Override
    public final Object i(Object obj) {
        return null;
    }
}
