/*
 * Renders the row at a given index of a user list. It looks up the user, marks it selected when
 * selectedIds holds its id, and hands it to ChatComposablesKt.UserListItem with an optional
 * trailing selection mark and a cached UserSelectionAction as its click handler. The trailing mark
 * is left out when chatType's value passes the test against "direct".
 */
package app.chat;

import java.util.List;

import su.valvoza.android.ValvozaUser;

public final class ChatUserItem extends h7.k_2 implements g7.g_2 {
   public final List users;
   public final r0.r_2 selectedIds;
   public final ChatViewModel viewModel;
   public final g7.a_2 onUserClick;
   public final h0.w0_2 chatType;

   public ChatUserItem(List users, r0.r_2 selectedIds, ChatViewModel viewModel, g7.a_2 onUserClick, h0.w0_2 chatType) {
      super(4);
      this.users = users;
      this.selectedIds = selectedIds;
      this.viewModel = viewModel;
      this.onUserClick = onUserClick;
      this.chatType = chatType;
   }

   @Override
   public final Object k(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
      androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scopeObj;
      int index = ((Number) indexObj).intValue();
      h0.o_2 composer = (h0.o_2) composerObj;
      int changed = ((Number) changedObj).intValue();
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (composer.f(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The index bits join dirty only when (changed & 0x70) is 0. For example, changed = 128 with
      // composer.f and composer.d both false gives 128|2|16 = 146, which matches under the 0x2db
      // mask, so only composer.M() runs when composer.z() is true.
      if ((((changed & 0x70) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x2db) == 146 && composer.z()) {
         composer.M();
      } else {
         // index must lie within users; List.get throws IndexOutOfBoundsException otherwise.
         ValvozaUser user = (ValvozaUser) this.users.get(index);
         composer.R(-253097080);
         boolean selected = this.selectedIds.contains(user.getId());
         p0.a_2 trailing = h7.j_2.a((String) this.chatType.getValue(), "direct") ? null
               : p0.f_2.b(composer, -266404345, new VisibilityContent(selected));
         composer.R(-1224400529);
         boolean keysChanged = composer.h(this.viewModel) | composer.f(user) | composer.f(this.onUserClick) | composer.g(selected);
         Object cached = composer.H();
         // The action is rebuilt only when one of the four composer checks on viewModel, user,
         // onUserClick and selected returns true or composer.H() holds h0.k_2.a; selectedIds and
         // chatType are captured but are not keys.
         if (keysChanged || cached == h0.k_2.a) {
            r0.r_2 selectedIds = this.selectedIds;
            h0.w0_2 chatType = this.chatType;
            ChatViewModel viewModel = this.viewModel;
            g7.a_2 onUserClick = this.onUserClick;
            UserSelectionAction action = new UserSelectionAction(viewModel, user, onUserClick, selected, selectedIds, chatType);
            composer.d0(action);
            cached = action;
         }

         g7.a_2 onClick = (g7.a_2) cached;
         composer.r(false);
         ChatComposablesKt.UserListItem(user, null, trailing, onClick, composer, 0, 2);
         composer.r(false);
      }

      return u6.k_2.a;
   }
}
