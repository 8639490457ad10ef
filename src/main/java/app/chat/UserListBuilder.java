/*
 * Fills a lazy list scope with the view model's member list, deduplicated by user id, registering
 * the count, per-item keys, content types and a ChatMemberItem row renderer in one listScope.a
 * call.
 */
package app.chat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.ListIterator;

import su.valvoza.android.ValvozaUser;

public final class UserListBuilder implements g7.c_2 {
   public final boolean showHeaders;
   public final ChatViewModel viewModel;
   public final boolean showDividers;

   public UserListBuilder(ChatViewModel viewModel, boolean showHeaders, boolean showDividers) {
      this.viewModel = viewModel;
      this.showHeaders = showHeaders;
      this.showDividers = showDividers;
   }

   @Override
   public final Object i(Object value) {
      r.d_2 listScope = (r.d_2) value;
      ChatViewModel viewModel = this.viewModel;
      r0.r_2 members = r0.r_2.of(viewModel.memberList);
      // drop members whose id was already seen
      HashSet seenIds = new HashSet();
      // The first member with a given id is kept and later ones are dropped, in list order; ids
      // [a, b, a] give two rows. A null id is kept once, like any other value.
      ArrayList uniqueMembers = new ArrayList();
      ListIterator iterator = members.listIterator();
      while (iterator.hasNext()) {
         Object item = iterator.next();
         if (seenIds.add(((ValvozaUser) item).getId())) {
            uniqueMembers.add(item);
         }
      }

      o7.k_2 keySelector = new o7.k_2(6);
      int size = uniqueMembers.size();
      ItemKeyMapper keys = new ItemKeyMapper(keySelector, uniqueMembers);
      ItemAtIndexMapper contentTypes = new ItemAtIndexMapper(NullItemMapper.INSTANCE, uniqueMembers);
      ChatMemberItem itemContent = new ChatMemberItem(uniqueMembers, viewModel, this.showHeaders, this.showDividers);
      // size, keys, contentTypes and itemContent all read the same uniqueMembers list, so the
      // count and the indices agree.
      listScope.a(size, keys, contentTypes, new p0.a_2(-632812321, itemContent, true));
      return u6.k_2.a;
   }
}
