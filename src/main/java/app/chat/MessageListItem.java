/*
 * Draws one chat-search result row at a given position. The message is taken from messages, and
 * its chat is found by a linear scan of model.chats for a matching id, with "Чат" used as the
 * title when no chat matches or the chat has no title. The search query is passed through
 * p7.h_2.E0 and toString. A cached ReloadMembersAction serves as the click handler. The row is
 * skipped through c.M() when the masked dirty bits equal 0x92 and c.z() is true.
 */
package app.chat;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;
import java.util.ListIterator;

import su.valvoza.android.ValvozaChat;
import su.valvoza.android.ValvozaMessage;

public final class MessageListItem extends h7.k_2 implements g7.g_2 {
   public final List messages;

   public final ChatViewModel model;

   public MessageListItem(List list, ChatViewModel chatViewModel) {
      super(4);
      this.messages = list;
      this.model = chatViewModel;
   }

   @Override
   public final Object k(Object scope, Object index, Object composer, Object changed) {
      LazyItemScope itemScope = (LazyItemScope) scope;
      int position = ((Number) index).intValue();
      h0.o_2 c = (h0.o_2) composer;
      int flags = ((Number) changed).intValue();
      int dirty;
      if ((flags & 0xE) == 0) {
         dirty = (c.f(itemScope) ? 0x4 : 0x2) | flags;
      } else {
         dirty = flags;
      }
      // рекомпозиция пропускается, если аргументы не изменились
      if ((((flags & 0x70) == 0 ? dirty | (c.d(position) ? 0x20 : 0x10) : dirty) & 0x2DB) != 0x92 || !c.z()) {
         ValvozaMessage message = (ValvozaMessage) this.messages.get(position);
         c.R(-1549467374);
         String chatId = message.getChatId();
         ChatViewModel model = this.model;
         // The do-while stops at the first chat whose id equals the message's chatId, so for
         // duplicate ids only the first match is used. An empty list leaves found null.
         ListIterator iterator = model.chats.listIterator();
         Object found;
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }
            found = iterator.next();
         } while (!h7.j_2.a(((ValvozaChat) found).getId(), chatId));
         ValvozaChat chat = (ValvozaChat) found;
         String title;
         // The assignment runs only when chat is non-null, so a missing chat and a null title both
         // end up with the fallback.
         if (chat == null || (title = chat.getTitle()) == null) {
            title = "Чат";
         }
         String query = p7.h_2.E0(model.getChatSearchQuery()).toString();
         c.R(-1633490746);
         // The action is rebuilt only when c.h flags a change in the model or the message, or when
         // c.H returns the h0.k_2.a sentinel. Otherwise the instance stored by c.d0 is reused.
         boolean inputsChanged = c.h(model) | c.h(message);
         Object action = c.H();
         if (inputsChanged || action == h0.k_2.a) {
            action = new ReloadMembersAction(model, message);
            c.d0(action);
         }
         g7.a_2 onClick = (g7.a_2) action;
         c.r(false);
         // The final 0 is the change mask that SearchResultItem receives.
         ChatComposablesKt.SearchResultItem(message, title, query, onClick, c, 0);
         c.r(false);
      } else {
         c.M();
      }
      return u6.k_2.a;
   }
}
