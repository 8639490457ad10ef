/*
 * Draws one row of the message list for a given position, working out the grouping and the
 * callbacks before calling MessageItem. The row message comes from messages, while its neighbours
 * are read from allMessages at the same index. The neighbours decide whether a date header is
 * drawn and whether the row starts or ends a run of messages from one sender on one local day.
 * Each callback is cached through the composer: it is rebuilt only when c.h or c.f reports a
 * change for its keys, or when c.H returns the h0.k_2.a sentinel. Nothing is built when the skip
 * test passes and c.z() is true.
 */
package app.chat;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.time.ZoneId;
import java.util.List;
import java.util.Map;

import chat.EditMessageAction;
import su.valvoza.android.ValvozaMessage;
import su.valvoza.android.ValvozaUser;

public final class MessageListContent extends h7.k_2 implements g7.g_2 {
   /**
    * Supplies the row message by position.
    */
   public final List messages;

   /**
    * Supplies the neighbours at position - 1 and position + 1 for the day and sender comparisons.
    */
   public final List allMessages;

   public final ChatViewModel model;

   /**
    * When false, no row gets showSender, whatever its grouping.
    */
   public final boolean showHeaders;

   public final g7.c_2 onAction;

   public final g7.c_2 setForwardTarget;

   public final p1.z0_2 clipboard;

   /**
    * Maps a reply-to id to the message it names, and is looked up once per row.
    */
   public final Map replies;

   public MessageListContent(
      List messages,
      List allMessages,
      ChatViewModel model,
      boolean showHeaders,
      g7.c_2 onAction,
      g7.c_2 setForwardTarget,
      p1.z0_2 clipboard,
      Map replies
   ) {
      super(4);
      this.messages = messages;
      this.allMessages = allMessages;
      this.model = model;
      this.showHeaders = showHeaders;
      this.onAction = onAction;
      this.setForwardTarget = setForwardTarget;
      this.clipboard = clipboard;
      this.replies = replies;
   }

   @Override
   public final Object k(Object scope, Object index, Object composer, Object changed) {
      LazyItemScope itemScope = (LazyItemScope) scope;
      int position = ((Number) index).intValue();
      h0.o_2 c = (h0.o_2) composer;
      int flags = ((Number) changed).intValue();
      int dirty;
      // When bits 0xE of flags are clear, c.f on the item scope sets 0x4 or 0x2 in dirty.
      // Otherwise flags are used unchanged.
      if ((flags & 0xE) == 0) {
         dirty = (c.f(itemScope) ? 0x4 : 0x2) | flags;
      } else {
         dirty = flags;
      }
      // рекомпозиция пропускается, если аргументы не изменились
      if ((((flags & 0x70) == 0 ? dirty | (c.d(position) ? 0x20 : 0x10) : dirty) & 0x2DB) == 0x92 && c.z()) {
         c.M();
      } else {
         ValvozaMessage message = (ValvozaMessage) this.messages.get(position);
         c.R(-631869592);
         List all = this.allMessages;
         // previous and next may be null at either end of the list, and each check below tests for
         // that before reading them.
         ValvozaMessage previous = (ValvozaMessage) v6.m_2.W(position - 1, all);
         boolean isLastInGroup = true;
         ValvozaMessage next = (ValvozaMessage) v6.m_2.W(position + 1, all);

         // новый день — нужен разделитель с датой
         boolean newDay;
         if (previous != null) {
            String previousCreatedAt = previous.getCreatedAt();
            String createdAt = message.getCreatedAt();
            // Dates are compared in the device's default zone. A previous message at 23:50 and
            // this one at 00:10 the next local day count as a new day even when they are minutes
            // apart.
            ZoneId zone = ZoneId.systemDefault();
            newDay = !h7.j_2.a(
               ChatUtils.parseInstant(previousCreatedAt).atZone(zone).toLocalDate(),
               ChatUtils.parseInstant(createdAt).atZone(zone).toLocalDate()
            );
         } else {
            // The first row always gets a date header.
            newDay = true;
         }

         boolean isFirstInGroup;
         // A row continues a group only when it falls on the same local day as the previous
         // message and has the same sender. A day change always starts a new group.
         if (!newDay && previous != null && h7.j_2.a(previous.getSenderId(), message.getSenderId())) {
            isFirstInGroup = false;
         } else {
            isFirstInGroup = true;
         }

         // isLastInGroup turns false only when the next message has the same sender and the same
         // local date.
         if (next != null && h7.j_2.a(next.getSenderId(), message.getSenderId())) {
            String createdAt = message.getCreatedAt();
            String nextCreatedAt = next.getCreatedAt();
            ZoneId zone = ZoneId.systemDefault();
            if (h7.j_2.a(
               ChatUtils.parseInstant(createdAt).atZone(zone).toLocalDate(),
               ChatUtils.parseInstant(nextCreatedAt).atZone(zone).toLocalDate()
            )) {
               isLastInGroup = false;
            }
         }

         String senderId = message.getSenderId();
         ChatViewModel model = this.model;
         ValvozaUser user = model.getCurrentUser();
         boolean mine = h7.j_2.a(senderId, user != null ? user.getId() : null);
         if (newDay) {
            // Both branches call c.R with a different key, and the c.r(false) below closes
            // whichever one ran, so the calls stay paired.
            c.R(1226557783);
            ChatComposablesKt.DateHeader(message.getCreatedAt(), c, 0);
         } else {
            c.R(-685285941);
         }
         c.r(false);

         // For example, another user's second consecutive message on one day gets false, because
         // isFirstInGroup is false.
         boolean showSender = this.showHeaders && !mine && isFirstInGroup;
         ValvozaUser currentUser = model.getCurrentUser();
         String currentUserId = currentUser != null ? currentUser.getId() : null;
         String replyToId = message.getReplyToId();
         // With no reply id, or an id absent from replies, replyTo stays null.
         ValvozaMessage replyTo = replyToId != null ? (ValvozaMessage) this.replies.get(replyToId) : null;

         // Each block from here down follows the same steps: c.R, a change test on its keys, c.H,
         // then c.d0 with a new action only when a key changed or the sentinel came back, and
         // finally c.r(false). Keeping these blocks in the same order on every pass keeps each c.H
         // read matched with the value stored there.
         c.R(-1633490746);
         boolean replyChanged = c.h(model) | c.h(message);
         Object replyAction = c.H();
         h0.r0_2 empty = h0.k_2.a;
         if (replyChanged || replyAction == empty) {
            replyAction = new ReplyToMessageAction(model, message);
            c.d0(replyAction);
         }
         g7.a_2 onReply = (g7.a_2) replyAction;
         c.r(false);

         c.R(-1633490746);
         boolean deleteOwnChanged = c.h(model) | c.h(message);
         Object deleteOwnAction = c.H();
         if (deleteOwnChanged || deleteOwnAction == empty) {
            deleteOwnAction = new DeleteOwnMessageAction(model, message);
            c.d0(deleteOwnAction);
         }
         g7.a_2 onDeleteOwn = (g7.a_2) deleteOwnAction;
         c.r(false);

         c.R(-1633490746);
         boolean editChanged = c.h(model) | c.h(message);
         Object editAction = c.H();
         if (editChanged || editAction == empty) {
            editAction = new EditMessageAction(model, message);
            c.d0(editAction);
         }
         g7.a_2 onEdit = (g7.a_2) editAction;
         c.r(false);

         c.R(-1633490746);
         boolean reactChanged = c.h(model) | c.h(message);
         Object reactAction = c.H();
         if (reactChanged || reactAction == empty) {
            reactAction = new ReactionToggleAction(model, message);
            c.d0(reactAction);
         }
         g7.c_2 onReact = (g7.c_2) reactAction;
         c.r(false);

         c.R(-1633490746);
         boolean pinChanged = c.h(model) | c.h(message);
         Object pinAction = c.H();
         if (pinChanged || pinAction == empty) {
            pinAction = new TogglePinAction(model, message);
            c.d0(pinAction);
         }
         g7.a_2 onPin = (g7.a_2) pinAction;
         c.r(false);

         // highlighted and playing are true only when the state value equals this message's id.
         boolean highlighted = h7.j_2.a((String) model.highlightedMessageId.getValue(), message.getId());

         c.R(-1633490746);
         g7.c_2 setForwardTarget = this.setForwardTarget;
         // Keyed on setForwardTarget rather than model, so a new setter lambda forces a rebuild.
         boolean forwardChanged = c.f(setForwardTarget) | c.h(message);
         Object forwardAction = c.H();
         if (forwardChanged || forwardAction == empty) {
            forwardAction = new MessageAction(setForwardTarget, message);
            c.d0(forwardAction);
         }
         g7.a_2 onForward = (g7.a_2) forwardAction;
         c.r(false);

         c.R(-1633490746);
         boolean selectChanged = c.h(model) | c.h(message);
         Object selectAction = c.H();
         if (selectChanged || selectAction == empty) {
            selectAction = new SelectMessageAction(model, message);
            c.d0(selectAction);
         }
         g7.a_2 onSelect = (g7.a_2) selectAction;
         c.r(false);

         boolean playing = h7.j_2.a((String) model.playingMessageId.getValue(), message.getId());

         c.R(-1633490746);
         p1.z0_2 clipboard = this.clipboard;
         // Keyed on clipboard rather than model.
         boolean copyChanged = c.h(clipboard) | c.h(message);
         Object copyAction = c.H();
         if (copyChanged || copyAction == empty) {
            copyAction = new CopyMessageTextAction(clipboard, message);
            c.d0(copyAction);
         }
         g7.a_2 onCopy = (g7.a_2) copyAction;
         c.r(false);

         c.R(-1633490746);
         boolean clickChanged = c.h(model) | c.h(message);
         Object clickAction = c.H();
         if (clickChanged || clickAction == empty) {
            clickAction = new MessageClickAction(model, message);
            c.d0(clickAction);
         }
         g7.a_2 onClick = (g7.a_2) clickAction;
         c.r(false);

         boolean canManage = model.canManageChat();
         ValvozaMessage pinned = model.getPinnedMessage();
         // A row counts as pinned when the view model's pinned message has this message's id. With
         // no pinned message, null is compared against the message id.
         boolean isPinned = h7.j_2.a(pinned != null ? pinned.getId() : null, message.getId());
         int stable = 0;
         // The last argument holds the message's stability flag at bit 0 and again shifted left by 18
         // (0 here: ValvozaMessage is not built with the Compose compiler, so it has no $stable).
         ChatComposablesKt.MessageItem(
            message, mine, isFirstInGroup, isLastInGroup, showSender, currentUserId, replyTo,
            onReply, onDeleteOwn, onEdit, onReact, this.onAction, onPin, highlighted,
            onForward, onSelect, playing, onCopy, onClick, canManage, isPinned, c,
            stable | (stable << 18)
         );
         // Closes the group opened by c.R(-631869592) before the neighbours were read.
         c.r(false);
      }
      return u6.k_2.a;
   }
}
