/*
 * Stores the nine inputs of one MessageBody call: message, timestamp, click callback, long-press
 * and reply callbacks, selection and direction flags, and change mask. h redraws that body through
 * invoke. The stored change mask gets bit 0 set and passes through h0.q_2.N, and the int given to
 * invoke is dropped.
 */
package app.chat;

import su.valvoza.android.ValvozaMessage;

public final class MessageContent implements g7.e_2 {
   public final ValvozaMessage message;

   public final long timestamp;

   public final g7.c_2 onClick;

   public final g7.a_2 onLongPress;

   public final boolean selected;

   public final g7.a_2 onReplyClick;

   public final boolean outgoing;

   public final int changed;

   public MessageContent(
      ValvozaMessage message,
      long timestamp,
      g7.c_2 onClick,
      g7.a_2 onLongPress,
      boolean selected,
      g7.a_2 onReplyClick,
      boolean outgoing,
      int changed
   ) {
      super();
      this.message = message;
      this.timestamp = timestamp;
      this.onClick = onClick;
      this.onLongPress = onLongPress;
      this.selected = selected;
      this.onReplyClick = onReplyClick;
      this.outgoing = outgoing;
      this.changed = changed;
   }

   @Override
   public final Object h(Object p1, Object p2) {
      invoke((h0.o_2) p1, ((Number) p2).intValue());
      return u6.k_2.a;
   }

   public final void invoke(h0.o_2 composer, int n) {
      n = h0.q_2.N(changed | 1);
      ChatComposablesKt.MessageBody(
         message, timestamp, onClick, onLongPress, selected, onReplyClick, outgoing, composer, n
      );
   }
}
