/*
 * Holds every argument of one message row and, when h is called, passes them in the same order to
 * ChatComposablesKt.MessageItem with the given composer. The changed argument passed to h is never
 * read; the final argument is derived from the stored flags instead, so repeated calls on one
 * instance pass the same values.
 */
package app.chat;

import su.valvoza.android.ValvozaMessage;

public final class MessageItemContent implements g7.e_2 {
   public final ValvozaMessage message;
   public final boolean isOutgoing;
   public final boolean isSelected;
   public final boolean isForwarded;
   public final boolean isPinned;
   public final String text;
   public final ValvozaMessage replyTo;
   public final g7.a_2 onClick;
   public final g7.a_2 onLongClick;
   public final g7.a_2 onReplyClick;
   public final g7.c_2 onReaction;
   public final g7.c_2 onMenuAction;
   public final g7.a_2 onDismiss;
   public final boolean showTime;
   public final g7.a_2 onRetry;
   public final g7.a_2 onCopy;
   public final boolean isGroup;
   public final g7.a_2 onDelete;
   public final g7.a_2 onEdit;
   public final boolean isRead;
   public final boolean isFirst;
   public final int flags;

   /**
    * Parameter order mirrors MessageItem's: four booleans follow message, and three g7.a_2
    * callbacks follow replyTo, so swapping two neighbours still compiles but feeds the wrong
    * value.
    */
   public MessageItemContent(ValvozaMessage message, boolean isOutgoing, boolean isSelected, boolean isForwarded, boolean isPinned, String text, ValvozaMessage replyTo, g7.a_2 onClick, g7.a_2 onLongClick, g7.a_2 onReplyClick, g7.c_2 onReaction, g7.c_2 onMenuAction, g7.a_2 onDismiss, boolean showTime, g7.a_2 onRetry, g7.a_2 onCopy, boolean isGroup, g7.a_2 onDelete, g7.a_2 onEdit, boolean isRead, boolean isFirst, int flags) {
      this.message = message;
      this.isOutgoing = isOutgoing;
      this.isSelected = isSelected;
      this.isForwarded = isForwarded;
      this.isPinned = isPinned;
      this.text = text;
      this.replyTo = replyTo;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onReplyClick = onReplyClick;
      this.onReaction = onReaction;
      this.onMenuAction = onMenuAction;
      this.onDismiss = onDismiss;
      this.showTime = showTime;
      this.onRetry = onRetry;
      this.onCopy = onCopy;
      this.isGroup = isGroup;
      this.onDelete = onDelete;
      this.onEdit = onEdit;
      this.isRead = isRead;
      this.isFirst = isFirst;
      this.flags = flags;
   }

   @Override
   public final Object h(Object composerObj, Object changedObj) {
      h0.o_2 composer = (h0.o_2) composerObj;
      // Bit 0 is forced on before h0.q_2.N is applied, so a flags value of 0 reaches N as 1, and 6
      // reaches it as 7.
      int updatedFlags = h0.q_2.N(this.flags | 1);
      ChatComposablesKt.MessageItem(this.message, this.isOutgoing, this.isSelected, this.isForwarded, this.isPinned, this.text, this.replyTo, this.onClick, this.onLongClick, this.onReplyClick, this.onReaction, this.onMenuAction, this.onDismiss, this.showTime, this.onRetry, this.onCopy, this.isGroup, this.onDelete, this.onEdit, this.isRead, this.isFirst, composer, updatedFlags);
      return u6.k_2.a;
   }
}
