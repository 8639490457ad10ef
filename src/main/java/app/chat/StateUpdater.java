/*
 * Writes its argument into one shared state holder, converting it according to kind. Kind 8 stores
 * the low 32 bits of an i2.k_2 value as an Integer, kind 12 stores a ValvozaMessage, and any other
 * kind casts the argument to String.
 */
package app.chat;

import su.valvoza.android.ValvozaMessage;

public final class StateUpdater implements g7.c_2 {
   public final int kind;

   public final h0.w0_2 state;

   public StateUpdater(h0.w0_2 state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object i(Object object) {
      switch (this.kind) {
         case 8:
            {
               // младшие 32 бита упакованного значения
               Integer integer = (int) (((i2.k_2) object).a & 0xFFFFFFFFL);
               this.state.setValue(integer);
               break;
            }
         case 12:
            {
               this.state.setValue((ValvozaMessage) object);
               break;
            }
         default:
            {
               this.state.setValue((String) object);
               break;
            }
      }
      return u6.k_2.a;
   }
}
