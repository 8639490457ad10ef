/*
 * Dispatches on kind to one of four callbacks that take a single argument, and reads the three
 * untyped slots differently in each branch. Kind 0 scrolls a list to a letter header. Kind 1
 * forwards a message to the chat whose id it is given. Kind 2 copies three state values onto a
 * layer object. Any other kind hands a list, row callbacks and a renderer to the scope it
 * receives. The caller must pass slot objects whose runtime types match the casts of the chosen
 * kind, or the casts throw ClassCastException.
 */
package app.chat;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import su.valvoza.android.ValvozaMessage;
import su.valvoza.android.OutboxEntry;

public final class ActionHandler implements g7.c_2 {
   /**
    * Chooses the branch in i: 0, 1 and 2 each have their own case, and every other value falls to
    * the default branch.
    */
   public final int kind;

   public final Object first;

   public final Object second;

   public final Object third;

   public ActionHandler(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object i(Object object) {
      switch (this.kind) {
         case 0:
            {
               List items = (List) this.first;
               v7.e_2 scope = (v7.e_2) this.second;
               r.y_2 listState = (r.y_2) this.third;
               String letter = (String) object;
               // index counts every item, headers and others alike, so it ends as the item's
               // position in items. For example, items [header A, row, row, header B] with letter
               // "B" stop at index 3.
               Iterator it = items.iterator();
               int index = 0;
               // ищем заголовок с нужной буквой
               while (true) {
                  if (!it.hasNext()) {
                     // No header matches, so -1 tells the check below to launch no scroll job.
                     index = -1;
                     break;
                  }
                  ListItem item = (ListItem) it.next();
                  // Only the first header whose letter equals the argument is used; later
                  // duplicates are never reached.
                  if (item instanceof LetterHeader && ((LetterHeader) item).letter.equals(letter)) {
                     break;
                  }
                  index++;
               }
               if (index >= 0) {
                  q7.x_2.p(scope, null, new ScrollToItemJob(listState, index, null), 3);
               }
               return u6.k_2.a;
            }
         case 1:
            {
               ChatViewModel chatViewModel = (ChatViewModel) this.first;
               ValvozaMessage message = (ValvozaMessage) this.second;
               h0.w0_2 forwardState = (h0.w0_2) this.third;
               String chatId = (String) object;
               // The entry gets a fresh id of the form "local-" followed by a random UUID, so
               // repeated forwards of the same message never share an id. The target chat comes
               // from the argument, and the content and file fields are copied from the source
               // message. The original message id, the current timestamp and 0 fill the remaining
               // slots.
               chatViewModel.addToOutbox(
                  new OutboxEntry(
                     "local-" + UUID.randomUUID(),
                     chatId,
                     message.getType(),
                     message.getContent(),
                     message.getFileUrl(),
                     message.getFileName(),
                     message.getFileSize(),
                     null,
                     message.getId(),
                     ChatUtils.nowIsoTimestamp(),
                     0
                  )
               );
               chatViewModel.setInfoMessage("Переслано");
               // Setting the forward state to null after queuing means this handler acts once per
               // chosen chat.
               forwardState.setValue(null);
               break;
            }
         case 2:
            {
               h0.z0_2 scale = (h0.z0_2) this.first;
               h0.z0_2 offsetX = (h0.z0_2) this.second;
               h0.z0_2 offsetY = (h0.z0_2) this.third;
               z0.f0_2 layer = (z0.f0_2) object;
               // The same scale value is passed to both e and f, so both receive an equal value.
               layer.e(scale.g());
               layer.f(scale.g());
               layer.l(offsetX.g());
               layer.m(offsetY.g());
               break;
            }
         default:
            {
               r.d_2 listScope = (r.d_2) object;
               // The list is read from the state holder on each call, and its current size becomes
               // the item count handed to the scope.
               List list = (List) ((h0.k2) this.first).getValue();
               o7.k_2 key = new o7.k_2(7);
               int it = list.size();
               listScope.a(
                  it,
                  new ListItemCallback(key, list),
                  new IndexedItemMapper(NullLambda.NullLambda, list),
                  new p0.a_2(
                     -632812321,
                     new ChatListItemRenderer(list, (g7.c_2) this.second, (ValvozaColors) this.third),
                     true
                  )
               );
               break;
            }
      }
      return u6.k_2.a;
   }
}
