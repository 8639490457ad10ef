/*
 * Fills a LazyColumn scope, the r.d_2 argument, with keyed item sections; the constructor used
 * fixes kind and so what each field holds. Each section pairs a key mapper, a content-type mapper
 * and an item composable built over one list, and registers them with one col.a call. Kind 1 reads
 * the chat list from chatsState when i runs. Kind 2 does not list the items field: it builds its
 * rows from viewModel.foundUsers and passes items to ChatUserItem as the selection.
 */
package app.chat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;

import su.valvoza.android.ValvozaUser;

/**
 * Builds LazyColumn content for three layouts, fixed by the constructor used. Kind 0 is a plain
 * chat list. Kind 1 is chats plus an optional section of found messages. Kind 2 is members with duplicates
 * removed.
 */
public final class LazyListBuilder implements g7.c_2 {

    /**
     * The constructors set kind as follows: (r0.r_2, h0.k2, …) gives 1, (List, ValvozaColors, …)
     * gives 0, and (ChatViewModel, r0.r_2, …) gives 2.
     */
    public final int kind;

    /**
     * items is the chat list for kind 0, the found messages for kind 1 and the selected users for
     * kind 2. extra holds onDeleteChat, chatsState or onSubmit. dependency holds colors for kinds
     * 0 and 1, or chatType for kind 2.
     */
    public final List items;
    public final ChatViewModel viewModel;
    public final Object extra;
    public final Object dependency;

    public LazyListBuilder(r0.r_2 foundMessages, h0.k2 chatsState, ChatViewModel chatViewModel, ValvozaColors colors) {
        this.kind = 1;
        this.items = foundMessages;
        this.extra = chatsState;
        this.viewModel = chatViewModel;
        this.dependency = colors;
    }

    public LazyListBuilder(List list, ValvozaColors colors, ChatViewModel chatViewModel, g7.a_2 onDeleteChat) {
        this.kind = 0;
        this.items  = list;
        this.dependency = colors;
        this.viewModel = chatViewModel;
        this.extra  = onDeleteChat;
    }

    public LazyListBuilder(ChatViewModel chatViewModel, r0.r_2 selectedUsers, g7.a_2 onSubmit, h0.w0_2 chatType) {
        this.kind = 2;
        this.viewModel = chatViewModel;
        this.items = selectedUsers;
        this.extra = onSubmit;
        this.dependency = chatType;
    }

    @Override
    public final Object i(Object obj) {
        r.d_2 col;
        switch (this.kind) {
            case 0: {
                ValvozaColors colors = (ValvozaColors) this.dependency;
                g7.a_2 onDeleteChat = (g7.a_2) this.extra;
                col = (r.d_2) obj;
                h7.j_2.e(col, "$this$LazyColumn");

                ItemKeyLambda key = new ItemKeyLambda(14);
                List chatList = this.items;
                // chatCount comes from the same list the item lambdas index into. They stay in range
                // only while that list keeps this size.
                int chatCount = chatList.size();

                ItemLambda itemsBuilder = new ItemLambda(key, chatList);
                IndexProbe contentProvider = new IndexProbe(chatList);
                LazyListItemContent composableWrapper = new LazyListItemContent(chatList, colors, this.viewModel, onDeleteChat);

                col.a(chatCount, itemsBuilder, contentProvider, new p0.a_2(-1091073711, composableWrapper, true));
                break;
            }

            case 1: {
                r0.r_2 foundMessages = (r0.r_2) this.items;
                h0.k2 chatsState = (h0.k2) this.extra;
                ValvozaColors colors = (ValvozaColors) this.dependency;
                col = (r.d_2) obj;
                h7.j_2.e(col, "$this$LazyColumn");
                // getValue() is read once, so the count and every lambda of this section share the
                // same list reference.
                List list = (List) chatsState.getValue();

                ItemKeyLambda key = new ItemKeyLambda(15);

                int count = list.size();

                IndexedItemLambda itemsBuilder = new IndexedItemLambda(key, list);
                IndexedItemGetter contentProvider = new IndexedItemGetter(list);
                ChatListItemContent composableWrapper = new ChatListItemContent(list, this.viewModel, colors, chatsState);

                col.a(count, itemsBuilder, contentProvider, new p0.a_2(-1091073711, composableWrapper, true));

                // The "messages-header" entry and the message items are added only when
                // foundMessages is non-empty. With no found messages only the chats appear.
                if (!foundMessages.isEmpty()) {
                    String headerKey = "messages-header";
                    ChatDialogButtonsLambda composeContentBuilder = new ChatDialogButtonsLambda(3, colors);
                    p0.a_2 headerContent = new p0.a_2(-298947705, composeContentBuilder, true);
                    c6.b_2 header = col.a;
                    l.f_2 headerKeys = new l.f_2(1, headerKey);
                    r.p_2 headerContentType = new r.p_2(1, 2);
                    e2.c_2 headerItem = new e2.c_2(1, headerContent);
                    p0.a_2 headerItemContent = new p0.a_2(-1010194746, headerItem, true);

                    // The header goes in as a single entry through the b method of col's a field,
                    // keyed by "messages-header", instead of through col.a.
                    header.b(1, new androidx.lifecycle.x0_2(headerKeys, headerContentType, headerItemContent));

                    o7.k_2 messageKey = new o7.k_2(12);

                    int messageCount = foundMessages.size();

                    ItemAtIndexMapper messageKeys = new ItemAtIndexMapper(messageKey, foundMessages);
                    NullResultFunction info = NullResultFunction.INSTANCE;
                    ItemContentTypeMapper contentTypes = new ItemContentTypeMapper(info, foundMessages);

                    MessageListItem itemContent3 = new MessageListItem(foundMessages, this.viewModel);
                    // The messages follow the header in the same column. Their keys come from
                    // o7.k_2(12) applied per index, and their content types from
                    // NullResultFunction.
                    col.a(messageCount, messageKeys, contentTypes, new p0.a_2(-632812321, itemContent3, true));
                }
                return u6.k_2.a;
            }

            default: {
                r0.r_2 selectedUsers = (r0.r_2) this.items;
                g7.a_2 onSubmit = (g7.a_2) this.extra;
                h0.w0_2 chatType = (h0.w0_2) this.dependency;
                col = (r.d_2) obj;
                h7.j_2.e(col, "$this$LazyColumn");

                ChatViewModel viewModel = this.viewModel;
                r0.r_2 state = r0.r_2.of(viewModel.foundUsers);
                // Участники без повторов по id, в исходном порядке
                HashSet set = new HashSet<>();
                ArrayList userList = new ArrayList<>();
                ListIterator iterator = state.listIterator();
                while (iterator.hasNext()) {
                    Object member = iterator.next();
                    // Example: found users with ids a, b, a, c give userList [a, b, c] and a
                    // memberCount of 3, because set.add returns false for the second a.
                    if (set.add(((ValvozaUser) member).getId())) {
                        userList.add(member);
                    }
                }

                o7.k_2 memberKey = new o7.k_2(8);

                // The count, both mappers and ChatUserItem all use userList rather than state, so
                // every index refers to the deduplicated order.
                int memberCount = userList.size();

                ItemKeyMapper memberKeys = new ItemKeyMapper(memberKey, userList);
                NullContentType contentType = NullContentType.instance;
                ItemContentTypeMapper contentTypes = new ItemContentTypeMapper(contentType, userList);

                ChatUserItem itemContent = new ChatUserItem(userList, selectedUsers, viewModel, onSubmit, chatType);

                col.a(memberCount, memberKeys, contentTypes, new p0.a_2(-632812321, itemContent, true));
                break;
            }
        }
        return u6.k_2.a;
    }
}
