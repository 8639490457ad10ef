/*
 * A one-argument function that returns null for every input. INSTANCE is shared, so callers need
 * no new object.
 */
package app.chat;

public final class NullFunction extends h7.k_2 implements g7.c_2 {
   public static final NullFunction INSTANCE = new NullFunction();

   public NullFunction() {
      super(1);
   }

   @Override
   public final Object i(Object it) {
      return null;
   }
}
