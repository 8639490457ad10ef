/*
 * Holds the chat client's UI state as Compose snapshot state and ties together the REST client,
 * the websocket, the on-disk chat and message cache, and a persisted outbox of unsent messages.
 * restoreSession reads the saved token and user, shows cached chats, refreshes the token and
 * fetches the current user, and only then calls connect(), which loads chats, messages and the
 * pinned message, flushes the outbox and reopens the socket. Each socket frame is handed to
 * handleChatEvent in its own coroutine, and each connection change updates `connected`, with a
 * reconnect also starting resync. The per-chat maps are keyed by chat id, and their lists are
 * replaced with new lists rather than edited in place. clearSession undoes the session, and
 * onCleared releases the recorder, the player and the scopes that viewModelScope does not own.
 */
package app.chat

import android.app.Application
import android.content.Intent
import android.media.MediaRecorder
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import su.valvoza.android.AndroidRelease
import su.valvoza.android.ValvozaChat
import su.valvoza.android.ValvozaMessage
import su.valvoza.android.ReactionGroup
import su.valvoza.android.ValvozaUser
import su.valvoza.android.OutboxEntry

class ChatViewModel(val app: Application) : AndroidViewModel(app) {
    @JvmField val prefs = SessionStore(app)
    /**
     * The first lambda reads `token` on every call, so a renewed token is used by the next
     * request. The second stores the renewal in memory and in secure prefs when they exist, else
     * in plain prefs, which is the same order restoreSession reads from.
     */
    val api = ApiClient(
        app,
        { token },
        { renewed -> token = renewed; (prefs.securePrefs ?: prefs.plainPrefs).edit().putString("token", renewed).apply() },
    )
    /**
     * The connection callback hops onto viewModelScope because onConnectionChanged writes snapshot
     * state. `== true` treats a null or non-Boolean value as disconnected.
     */
    @JvmField val socket = WebSocketClient(
        api.client,
        { token },
        { event, data -> handleFrame(event as String, data as JsonObject) },
        { isConnected -> viewModelScope.launch { onConnectionChanged(isConnected == true) } },
    )
    @JvmField val chatCache = ChatCache(app, GsonFactory.GSON)
    @JvmField val voiceRecorder = VoiceRecorder(app)
    /**
     * Its entries are guarded by outbox.lock, which addToOutbox and clearSession take before
     * touching the list or the file.
     */
    @JvmField val outbox = Outbox(app, GsonFactory.gson)

    val sendingEntryIds = mutableSetOf<String>()
    /**
     * One mark-read job per chat id, kept by scheduleMarkRead so that a new call can cancel the
     * old job.
     */
    val chatJobs = mutableMapOf<String, Job>()

    var token by mutableStateOf<String?>(null)
    var currentUser by mutableStateOf<ValvozaUser?>(null)
    val loading = mutableStateOf(true)
    val connecting = mutableStateOf(false)
    var errorMessage by mutableStateOf<String?>(null)
    var infoMessage by mutableStateOf<String?>(null)
    val connected = mutableStateOf(false)
    val busy = mutableStateOf(false)

    /**
     * The phone field starts with the "+7" prefix already filled in.
     */
    @JvmField val phoneInput = mutableStateOf("+7")
    var messageInput by mutableStateOf("")
    @JvmField val loginMethod = mutableStateOf("phone")
    var chatSearchQuery by mutableStateOf("")

    var selectedChatId by mutableStateOf<String?>(null)
    var searchQuery by mutableStateOf("")
    /** The message being edited, also as the state the reply/edit bar reads. */
    @JvmField val editingMessage = mutableStateOf<ValvozaMessage?>(null)
    /**
     * Delegates to editingMessage, so both names read and write one state.
     */
    var editMessage by editingMessage
    var replyTo by mutableStateOf<ValvozaMessage?>(null)
    val dialogText = mutableStateOf<String?>(null)
    val dialogTitle = mutableStateOf<String?>(null)
    val showCreateChat = mutableStateOf(false)
    val showProfile = mutableStateOf(false)
    val uploadFileName = mutableStateOf<String?>(null)
    val uploading = mutableStateOf(false)
    val uploadError = mutableStateOf<String?>(null)
    val downloading = mutableStateOf(false)
    val uploadProgress = mutableFloatStateOf(0f)
    val loadingMore = mutableStateOf(false)
    val loadingMessages = mutableStateOf(false)
    @JvmField val lastCrash = mutableStateOf<String?>(null)
    val downloadingMessageId = mutableStateOf<String?>(null)
    val downloadError = mutableStateOf<String?>(null)
    val downloadProgress = mutableFloatStateOf(0f)
    val showSearch = mutableStateOf(false)
    val showMembers = mutableStateOf(false)
    @JvmField val recording = mutableStateOf(false)
    @JvmField val recordSeconds = mutableStateOf(0)
    @JvmField val typingText = mutableStateOf<String?>(null)
    var pinnedMessage by mutableStateOf<ValvozaMessage?>(null)
    val contacts = mutableStateListOf<ValvozaUser>()
    /**
     * Read once when the view model is built; a missing or null stored value becomes "system".
     */
    @JvmField val themeMode = mutableStateOf(prefs.plainPrefs.getString("theme_mode", "system") ?: "system")
    /**
     * Defaults to on; enableNotifications keeps this value and the stored pref in step.
     */
    @JvmField val notificationsEnabled = mutableStateOf(prefs.plainPrefs.getBoolean("notifications_enabled", true))

    @JvmField val chats = mutableStateListOf<ValvozaChat>()
    /**
     * A chat with no key here counts as not loaded, which upsertMessage relies on. Lists are
     * always replaced whole so that Compose sees a new value.
     */
    val messagesByChat = mutableStateMapOf<String, List<ValvozaMessage>>()
    /**
     * Only non-empty lists are kept; refreshOutbox removes a chat's key once its last pending
     * entry is gone.
     */
    val outboxByChat = mutableStateMapOf<String, List<OutboxEntry>>()
    /**
     * True when the last full fetch returned a full page of 50 messages.
     */
    val hasMoreByChat = mutableStateMapOf<String, Boolean>()
    val searchResults = mutableStateListOf<ValvozaChat>()
    /** Users found by the user search (the pickers and the contacts). */
    @JvmField val foundUsers = mutableStateListOf<ValvozaUser>()
    /** The open chat's members with their roles. */
    @JvmField val memberList = mutableStateListOf<ValvozaUser>()
    /** Results of the message search. */
    val foundMessages = mutableStateListOf<ValvozaMessage>()
    val isSearching = mutableStateOf(false)
    /** The user whose profile is shown. */
    val profileUser = mutableStateOf<ValvozaUser?>(null)
    @JvmField val highlightedMessageId = mutableStateOf<String?>(null)
    /** The audio or voice message AudioPlayer plays (its onPlayingChanged sets it), null when none. */
    @JvmField val playingMessageId = mutableStateOf<String?>(null)
    val openingAttachmentId = mutableStateOf<String?>(null)
    val attachmentProgress = mutableFloatStateOf(0f)
    val clearingCache = mutableStateOf(false)
    /** The cache size in bytes shown in the settings. */
    val cacheSize = mutableStateOf(0L)
    val updateChecking = mutableStateOf(false)
    @JvmField val updateAvailable = mutableStateOf(false)
    val latestRelease = mutableStateOf<AndroidRelease?>(null)
    val appVersionName = mutableStateOf("")
    val updating = mutableStateOf(false)
    @JvmField val updateProgress = mutableFloatStateOf(0f)
    /** The collapsing header's offset and alpha, set by the list's scroll (ChatViewModelHandler kinds 3, 4). */
    @JvmField val headerOffset = h0.z0_2.of(mutableFloatStateOf(0f))
    @JvmField val headerAlpha = h0.z0_2.of(mutableFloatStateOf(1f))
    @JvmField val application: Application = app
    val scope: CoroutineScope get() = viewModelScope

    private var pollJob: Job? = null
    @JvmField var recordJob: q7.g1_2? = null
    private var outboxJob: Job? = null
    @JvmField var typingJob: q7.g1_2? = null
    private var resyncJob: Job? = null
    private var refreshJob: Job? = null
    private var started = false
    /**
     * Time in epoch milliseconds of the last connect or disconnect, set by onConnectionChanged in
     * both cases.
     */
    var connectionChangedAt = 0L
    @JvmField var lastTypingSentAt = 0L
    /**
     * Tells the first connection apart from a reconnect. connect() resets it so the socket it
     * opens does not trigger a resync on top of its own loads.
     */
    private var connectedOnce = false

    /**
     * Found by a linear scan on each read; null when nothing is selected or the id is no longer in
     * `chats`.
     */
    val selectedChat: ValvozaChat?
        get() = chats.firstOrNull { it.id == selectedChatId }

    /**
     * AudioPlayer is a shared object, so these callbacks route its errors and playing id into this
     * instance. Both loops run in viewModelScope and end when it is cleared.
     */
    init {
        AudioPlayer.onError = { message -> errorMessage = message }
        AudioPlayer.onPlayingChanged = { messageId -> playingMessageId.value = messageId }
        viewModelScope.launch { KeepAliveLoop(this@ChatViewModel).run() }
        viewModelScope.launch { runTokenRefreshLoop(this@ChatViewModel) }
    }

    fun showError(message: String?) {
        errorMessage = message
    }

    fun setConnecting(value: Boolean) {
        connecting.value = value
    }

    /** Only clearing has an effect: the typing line of the open chat goes away. */
    fun setTyping(typing: Boolean) {
        if (!typing) typingText.value = null
    }

    /** Loads the members of a chat with their roles; only those of the open chat are kept. */
    suspend fun loadMembers(chatId: String) {
        // The id check runs after the request returns, so a reply for a chat the user has left is
        // dropped instead of replacing the open chat's members.
        runCatching { api.request<Array<ValvozaUser>>("/chats/$chatId/members") }
            .onSuccess { if (chatId == selectedChatId) ChatUtils.replaceContents(memberList, it.toList()) }
            .onFailure { errorMessage = it.message }
    }

    /**
     * Does nothing when no chat is selected.
     */
    fun reloadMembers(): Job = viewModelScope.launch { selectedChatId?.let { loadMembers(it) } }

    private fun onConnectionChanged(isConnected: Boolean) {
        connected.value = isConnected
        connectionChangedAt = System.currentTimeMillis()
        if (isConnected) {
            val wasConnected = connectedOnce
            connectedOnce = true
            // Only a reconnect needs a resync; the first connection is already loading fresh data
            if (wasConnected) {
                // Cancels any earlier resync, so two quick reconnects do not run overlapping
                // resyncs.
                resyncJob?.cancel()
                resyncJob = viewModelScope.launch { resync() }
            }
        }
    }

    private fun handleFrame(event: String, data: JsonObject) {
        viewModelScope.launch { handleChatEvent(event, data, this@ChatViewModel) }
    }

    /**
     * The `started` flag makes this run once per view model; a later call returns at once, even if
     * the first one ended early.
     */
    suspend fun restoreSession() {
        if (started) return
        started = true
        val securePrefs = prefs.securePrefs
        lastCrash.value = prefs.plainPrefs.getString("last_crash", null)
        token = (securePrefs ?: prefs.plainPrefs).getString("token", null)
        currentUser =
            (securePrefs ?: prefs.plainPrefs)
                .getString("user", null)
                ?.let {
                    // A corrupt stored user gives null instead of an exception.
                    runCatching {
                        GsonFactory.gson.fromJson(it, ValvozaUser::class.java)
                    }.getOrNull()
                }
        // Without a token there is nothing to restore, so loading ends here.
        if (token == null) {
            loading.value = false
            return
        }
        // Cached chats are read on the IO dispatcher and shown before any network call. An empty
        // cache leaves `chats` untouched.
        withContext(Dispatchers.IO, LoadChatsJob(this, null) as suspend CoroutineScope.() -> List<ValvozaChat>)
            .takeIf { it.isNotEmpty() }
            ?.let { ChatUtils.replaceContents(chats, it) }
        // A failed refresh is ignored; the /users/me request below decides whether the session
        // stays.
        runCatching { api.refreshToken() }
        // A session the server refuses (a 401 the refresh could not mend) is cleared; without
        // network the cached chats stay.
        runCatching {
            currentUser =
                api.request<ValvozaUser>(
                    path = "/users/me",
                    auth = true,
                )
            // The user is saved and connect() is called only after /users/me succeeds; on any
            // failure connect() is skipped.
            prefs.saveUser(GsonFactory.gson.toJson(currentUser))
            connect()
        }.onFailure {
            if (it.message == "HTTP 401") clearSession()
        }
        // Runs whether or not the session survived.
        clearNotifications(true)
        loading.value = false
    }

    /**
     * With force false the launched coroutine does nothing.
     */
    fun clearNotifications(force: Boolean) {
        viewModelScope.launch {
            if (force) NotificationHelper.cancelAllNotifications(app)
        }
    }

    /**
     * Copies the persisted outbox entries for one chat into snapshot state for the UI.
     */
    fun refreshOutbox(chatId: String) {
        val items = outbox.forChat(chatId)
        if (items.isEmpty()) {
            outboxByChat.remove(chatId)
        } else {
            outboxByChat[chatId] = items
        }
    }

    fun connect() {
        refreshJob?.cancel()
        // Cancels a load still in flight, so only one loadChats from connect() runs at a time.
        refreshJob = viewModelScope.launch { loadChats() }
        // Runs next to loadChats, so it may read the chats already in memory instead of the fresh
        // list.
        viewModelScope.launch { selectedChatId?.let { loadPinnedMessage(it) } }
        // Rebuilds outboxByChat from the persisted entries before the flush starts sending them.
        outbox.all().map { it.chatId }.distinct().forEach { refreshOutbox(it) }
        flushOutbox()
        // Reset before the socket reconnects, so the coming connection counts as the first and
        // does not resync what this method is already loading.
        connectedOnce = false
        socket.disconnect()
        socket.connect()
        viewModelScope.launch { sendDeviceToken(this@ChatViewModel) }
        viewModelScope.launch { selectedChatId?.let { loadMessages(it) } }
        pollJob?.cancel()
        // pollJob holds this mark-read job, so the next connect() or clearSession cancels it.
        pollJob = viewModelScope.launch { selectedChatId?.let { scheduleMarkRead(it) } }
    }

    fun clearSession() {
        // In-flight jobs are cancelled first, before the state below is cleared.
        refreshJob?.cancel()
        resyncJob?.cancel()
        socket.disconnect()
        pollJob?.cancel()
        token = null
        currentUser = null
        selectedChatId = null
        chats.clear()
        messagesByChat.clear()
        hasMoreByChat.clear()
        searchResults.clear()
        (prefs.securePrefs ?: prefs.plainPrefs).edit().remove("token").remove("user").apply()
        prefs.plainPrefs.edit().remove("token").remove("user").apply()
        chatCache.clearAll()
        // Taken under outbox.lock so an addToOutbox running at the same time cannot interleave. A
        // failed file delete is ignored.
        synchronized(outbox.lock) {
            outbox.entries.clear()
            runCatching { outbox.outboxFile.delete() }
        }
        outboxByChat.clear()
        NotificationHelper.cancelAllNotifications(app)
        NotificationHelper.currentChatId = null
        loginMethod.value = "phone"
        messageInput = ""
    }

    /**
     * The entry is persisted under the lock first, then mirrored into state, and then a flush is
     * started.
     */
    fun addToOutbox(entry: OutboxEntry) {
        synchronized(outbox.lock) {
            outbox.entries.add(entry)
            outbox.save()
        }
        refreshOutbox(entry.chatId)
        flushOutbox()
    }

    fun flushOutbox() {
        // A call made while a flush is active does nothing, so at most one flush coroutine from
        // here runs at a time.
        if (outboxJob?.isActive == true) return
        outboxJob = viewModelScope.launch {
            outbox.all().map { it.chatId }.distinct().forEach { refreshOutbox(it) }
            runOutboxFlushJob(this@ChatViewModel)
        }
    }

    /**
     * lastTypingSentAt of 0 means no typing event is pending, so "typing.stop" is sent at most
     * once per typing spell.
     */
    fun stopTyping(chatId: String?) {
        typingJob?.c(null)
        if (lastTypingSentAt == 0L) return
        lastTypingSentAt = 0L
        socket.sendEvent(
            "typing.stop",
            mapOf("chat_id" to chatId),
        )
    }

    /**
     * Builds a notification from the message and the matching chat, unless the user has turned
     * notifications off.
     */
    fun notifyNewMessage(message: ValvozaMessage) {
        if (!notificationsEnabled.value) return
        val chat = chats.firstOrNull { it.id == message.chatId }
        // The title falls back from the chat title to the sender name, then to "Messenger".
        val title = chat?.title ?: message.senderName ?: "Messenger"
        // The sender line is left out only for direct chats, where the title already names the
        // person. For a chat not in `chats` the type is null, so the sender is kept.
        val sender = message.senderName?.takeIf { chat?.type != "direct" }
        // Blank or null content is replaced by a label for the message type.
        val text = message.content?.takeIf { !it.isBlank() } ?: ChatUtils.getMessageTypeLabel(message)
        // handleSocketEvent calls incrementUnread before this, so the count already includes this
        // message.
        val unreadCount = chat?.unreadCount ?: 0
        viewModelScope.launch {
            NotificationHelper.showMessageNotification(
                NotificationHelper.instance,
                app,
                message.chatId,
                title,
                sender,
                text,
                null,
                unreadCount,
            )
        }
    }

    suspend fun loadChats() {
        runCatching {
            val response =
                api.request<Array<ValvozaChat>>(
                    path = "/chats",
                    auth = true,
                )
            // Ordered by ChatUpdateComparator before being shown and cached.
            val sorted = response.sortedWith(ChatUpdateComparator())
            ChatUtils.replaceContents(chats, sorted)
            chatCache.saveChats(chats.toList())
            // Clears the selection when the selected chat is no longer in the fresh list.
            if (selectedChatId == null || chats.none { it.id == selectedChatId }) {
                selectedChatId = null
            }
        }.onFailure { e ->
            errorMessage = e.message
        }
    }

    fun refreshChats(): Job = viewModelScope.launch { loadChats() }

    suspend fun loadMessages(chatId: String) {
        // A chat that already has messages only fetches newer ones, and errors from that fetch are
        // swallowed.
        if (!messagesByChat[chatId].isNullOrEmpty()) {
            runCatching { loadNewerMessages(chatId) }
            return
        }
        // Cached messages are read on the IO dispatcher and shown first, which ends the loading
        // state before the network reply arrives.
        withContext(Dispatchers.IO, LoadMessagesJob(this, chatId, null) as suspend CoroutineScope.() -> List<ValvozaMessage>)
            .takeIf { it.isNotEmpty() }
            ?.let {
                messagesByChat[chatId] = it
                loadingMessages.value = false
            }
        runCatching {
            val response =
                api.request<Array<ValvozaMessage>>(
                    path = "/chats/$chatId/messages?limit=50",
                    auth = true,
                )
            // The fresh page replaces the list whole, so older cached messages beyond this page
            // are dropped until they are loaded again.
            val normalized = ChatUtils.sortByCreatedAt(response.toList())
            messagesByChat[chatId] = normalized
            chatCache.saveMessages(chatId, normalized)
            // A full page means more may exist: 50 results gives true, 37 gives false.
            hasMoreByChat[chatId] = response.size >= 50
        }.onFailure { e ->
            errorMessage = e.message
        }
        // Reached on failure too, so the loading state never stays on.
        loadingMessages.value = false
    }

    suspend fun loadNewerMessages(chatId: String) {
        // Uses the last message's id as the `after` cursor, which assumes the list is sorted by
        // createdAt. A failed request throws to the caller, so every caller wraps this in
        // runCatching.
        val last = messagesByChat[chatId]?.lastOrNull() ?: return
        val response =
            api.request<Array<ValvozaMessage>>(
                path = "/chats/$chatId/messages?limit=50&after=${last.id}",
                auth = true,
            )
        if (response.isNotEmpty()) {
            // Only a non-empty reply changes state and rewrites the cache.
            val merged = ChatUtils.mergeMessages(messagesByChat[chatId].orEmpty(), response.toList())
            messagesByChat[chatId] = merged
            chatCache.saveMessages(chatId, merged)
        }
    }

    /**
     * Tries the chat's pinnedMessageId first, then a message already loaded, and only then the
     * network. No pin, or a failed fetch, leaves pinnedMessage null.
     */
    suspend fun loadPinnedMessage(chatId: String) {
        val pinnedId = chats.firstOrNull { it.id == chatId }?.pinnedMessageId
        if (pinnedId == null) {
            pinnedMessage = null
            return
        }
        val local = messagesByChat[chatId]?.firstOrNull { it.id == pinnedId }
        if (local != null) {
            pinnedMessage = local
            return
        }
        runCatching {
            pinnedMessage =
                api.request<ValvozaMessage>(
                    path = "/messages/$pinnedId",
                    auth = true,
                )
        }.onFailure {
            pinnedMessage = null
        }
    }

    /**
     * On reconnect it flushes the outbox, reloads chats and fetches only the messages newer than
     * the last one held for the open chat, rather than reloading everything.
     */
    private suspend fun resync() {
        flushOutbox()
        loadChats()
        val chatId = selectedChatId ?: return
        runCatching { loadNewerMessages(chatId) }
        scheduleMarkRead(chatId)
    }

    /**
     * Keeps one job per chat; a new call cancels the previous one for the same chat.
     */
    fun scheduleMarkRead(chatId: String) {
        chatJobs.remove(chatId)?.cancel()
        chatJobs[chatId] = viewModelScope.launch { markChatRead(chatId) }
    }

    fun searchChats(query: String) {
        // Matches titles by substring, ignoring case; a chat without a title never matches, and an
        // empty query matches every titled chat.
        viewModelScope.launch {
            ChatUtils.replaceContents(
                searchResults,
                chats.filter { it.title?.contains(query, ignoreCase = true) == true },
            )
        }
    }

    fun openChat(chatId: String): Job =
        viewModelScope.launch {
            OpenChatTask(this@ChatViewModel, chatId)()
        }

    fun updateMessageReactions(chatId: String, messageId: String?, reactions: List<ReactionGroup>?) {
        // Does nothing when the chat's messages are not loaded.
        val current = messagesByChat[chatId] ?: return
        messagesByChat[chatId] =
            current.map { message ->
                if (message.id == messageId) message.copy(reactions = reactions) else message
            }
    }

    fun removeDeliveredOutboxEntry(message: ValvozaMessage) {
        // A delivered message has no local id, so the pending entry is matched on type, content
        // and file URL. Only the first match is removed, so two identical pending texts are
        // cleared one per delivered copy.
        val entry =
            outbox.forChat(message.chatId).firstOrNull {
                it.type == message.type && it.content == message.content && it.fileUrl == message.fileUrl
            } ?: return
        outbox.remove(entry.localId)
        refreshOutbox(message.chatId)
    }

    fun incrementUnread(chatId: String, shouldIncrement: Boolean) {
        // Messages sent by the current user come in with shouldIncrement false and leave the count
        // as it is.
        if (!shouldIncrement) return
        val index = chats.indexOfFirst { it.id == chatId }
        if (index >= 0) {
            chats[index] = chats[index].copy(unreadCount = chats[index].unreadCount + 1)
        }
    }

    fun markMessageDeleted(chatId: String, messageId: String?) {
        // The message stays in place with its content cleared and the deleted flag set.
        messagesByChat[chatId] =
            messagesByChat[chatId].orEmpty().map { message ->
                if (message.id == messageId) message.copy(content = null, isDeleted = true) else message
            }
    }

    fun markOwnMessagesRead(chatId: String) {
        // Marks every message sent by the current user as read, not only the ones the event
        // covers.
        messagesByChat[chatId] =
            messagesByChat[chatId].orEmpty().map { message ->
                if (message.senderId == currentUser?.id) message.copy(isRead = true) else message
            }
    }

    fun updateChat(chat: ValvozaChat) {
        val index = chats.indexOfFirst { it.id == chat.id }
        // An unknown chat triggers a full reload instead of an insert.
        if (index < 0) {
            viewModelScope.launch { loadChats() }
            return
        }
        val existing = chats[index]
        // Only the name, description, avatar and time are taken from the event; a null updatedAt
        // keeps the old time. The list is not re-sorted.
        chats[index] =
            existing.copy(
                name = chat.name,
                description = chat.description,
                avatarUrl = chat.avatarUrl,
                updatedAt = chat.updatedAt ?: existing.updatedAt,
            )
        chatCache.saveChats(chats.toList())
    }

    fun deleteChat(chatId: String) {
        // Drops the chat's loaded messages and pending outbox view, and clears the selection and
        // pin if it was open.
        chats.removeAll { it.id == chatId }
        messagesByChat.remove(chatId)
        outboxByChat.remove(chatId)
        if (selectedChatId == chatId) {
            selectedChatId = null
            pinnedMessage = null
        }
        chatCache.saveChats(chats.toList())
    }

    fun setPinnedMessageId(chatId: String, messageId: String?) {
        val index = chats.indexOfFirst { it.id == chatId }
        if (index >= 0) {
            // Only the in-memory chat changes here; the chat cache is not rewritten.
            chats[index] = chats[index].copy(pinnedMessageId = messageId)
        }
    }

    fun moveChatToTop(message: ValvozaMessage) {
        val index = chats.indexOfFirst { it.id == message.chatId }
        if (index >= 0) {
            // The chat moves to index 0 and its preview takes the new message's time, content and
            // type.
            val chat = chats.removeAt(index)
            chats.add(
                0,
                chat.copy(
                    updatedAt = message.createdAt,
                    lastMessageContent = message.content,
                    lastMessageType = message.type,
                ),
            )
            return
        }
        // A message for a chat not in the list triggers a reload so that the chat appears.
        viewModelScope.launch { loadChats() }
    }

    fun upsertMessage(message: ValvozaMessage) {
        // A chat whose messages aren't loaded (nor open) keeps none, so opening it loads them all.
        if (message.chatId !in messagesByChat && message.chatId != selectedChatId) return
        val current = messagesByChat[message.chatId].orEmpty()
        // The old copy with the same id is dropped, then the list is re-sorted, so an edit keeps
        // its place by createdAt instead of moving to the end.
        val updated = ChatUtils.sortByCreatedAt(current.filter { it.id != message.id } + message)
        messagesByChat[message.chatId] = updated
        chatCache.saveMessages(message.chatId, updated)
    }

    fun canManageChat(): Boolean {
        val chat = selectedChat
        // Needs a non-direct chat and an owner or admin role. With no chat selected the type is
        // null, so only the role decides.
        return chat?.type != "direct" && (myRole() == "owner" || myRole() == "admin")
    }

    fun myRole(): String =
        memberList.firstOrNull { it.id == currentUser?.id }?.chatRole ?: "member"

    fun openNotificationSettings() {
        runCatching {
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context, not from an activity.
            app.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, app.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }.onFailure {
            // Any failure to open the settings screen shows this fixed message instead.
            errorMessage = "Откройте настройки уведомлений вручную"
        }
    }

    fun startRecording() {
        if (recording.value) return
        // Stops any recorder left over before starting a new one.
        voiceRecorder.stop()
        val context = voiceRecorder.context
        val dir = File(context.cacheDir, "voice")
        dir.mkdirs()
        // A time-stamped name in the cache dir gives each recording its own file.
        val file = File(dir, "voice-" + System.currentTimeMillis() + ".m4a")
        val recorder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(context)
            } else {
                @Suppress("DEPRECATION")
                MediaRecorder()
            }
        val output =
            runCatching {
                // MediaRecorder needs this order: source, then format, then encoder, then settings
                // and output, then prepare() and start(). Any step that throws jumps to the
                // cleanup below.
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                recorder.setAudioSamplingRate(44100)
                recorder.setAudioEncodingBitRate(64000)
                recorder.setOutputFile(file.absolutePath)
                recorder.prepare()
                recorder.start()
                // The recorder and file are handed to voiceRecorder only after start() succeeds.
                voiceRecorder.recorder = recorder
                voiceRecorder.outputFile = file
                file
            }.getOrElse {
                // On failure the recorder is released and the partial file deleted, so nothing is
                // left behind.
                runCatching { recorder.release() }
                file.delete()
                null
            }
        if (output == null) {
            errorMessage = "Не удалось включить микрофон"
            return
        }
        recording.value = true
        recordSeconds.value = 0
        recordJob?.c(null)
        // Adds one to recordSeconds each second until the job is cancelled.
        recordJob = q7.m1_2(viewModelScope.launch {
            while (isActive) {
                delay(1000)
                recordSeconds.value += 1
            }
        })
    }

    fun stopRecordingAndSend() {
        if (!recording.value) return
        recordJob?.c(null)
        recording.value = false
        // The length is read before the counter is reset, then passed with the upload.
        val seconds = recordSeconds.value
        recordSeconds.value = 0
        val file = voiceRecorder.stop()
        // A null file from stop() is reported to the user as a recording that is too short.
        if (file == null) {
            errorMessage = "Слишком короткая запись"
            return
        }
        // With no chat selected, nothing is uploaded.
        val chatId = selectedChatId ?: return
        viewModelScope.launch {
            uploadVoiceMessage(this@ChatViewModel, file, chatId, seconds)
        }
    }

    fun enableNotifications(enabled: Boolean) {
        notificationsEnabled.value = enabled
        // Saved to plain prefs so the choice survives a restart; turning it off also clears
        // notifications already shown.
        prefs.plainPrefs.edit().putBoolean("notifications_enabled", enabled).apply()
        if (!enabled) {
            NotificationHelper.cancelAllNotifications(app)
        }
    }

    override fun onCleared() {
        // The file is read before stop() and deleted after it, so an unsent recording does not
        // stay in the cache.
        val file = voiceRecorder.outputFile
        voiceRecorder.stop()
        file?.delete()
        AudioPlayer.stopAndRelease()
        // The cache and the socket run in their own scopes, which are not children of
        // viewModelScope and are cancelled here by hand.
        chatCache.scope.cancel()
        socket.disconnect()
        socket.scope.cancel()
        pollJob?.cancel()
        refreshJob?.cancel()
        resyncJob?.cancel()
    }

    /**
     * Turns each parsed socket event into one of the state updates above; an unknown event is
     * ignored.
     */
    private fun handleSocketEvent(
        event: String,
        data: JsonObject,
    ) {
        when (event) {
            "message.new" -> {
                val message = GsonFactory.gson.fromJson(data, ValvozaMessage::class.java) ?: return
                // Order matters: the message is stored, its pending outbox copy removed, then its
                // chat moved to the top with the new preview.
                upsertMessage(message)
                removeDeliveredOutboxEntry(message)
                moveChatToTop(message)
                val incoming = message.senderId != currentUser?.id
                // Unread counts and notifications apply only to chats that are not open, and only
                // to messages from other users.
                if (message.chatId != selectedChatId) {
                    incrementUnread(message.chatId, incoming)
                    if (incoming) notifyNewMessage(message)
                }
            }

            "message.edited" -> {
                val message = GsonFactory.gson.fromJson(data, ValvozaMessage::class.java) ?: return
                upsertMessage(message)
            }

            "message.delete" -> {
                val chatId = data["chat_id"]?.asString ?: return
                val messageId = data["id"]?.asString ?: return
                markMessageDeleted(chatId, messageId)
            }

            "message.pinned" -> {
                val message = GsonFactory.gson.fromJson(data, ValvozaMessage::class.java) ?: return
                setPinnedMessageId(message.chatId, message.id)
                // The pinned bar changes only when the event is for the open chat; other chats
                // just record the id.
                if (message.chatId == selectedChatId) pinnedMessage = message
            }

            "message.unpinned" -> {
                val chatId = data["chat_id"]?.asString ?: return
                setPinnedMessageId(chatId, null)
                if (chatId == selectedChatId) pinnedMessage = null
            }

            "message.read" -> {
                val chatId = data["chat_id"]?.asString ?: return
                markOwnMessagesRead(chatId)
            }

            "message.reaction" -> {
                val message = GsonFactory.gson.fromJson(data, ValvozaMessage::class.java) ?: return
                updateMessageReactions(message.chatId, message.id, message.reactions)
            }

            "chat.updated" -> {
                // Ignored when the JSON parses to null.
                GsonFactory.gson.fromJson(data, ValvozaChat::class.java)?.let { updateChat(it) }
            }

            "chat.deleted" -> {
                data["id"]?.asString?.let { deleteChat(it) }
            }
        }
    }
}
