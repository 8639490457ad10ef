/*
 * Scales an Integer by factor/10 with integer division; mode 0 keeps the sign and any other mode
 * negates the input first.
 */
package app.chat;

public final class SizeScaler implements g7.c_2 {
   public final int mode;

   public final int factor;

   /**
    * The arguments come in the order (factor, mode), the reverse of the field order.
    */
   public SizeScaler(int factor, int mode) {
      this.mode = mode;
      this.factor = factor;
   }

   @Override
   public final Object i(Object object) {
      int mode = this.mode;
      int it = (Integer) object;
      switch (mode) {
         case 0:
            // Division truncates toward zero: factor 3 and input 7 give 21 / 10 = 2, and in the
            // other mode -21 / 10 = -2.
            return factor * it / 10;
         default:
            return factor * -it / 10;
      }
   }
}
