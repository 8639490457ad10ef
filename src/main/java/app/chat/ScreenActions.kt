package app.chat

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import su.valvoza.android.ValvozaChat
import su.valvoza.android.ValvozaMessage
import su.valvoza.android.ValvozaUser

/*
 * The small callbacks and jobs the decompiled screens build by name and the repository lacks:
 * click actions (g7.a_2), list plumbing, and the jobs they hand to q7.x_2.p (launch) as
 * `new X(args, null)`: suspend (CoroutineScope) -> Unit bodies.
 */

// ---- list items of the contacts page ----

/** An entry of the contacts list: a letter header (LetterHeader) or a person. */
interface ListItem {
    val key: String
}

/** A person of the contacts list. */
class PersonListItem(@JvmField val user: ValvozaUser) : ListItem {
    override val key: String get() = "user-" + user.id
}

/** The palette CompositionLocal's default (DefaultRouteProvider kind 2): the light palette. */
object DefaultPalette {
    @JvmField val INSTANCE: ValvozaColors = AppTheme.lightColors
}

// ---- message actions (MessageListContent) ----

/** Deletes one's own message (DELETE /messages/{id}). */
class DeleteOwnMessageAction(private val viewModel: ChatViewModel, private val message: ValvozaMessage) : g7.a_2 {
    override fun d(): Any? {
        viewModel.viewModelScope.launch { deleteMessage(viewModel, message) }
        return u6.k_2.a
    }
}

/** Pins the message, or unpins it when it is the pinned one (the menu's pin item). */
class TogglePinAction(private val viewModel: ChatViewModel, private val message: ValvozaMessage) : g7.a_2 {
    override fun d(): Any? {
        if (viewModel.pinnedMessage?.id == message.id) {
            viewModel.viewModelScope.launch { viewModel.unpinMessage() }
        } else {
            viewModel.viewModelScope.launch { PinMessageJob(viewModel, message)() }
        }
        return u6.k_2.a
    }
}

/** A tap on a message's quote: highlights the quoted message for a moment (DelayedHighlightClear). */
class SelectMessageAction(private val viewModel: ChatViewModel, private val message: ValvozaMessage) : g7.a_2 {
    override fun d(): Any? {
        val quoted = message.replyToId ?: return u6.k_2.a
        viewModel.highlightedMessageId.value = quoted
        viewModel.viewModelScope.launch { DelayedHighlightClear(viewModel, quoted).run() }
        return u6.k_2.a
    }
}

/** A tap on a message's attachment: plays a voice or audio message, opens any other file. */
class MessageClickAction(private val viewModel: ChatViewModel, private val message: ValvozaMessage) : g7.a_2 {
    override fun d(): Any? {
        if (message.type == "audio" || message.type == "voice") {
            AudioPlaybackTask(viewModel, message).invoke()
        } else {
            OpenAttachmentAction(viewModel, message).invoke()
        }
        return u6.k_2.a
    }
}

/** A menu item's click: closes the message menu (state), then runs the item's action. */
class ResetStateAction(private val action: g7.a_2, private val state: h0.w0_2, private val item: Int) : g7.a_2 {
    override fun d(): Any? {
        setBooleanState(state, false)
        action.d()
        return u6.k_2.a
    }
}

/** Calls the one-argument callback with the captured argument (ChatHeader's avatar tap). */
class CallbackWithArgument(private val callback: g7.c_2, private val argument: Any?, private val kind: Int) : g7.a_2 {
    override fun d(): Any? {
        callback.i(argument)
        return u6.k_2.a
    }
}

/** The dialog button's label in the palette's accent (ChatRowContent's confirming button). */
class ButtonLabelContent(private val label: String, private val colors: ValvozaColors, private val kind: Int) : g7.f_2 {
    override fun g(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as h0.o_2
        text(label, colors.accent, composer, weight = b2.l_2.i)
        return u6.k_2.a
    }
}

/** Scrolls the message list to its last entry (chat/ChatSheetContent's down button). */
class ListScrollAction(private val scope: v7.e_2, private val listState: r.y_2, private val items: List<*>, private val kind: Int) : g7.a_2 {
    override fun d(): Any? {
        if (items.isNotEmpty()) scope.launch { ScrollToItemJob(listState, items.size - 1, null)(this) }
        return u6.k_2.a
    }
}

// ---- users: pickers, member search, participants ----

/**
 * A tap on a user of the new-chat picker (ChatUserItem): a direct chat starts at once and closes
 * the sheet; for a group or channel the user is added to or removed from the selection.
 */
class UserSelectionAction(
    private val viewModel: ChatViewModel, private val user: ValvozaUser, private val onUserClick: g7.a_2,
    private val selected: Boolean, private val selectedIds: r0.r_2, private val chatType: h0.w0_2,
) : g7.a_2 {
    override fun d(): Any? {
        if (chatType.value == "direct") {
            viewModel.viewModelScope.launch { viewModel.createDirectChat(user.id) }
            onUserClick.d()
        } else if (selected) {
            selectedIds.remove(user.id)
        } else {
            selectedIds.add(user.id)
        }
        return u6.k_2.a
    }
}

/** A tap on a participant (ParticipantItemLambda): closes the list and opens the user's profile. */
class UserClickAction(private val viewModel: ChatViewModel, private val user: ValvozaUser, private val listState: h0.w0_2) : g7.a_2 {
    override fun d(): Any? {
        listState.value = false
        ChatViewModelHandler(viewModel, 11).i(user.id)
        return u6.k_2.a
    }
}

/** A tap on a found user in the chat info's add-member panel: adds them to the open chat. */
class AddMemberAction(private val viewModel: ChatViewModel, private val kind: Int, private val user: ValvozaUser) : g7.a_2 {
    override fun d(): Any? {
        viewModel.viewModelScope.launch {
            val chatId = viewModel.selectedChatId ?: return@launch
            runCatching {
                withContext(Dispatchers.IO) {
                    viewModel.api.request<Map<String, Any>>("/chats/$chatId/members", "POST", mapOf("user_id" to user.id), true, true)
                }
                viewModel.reloadMembers()
            }.onFailure { viewModel.errorMessage = it.message }
        }
        return u6.k_2.a
    }
}

/** The add-member panel's results (ChatContentLambda kind 2): the found users, a tap adds one. */
class AddMemberResults(private val viewModel: ChatViewModel, private val kind: Int, private val visibleState: h0.w0_2) : g7.c_2 {
    override fun i(scopeArg: Any?): Any? {
        val scope = scopeArg as r.d_2
        val users = viewModel.foundUsers.toList()
        scope.a(users.size, ItemMapper(g7.c_2 { (it as ValvozaUser).id }, users), IndexProbe(users),
            p0.a_2(-632812324, g7.g_2 { _, index, composerArg, _ ->
                val user = users[(index as Number).toInt()]
                val composer = composerArg as h0.o_2
                UserListItem(user, null, null, remembered(composer, user) { AddMemberAction(viewModel, 5, user) }, composer, 0, 2)
                u6.k_2.a
            }, true))
        return u6.k_2.a
    }
}

// ---- LazyListBuilder's item plumbing ----

/** The chat lists' item key: the chat's id (kind 14 by item, kind 15 by index and item). */
class ItemKeyLambda(private val kind: Int) : g7.c_2, g7.e_2 {
    override fun i(item: Any?): Any? = (item as ValvozaChat).id
    override fun h(index: Any?, item: Any?): Any? = (item as ValvozaChat).id
}

/** The plain chat list's row (LazyListBuilder kind 0): the chat row; the divider follows all but the last. */
class LazyListItemContent(
    private val chats: List<*>, private val colors: ValvozaColors, private val viewModel: ChatViewModel, private val onDeleteChat: g7.a_2,
) : g7.g_2 {
    override fun k(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val position = (index as Number).toInt()
        val chat = chats[position] as ValvozaChat
        val composer = composerArg as h0.o_2
        ChatComponents.ChatRow(chat, remembered(composer, chat) { OpenChatAction(viewModel, chat) }, composer, 0)
        if (position < chats.size - 1) divider(colors.divider, composer) else spacer(composer, height = 0)
        return u6.k_2.a
    }
}

// ---- jobs ----

/** The voice message switch: true starts recording, false stops it and sends the note. */
class RecordingSwitchJob(private val viewModel: ChatViewModel, private val value: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (value) viewModel.startRecording() else viewModel.stopRecordingAndSend()
    }
}

/** Searches users for the typed text once typing settles (250 ms). */
class UserSearchJob(private val viewModel: ChatViewModel, private val query: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(250)
        searchUsers(viewModel, query)
    }
}

/** Saves the open chat's name and description (PUT /chats/{id}), then reloads the chats. */
class ChatInfoUpdater(private val viewModel: ChatViewModel, private val name: String, private val description: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chatId = viewModel.selectedChatId ?: return
        try {
            withContext(Dispatchers.IO) {
                viewModel.api.request<ValvozaChat>("/chats/$chatId", "PUT",
                    mapOf("name" to name.takeIf { it.isNotBlank() }, "description" to description.takeIf { it.isNotBlank() }), true, true)
            }
            viewModel.loadChats()
        } catch (error: Throwable) {
            viewModel.errorMessage = error.message
        }
    }
}

/** Removes a member from the open chat (DELETE /chats/{id}/members/{userId}), then reloads the members. */
class RemoveMemberJob(private val viewModel: ChatViewModel, private val userId: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chatId = viewModel.selectedChatId ?: return
        try {
            viewModel.api.delete("/chats/$chatId/members/$userId")
            viewModel.reloadMembers()
        } catch (error: Throwable) {
            viewModel.errorMessage = error.message
        }
    }
}

/** Creates a group or channel with the picked members (createChat). */
class CreateChatTask(
    private val viewModel: ChatViewModel, private val type: String, private val name: String, private val description: String?,
    private val memberIds: List<*>, continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.createChat(type, name, description, memberIds.map { it.toString() })
}

/** Starts a direct chat with the user (CreateDirectChat). */
class StartDirectChatTask(private val viewModel: ChatViewModel, private val userId: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.createDirectChat(userId)
}

/** Reloads the chat list, and with it the unread counts. */
class UnreadCountLoader(private val viewModel: ChatViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadChats()
}

/** Scrolls the chat list to the first chat with unread messages (BackgroundTask kind 2). */
class ScrollToUnreadJob(private val listState: r.y_2, private val items: List<*>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = items.indexOfFirst { ((it as? ValvozaChat)?.unreadCount ?: 0) > 0 }
        if (index >= 0) listState.scrollToItem(index)
    }
}

// ---- the crash report dialog (ReportDialogLambda kinds 0 and 1) ----

/** "Копировать": puts the crash log on the clipboard and says so. */
class ClipboardAction(private val manager: Any?, private val log: String, private val context: android.content.Context, private val kind: Int) : g7.a_2 {
    override fun d(): Any? {
        (manager as? clipboard.AndroidClipboard ?: clipboard.AndroidClipboard(context)).setText(w1.e_2(log, null, 6))
        android.widget.Toast.makeText(context, "Скопировано", android.widget.Toast.LENGTH_SHORT).show()
        return u6.k_2.a
    }
}

/** The crash log's text, small, inside the report's selection container. */
class LogTextContent(private val colors: ValvozaColors, private val log: String) : g7.e_2 {
    override fun h(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as h0.o_2
        text(log, colors.textSecondary, composer, size = l5.b_2.v(11))
        return u6.k_2.a
    }
}
