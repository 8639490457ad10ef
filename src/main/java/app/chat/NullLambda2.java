package app.chat;

/**
 * A single shared instance; it ignores its argument and always returns null.
 */
public final class NullLambda2 extends h7.k_2 implements g7.c_2 {
   public static final NullLambda2 INSTANCE = new NullLambda2();

   public NullLambda2() {
      super(1);
   }

   @Override
   public final Object i(Object it) {
      return null;
   }
}
