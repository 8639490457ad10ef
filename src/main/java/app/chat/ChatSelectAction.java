/*
 * Passes the captured chat's getId() to onSelect when d() runs, reading the id at call time rather
 * than at construction.
 */
package app.chat;

import su.valvoza.android.ValvozaChat;

public final class ChatSelectAction implements g7.a_2 {
   public final g7.c_2 onSelect;
   public final ValvozaChat chat;

   public ChatSelectAction(g7.c_2 onSelect, ValvozaChat chat) {
      this.onSelect = onSelect;
      this.chat = chat;
   }

   @Override
   public final Object d() {
      String id = this.chat.getId();
      this.onSelect.i(id);
      return u6.k_2.a;
   }
}
