/*
 * Keeps an image message, its mine flag and its change mask, so that the two-argument h can redraw
 * ImageMessage with them.
 */
package app.chat;

import su.valvoza.android.ValvozaMessage;

public final class ImageMessageContent implements g7.e_2 {
   public final ValvozaMessage message;

   public final boolean mine;

   public final int changed;

   public ImageMessageContent(ValvozaMessage message, boolean mine, int changed) {
      super();
      this.message = message;
      this.mine = mine;
      this.changed = changed;
   }

   @Override
   public final Object h(Object p1, Object p2) {
      invoke((h0.o_2) p1, ((Number) p2).intValue());
      return u6.k_2.a;
   }

   public final void invoke(h0.o_2 composer, int n) {
      // The int passed to invoke is replaced by h0.q_2.N of the stored mask with bit 0 set, e.g.
      // changed 6 becomes N(7).
      n = h0.q_2.N(changed | 1);
      ChatComposablesKt.ImageMessage(message, mine, composer, n);
   }
}
