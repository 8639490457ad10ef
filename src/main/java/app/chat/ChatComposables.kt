package app.chat

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import su.valvoza.android.OutboxEntry
import su.valvoza.android.ValvozaChat
import su.valvoza.android.ValvozaMessage
import su.valvoza.android.ValvozaUser

/*
 * The composables the decompiled screens call as ChatComposablesKt.X. Like the screens beside
 * them, each takes the composer and the changed flags as its last arguments and draws through the
 * same stand-ins (f0.q5_2.b Text, f0.i1_2.b Icon, f0.n0_2.f IconButton, foundation a_2.e
 * clickable, the q layouts). The decompiled lambdas (ChatTabContent, MainTabsContent,
 * MessageListContent, ...) are the bodies these functions compose.
 */

// ---------------------------------------------------------------------------------------------
// Plumbing shared by the functions below: the layout sequence every decompiled screen repeats,
// remembered values, the palette and the text and icon calls.
// ---------------------------------------------------------------------------------------------

/** Opens one layout node the way the decompiled screens do, runs content in it and closes it. */
internal inline fun layoutNode(policy: m1.f0_2, modifier: t0.o_2, composer: h0.o_2, content: () -> Unit) {
    composer.R(-1323940314)
    val hash = composer.P
    val locals = composer.n()
    val factory = o1.i_2.b
    val materialized = m1.s0_2.h(modifier)
    composer.U()
    if (composer.O) composer.m(factory) else composer.g0()
    h0.q_2.L(o1.i_2.e, composer, policy)
    h0.q_2.L(o1.i_2.d, composer, locals)
    if (composer.O || !h7.j_2.a(composer.H(), hash)) a5.a_2.r(hash, composer, hash, o1.i_2.f)
    a5.a_2.t(composer, materialized, composer, 0, 2058660585)
    content()
    a5.a_2.u(composer, false, true, false, false)
}

internal inline fun column(
    modifier: t0.o_2, composer: h0.o_2, arrangement: q.b_2 = q.i_2.c, alignment: t0.e_2 = t0.b_2.p,
    content: () -> Unit,
) {
    composer.R(-483455358)
    layoutNode(q.s_2.a(arrangement, alignment, composer), modifier, composer, content)
}

internal inline fun row(
    modifier: t0.o_2, composer: h0.o_2, arrangement: q.d_2 = q.i_2.a, alignment: t0.f_2 = t0.b_2.n,
    content: () -> Unit,
) {
    composer.R(693286680)
    layoutNode(q.q0_2.a(arrangement, alignment, composer), modifier, composer, content)
}

internal inline fun box(modifier: t0.o_2, composer: h0.o_2, alignment: t0.g_2 = t0.b_2.e, content: () -> Unit) {
    composer.R(733328855)
    layoutNode(q.o_2.c(alignment, false, composer), modifier, composer, content)
}

/** A remembered value, rebuilt when one of the keys changed (composer.f) or the slot is empty. */
@Suppress("UNCHECKED_CAST")
internal inline fun <T> remembered(composer: h0.o_2, vararg keys: Any?, init: () -> T): T {
    composer.R(5004770)
    var changed = false
    for (key in keys) changed = composer.f(key) or changed
    var value = composer.H()
    if (changed || value === h0.k_2.a) {
        value = init()
        composer.d0(value)
    }
    composer.r(false)
    return value as T
}

/** A state holder kept between passes, like the screens' remembered mutableStateOf. */
internal fun rememberedState(composer: h0.o_2, initial: Any?): h0.w0_2 =
    remembered(composer) { stateOf(initial) }

/** A state made by DefaultRouteProvider: kind 0 holds "", kind 1 the route "chats". */
@Suppress("UNCHECKED_CAST")
internal fun routeState(kind: Int): h0.w0_2 = h0.w0_2.of(DefaultRouteProvider(kind).invoke() as androidx.compose.runtime.MutableState<Any?>)

internal fun stateOf(initial: Any?): h0.w0_2 = h0.w0_2.of(androidx.compose.runtime.mutableStateOf(initial))

/** The palette AppTheme.applyTheme provides. */
internal fun palette(composer: h0.o_2): ValvozaColors = composer.k(AppTheme.contentColorProvider) as ValvozaColors

internal fun typography(composer: h0.o_2): f0.r5 = composer.k(f0.s5_2.a) as f0.r5

internal val modifierBase: t0.o_2 get() = t0.l_2.a

internal fun clickable(modifier: t0.o_2, onClick: g7.a_2): t0.o_2 = androidx.compose.foundation.a_2.e(modifier, false, onClick, 7)

internal fun text(
    value: String, color: Long, composer: h0.o_2, size: Long = 0L, weight: b2.l_2? = null,
    modifier: t0.o_2? = null, maxLines: Int = 0, style: w1.u_2? = null, align: h2.g_2? = null,
) {
    if (maxLines > 0) {
        f0.q5_2.b(value, modifier, color, size, null, weight, 0L, align, 0L, 2, false, maxLines, 0, style, composer, 0, 3120, 0)
    } else {
        f0.q5_2.b(value, modifier, color, size, null, weight, 0L, align, 0L, 0, false, 0, 0, style, composer, 0, 0, 0)
    }
}

internal fun icon(vector: androidx.compose.ui.graphics.vector.ImageVector, description: String?, tint: Long, composer: h0.o_2, size: Int = 0) {
    f0.i1_2.b(vector, description, if (size > 0) androidx.compose.foundation.layout.c_2.h(modifierBase, size.toFloat()) else null, tint, composer, 432, 0)
}

internal fun spacer(composer: h0.o_2, width: Int = 0, height: Int = 0) {
    val base = modifierBase
    q2.e_2.a(composer, if (width > 0) androidx.compose.foundation.layout.c_2.k(base, width.toFloat()) else androidx.compose.foundation.layout.c_2.c(base, height.toFloat()))
}

internal fun divider(color: Long, composer: h0.o_2) = f0.n0_2.e(null, 0.0f, color, composer, 0, 3)

/** A Function2 body (composer, changed) as the content of a composable slot. */
internal fun content(composer: h0.o_2, key: Int, body: (h0.o_2) -> Unit): p0.a_2 =
    p0.f_2.b(composer, key, g7.e_2 { c, _ -> body(c as h0.o_2); u6.k_2.a })

/** Lets a Kotlin block serve where the screens expect a Function0. */
internal fun action(block: () -> Unit): g7.a_2 = g7.a_2 { block(); u6.k_2.a }

internal fun setter(block: (Any?) -> Unit): g7.c_2 = g7.c_2 { block(it); u6.k_2.a }

/** Runs block once per key value, off the composition (the screens' LaunchedEffect). */
internal fun launchedEffect(composer: h0.o_2, key: Any?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) {
    composer.launchedEffect(arrayOf(key), block)
}

/** Attaches the restart lambda to the current scope, as each decompiled composable does at its end. */
internal fun restart(composer: h0.o_2, block: Any?) {
    val scope = composer.t()
    if (scope != null && block != null) scope.d = block
}

// Read by the decompiled lambdas only for the class initialisation it forces.
@JvmField val items: List<Any?> = emptyList()
@JvmField val itemList: List<Any?> = items

/** The four bottom tabs, in the order of MainTabsContent and TabNavigation. */
@JvmField val mainTabs: List<String> = listOf("chats", "contacts", "settings", "profile")

fun setBooleanState(state: h0.w0_2, value: Boolean) {
    state.value = value
}

// ---------------------------------------------------------------------------------------------
// The main screen: the open chat or the tab pages (ChatTabContent), with the overlays the open
// chat's states raise.
// ---------------------------------------------------------------------------------------------

/** The signed-in screen. Its states are the holders ChatTabContent was decompiled with. */
fun ChatScreen(viewModel: ChatViewModel, composer: h0.o_2, changed: Int) {
    composer.S(-1316297310)
    val colors = palette(composer)
    // ChatTabContent's names for these holders are the decompiler's; their writers decide the role.
    val infoVisible = rememberedState(composer, false)        // "draftText": the chat info sheet (ChatActionLambda 4)
    val viewedImage = rememberedState(composer, null)         // "searchText": the image opened from a message (String url)
    val forwarding = rememberedState(composer, null)          // "nameText": the message being forwarded (StateUpdater 12)
    val selectedTab = remembered(composer) { routeState(1) }
    val contactQuery = remembered(composer) { routeState(0) }
    val pickedLetter = remembered(composer) { routeState(0) }
    val contactsList = rememberedListState(composer)
    val pageScroll = rememberedListState(composer)
    val attachPicker = rememberedLauncher(composer, UriPermissionHandler(viewModel, viewModel.app, 1))
    // The one-time notification permission prompt (API 33+).
    val permissionPrompt = rememberedPermission(composer, setter { })
    composer.launchedEffect(arrayOf<Any?>(viewModel), NotificationPermissionRequester(viewModel, permissionPrompt, null))
    // The automatic update check at the start (a newer release raises the update dialog; failures stay silent).
    composer.launchedEffect(arrayOf<Any?>(viewModel), LatestVersionCheckTask(viewModel, true, null))
    a.a_2.a(
        viewModel.selectedChatId != null, null, null, null, "chat", null,
        p0.f_2.b(
            composer, 1730862452,
            ChatTabContent(colors, viewModel, infoVisible, viewedImage, attachPicker, forwarding, selectedTab, contactQuery,
                contactsList, pickedLetter, pageScroll),
        ),
        composer, 1597824,
    )
    if (viewModel.selectedChatId != null && infoVisible.value == true) {
        composer.R(-1805417373)
        ChatScreens.ChatInfoSheet(viewModel, SettingsStateUpdater(infoVisible, 9), composer, 57)
        composer.r(false)
    }
    val forwarded = forwarding.value as ValvozaMessage?
    if (forwarded != null) {
        composer.R(-1805410987)
        ForwardSheet(viewModel, forwarded, forwarding, colors, composer)
        composer.r(false)
    }
    val imageUrl = viewedImage.value as String?
    if (imageUrl != null) {
        composer.R(-1805404411)
        ImageViewer(viewModel, imageUrl, viewedImage, colors, composer)
        composer.r(false)
    }
    if (viewModel.selectedChatId != null && viewModel.showMembers.value) {
        composer.R(-1805400701)
        ChatScreens.Sheet(SettingsStateUpdater(h0.w0_2.of(viewModel.showMembers), 12), composer) { c ->
            r.i_2.a(6, 254, ChatScreenLambda(viewModel, 1, viewModel.showMembers), c, null, null, null, null, null,
                androidx.compose.foundation.layout.c_2.a, false)
        }
        composer.r(false)
    }
    val viewedUser = viewModel.profileUser.value
    if (viewedUser != null && viewModel.showProfile.value) {
        composer.R(-1805397002)
        PeerProfileSheet(viewedUser, SettingsStateUpdater(h0.w0_2.of(viewModel.profileUser), 10),
            setter { viewedImage.value = (it as ValvozaUser).avatarUrl }, composer, 0)
        composer.r(false)
    }
    if (viewModel.showCreateChat.value == true) {
        composer.R(-1805390420)
        ChatScreens.NewChatSheet(viewModel, SettingsStateUpdater(h0.w0_2.of(viewModel.showCreateChat), 12), composer, 57)
        composer.r(false)
    }
    if (viewModel.updateAvailable.value) {
        composer.R(-1805383707)
        ChatScreens.UpdateDialog(viewModel, ViewModelActions(viewModel, 4), composer, 9)
        composer.r(false)
    }
    Notices(viewModel, colors, composer)
    restart(composer, ScreenContent(viewModel, changed, 0))
}

/** The same screen with an explicit back action: the open chat's content for the caller's modifier. */
fun ChatScreen(viewModel: ChatViewModel, onBack: g7.a_2, modifier: t0.o_2?, composer: h0.o_2, changed: Int) {
    composer.S(-1429512104)
    val colors = palette(composer)
    column(modifier ?: androidx.compose.foundation.layout.c_2.c, composer) {
        ChatTopBar(viewModel, onBack, ChatActionLambda(viewModel, rememberedState(composer, false), 4),
            StateUpdater(rememberedState(composer, null), 10), ChatViewModelHandler(viewModel, 11), composer, 3080)
        val pinned = viewModel.pinnedMessage
        if (pinned != null) PinnedMessageBar(pinned, viewModel.canManageChat(), ViewModelActions(viewModel, 17), composer, 0)
        MessageList(viewModel, 76.0f + bottomInset(composer), StateUpdater(rememberedState(composer, null), 11),
            StateUpdater(rememberedState(composer, null), 12), composer, 3464)
        MessageInputBar(viewModel, ImagePickerAction(rememberedLauncher(composer, UriPermissionHandler(viewModel, viewModel.app, 1)), 2),
            modifierBase, composer, 8)
    }
    restart(composer, ComposeContentLambda(viewModel, onBack, modifier, changed, 0))
}

/** Error and info notices of the view model; a tap dismisses them (ViewModelActions 13 and default). */
internal fun Notices(viewModel: ChatViewModel, colors: ValvozaColors, composer: h0.o_2) {
    val error = viewModel.errorMessage
    if (error != null) {
        composer.R(-1722083102)
        text(error, colors.danger, composer, modifier = clickable(modifierBase, ViewModelActions(viewModel, 13)))
        composer.r(false)
    }
    val info = viewModel.infoMessage
    if (info != null) {
        composer.R(-1722076330)
        text(info, colors.textPrimary, composer, modifier = clickable(modifierBase, ViewModelActions(viewModel, 18)))
        composer.r(false)
    }
}

/** The inset below the content (navigation bar), read on every pass. */
fun bottomInset(composer: h0.o_2): Float {
    val density = composer.k(p1.d1_2.e) as i2.b_2
    composer.R(1596175702)
    val insets = q.b_2.e(composer).e
    composer.r(false)
    return density.o0(insets.e().d)
}

/**
 * The content of the tab pages under the tab bar, keyed by the selected route. topPadding is the
 * bar's height plus the status bar; the contacts page gets its query, list state and picked index
 * letter. pageScroll is kept for the pages' scroll; the settings and profile pages here are plain
 * columns.
 */
class TabPagesContent(
    private val viewModel: ChatViewModel,
    private val topPadding: Float,
    private val contactQuery: h0.w0_2,
    private val contactsList: r.y_2,
    private val selectedTab: h0.w0_2,
    private val pickedLetter: h0.w0_2,
    private val pageScroll: r.y_2,
) : g7.g_2 {
    override fun k(scope: Any?, route: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as h0.o_2
        val page = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, 0.0f, 0.0f, 0.0f, topPadding, 7)
        box(page, composer) {
            when (route as String) {
                "contacts" -> {
                    composer.R(-1041170861)
                    ContactsPage(viewModel, contactQuery, contactsList, pickedLetter, selectedTab, composer)
                }
                "settings" -> {
                    composer.R(-1041166109)
                    SettingsScreen(viewModel, composer, 8)
                }
                "profile" -> {
                    composer.R(-1041162461)
                    ProfilePage(viewModel, composer)
                }
                else -> {
                    composer.R(-1041158652)
                    ChatListScreen(viewModel, SettingsStateUpdater(h0.w0_2.of(viewModel.showCreateChat), 11), StateUpdater(selectedTab, 13), composer, 0)
                }
            }
            composer.r(false)
        }
        return u6.k_2.a
    }
}

/**
 * The bottom tab bar: the sliding indicator and the four items of MainTabsContent, inside a box
 * that knows its width. The indicator follows the selected tab's index.
 */
fun MainTabBar(
    tab: String, unreadCount: Int, currentUser: ValvozaUser?, hazeState: s6.h_2, onTabSelected: g7.c_2,
    modifier: t0.o_2, composer: h0.o_2, changed: Int,
) {
    composer.S(-1913311546)
    val colors = palette(composer)
    val index = mainTabs.indexOf(tab).coerceAtLeast(0)
    val offset = remembered(composer, index) { androidx.compose.runtime.mutableFloatStateOf(index.toFloat()) }
    val barModifier = androidx.compose.foundation.a_2.b(
        h8.d_2.l(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.g(modifier.f(androidx.compose.foundation.layout.c_2.a), 16.0f, 12.0f), 64.0f), u.e_2.b(22.0f)),
        colors.surfaceElevated, z0.o_2.a,
    )
    // The bar's box knows its width (BoxWithConstraints); MainTabsContent splits it among the tabs.
    androidx.compose.foundation.layout.LayoutKt.BoxWithConstraints(barModifier,
        MainTabsContent(colors, offset, unreadCount, index, onTabSelected, currentUser), composer, 0)
}

/** One tab of the bar: its icon (with the unread badge) above its label; a tap selects it. */
fun MainTabItem(label: String, badge: Int?, selected: Boolean, onClick: Function0<*>, icon: p0.a_2,
    composer: h0.o_2, changed: Int) {
    composer.S(1404338124)
    val colors = palette(composer)
    val tint = if (selected) colors.accent else colors.textSecondary
    val item = clickable(androidx.compose.foundation.layout.c_2.b.f(q.r0_2.a()), action { onClick.invoke() })
    column(item, composer, alignment = t0.b_2.q) {
        box(modifierBase, composer) {
            icon.invoke(composer, 0)
            if (badge != null) {
                composer.R(-2115063990)
                text(badge.toString(), colors.onBrand, composer, size = l5.b_2.v(10),
                    modifier = androidx.compose.foundation.a_2.b(h8.d_2.l(modifierBase, u.e_2.a), colors.danger, z0.o_2.a))
            } else {
                composer.R(-2115059122)
            }
            composer.r(false)
        }
        text(label, tint, composer, size = l5.b_2.v(11), weight = if (selected) b2.l_2.i else b2.l_2.g)
    }
}

/** The tab icons of MainTabsContent; the profile tab draws the user's avatar instead (ProfileTabContent). */
object TabIcons {
    @JvmField val chats: p0.a_2 = p0.a_2(-1716409418, tabIcon("Чаты") { j7.a_2.y() }, false)
    @JvmField val contacts: p0.a_2 = p0.a_2(-1716402219, tabIcon("Контакты") { j7.a_2.B() }, false)
    @JvmField val settings: p0.a_2 = p0.a_2(-1716395020, tabIcon("Настройки") { l5.b_2.t() }, false)

    private fun tabIcon(description: String, vector: () -> d1.f_2): g7.e_2 = g7.e_2 { composerArg, _ ->
        val composer = composerArg as h0.o_2
        icon(vector(), description, palette(composer).textSecondary, composer, 24)
        u6.k_2.a
    }
}

/** The profile tab's icon: the signed-in user's avatar. */
class ProfileTabContent(private val user: ValvozaUser?) : g7.e_2 {
    override fun h(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as h0.o_2
        UserAvatar(user?.displayName ?: "?", user?.avatarUrl, 24, null, composer, 384, 8)
        return u6.k_2.a
    }
}

// ---------------------------------------------------------------------------------------------
// Chat list
// ---------------------------------------------------------------------------------------------

/**
 * The chats page: the header of ComposeContentLambda kind 2 (logo, title, avatar, chat search),
 * the new-chat button and LazyListBuilder's list of the chats matching the query (ViewModelActions
 * 10) followed by the messages found for it.
 */
fun ChatListScreen(viewModel: ChatViewModel, onNewChat: g7.a_2, onOpenTab: g7.c_2, composer: h0.o_2, changed: Int) {
    composer.S(-1986213713)
    val colors = palette(composer)
    val onProfile = remembered(composer, onOpenTab) { action { onOpenTab.i("profile") } }
    column(androidx.compose.foundation.layout.c_2.c, composer) {
        ComposeContentLambda(viewModel, onProfile, colors, 2).h(composer, 0)
        androidx.compose.animation.a_2.c(!viewModel.connected.value, null, null, null, null,
            p0.f_2.b(composer, -1360184121, AnimatedVisibilityLambda(0)), composer, 1572870)
        androidx.compose.animation.a_2.c(viewModel.connecting.value, null, null, null, null,
            p0.f_2.b(composer, -1360178262, AnimatedVisibilityLambda(1)), composer, 1572870)
        androidx.compose.animation.a_2.c(true, null, null, null, null,
            p0.f_2.b(composer, -1360171002, ChatDialogButtonsLambda(6, onNewChat)), composer, 1572870)
        // Messages matching the query are searched 300 ms after the last change (DelayedSearchJob).
        val query = viewModel.chatSearchQuery
        launchedEffect(composer, query) { if (query.isNotBlank()) viewModel.delayedSearchJob() }
        val chats = remembered(composer, viewModel) { h0.q_2.x(ViewModelActions(viewModel, 10)) }
        val list = remembered(composer, viewModel, colors) { LazyListBuilder(r0.r_2.of(viewModel.foundMessages), chats, viewModel, colors) }
        r.i_2.a(6, 254, list, composer, null, null, null, null, null, androidx.compose.foundation.layout.c_2.c, false)
    }
    restart(composer, ComposeContentLambda(viewModel, onNewChat, onOpenTab, changed, 7))
}

/** ChatListItemContent's row: avatar, title, last message and unread badge; a tap opens the chat. */
object ChatComponents {
    @JvmStatic
    fun ChatRow(chat: ValvozaChat, onClick: g7.a_2, composer: h0.o_2, changed: Int) {
        composer.S(1262404925)
        val colors = palette(composer)
        val rowModifier = androidx.compose.foundation.layout.a_2.g(clickable(androidx.compose.foundation.layout.c_2.a, onClick), 16.0f, 10.0f)
        row(rowModifier, composer) {
            Avatar(chat.title, chat.photo, 52, null, composer, 384, 8)
            spacer(composer, width = 12)
            column(q.r0_2.a(), composer) {
                text(chat.title, colors.textPrimary, composer, size = l5.b_2.v(16), weight = b2.l_2.i, maxLines = 1)
                text(chat.preview, colors.textSecondary, composer, size = l5.b_2.v(14), maxLines = 1)
            }
            if (chat.unreadCount > 0) {
                composer.R(-1525573542)
                text(chat.unreadCount.toString(), colors.onBrand, composer, size = l5.b_2.v(12),
                    modifier = androidx.compose.foundation.a_2.b(h8.d_2.l(androidx.compose.foundation.layout.a_2.g(modifierBase, 6.0f, 2.0f), u.e_2.a), colors.brandStart, z0.o_2.a))
            } else {
                composer.R(-1525566102)
            }
            composer.r(false)
        }
    }

    /** A fixed gap (SpacedContent). */
    @JvmStatic
    fun Spacing(size: Float, composer: h0.o_2, changed: Int) {
        q2.e_2.a(composer, androidx.compose.foundation.layout.c_2.h(modifierBase, size))
        restart(composer, SpacedContent(size, changed))
    }
}

/** A found message: chat title, the text with the query, and its time; a tap opens the chat. */
fun SearchResultItem(message: ValvozaMessage, title: String, query: String, onClick: g7.a_2, composer: h0.o_2, changed: Int) {
    composer.S(-1201733385)
    val colors = palette(composer)
    column(androidx.compose.foundation.layout.a_2.g(clickable(androidx.compose.foundation.layout.c_2.a, onClick), 16.0f, 8.0f), composer) {
        text(title, colors.textPrimary, composer, size = l5.b_2.v(15), weight = b2.l_2.i, maxLines = 1)
        text(message.content ?: ChatUtils.getMessageTypeLabel(message), colors.textSecondary, composer, size = l5.b_2.v(14), maxLines = 2)
    }
}

/** The avatar: the picture at url once it has loaded, else the name's initial on a gradient. */
fun Avatar(name: String, url: String?, size: Int, modifier: t0.o_2?, composer: h0.o_2, changed: Int, default: Int) {
    composer.S(-1599286733)
    val colors = palette(composer)
    val bitmap = remembered(composer) { androidx.compose.runtime.mutableStateOf<android.graphics.Bitmap?>(null) }
    val loaded = rememberedState(composer, false)
    if (url != null) {
        composer.R(-2035416510)
        val context = localContext(composer)
        launchedEffect(composer, url) { loadAvatarBitmap(url, context, size * 3, bitmap) }
        launchedEffect(composer, bitmap.value) { AvatarLoadedEffect(bitmap.value, loaded, null).p(u6.k_2.a) }
    } else {
        composer.R(-2035406950)
    }
    composer.r(false)
    val pair = ChatUtils.avatarColors[Math.floorMod(name.hashCode(), ChatUtils.avatarColors.size)] as u6.e_2
    val gradient = z0.y_2(listOf(pair.e, pair.f), y0.c_2.b, y0.c_2.c)
    val shape = h8.d_2.l(androidx.compose.foundation.layout.c_2.h(modifier ?: modifierBase, size.toFloat()), u.e_2.a)
    box(androidx.compose.foundation.a_2.a(shape, gradient), composer, t0.b_2.i) {
        if (loaded.value != true) {
            composer.R(-2035392230)
            text(name.trim().take(1).uppercase(), colors.onBrand, composer, size = l5.b_2.v((size * 0.4f).toInt()), weight = b2.l_2.i)
        } else {
            composer.R(-2035386725)
        }
        composer.r(false)
    }
    restart(composer, null)
}

fun avatar(name: String, url: String?, size: Int, modifier: t0.o_2?, composer: compose.Composer, changed: Int, default: Int) =
    Avatar(name, url, size, modifier, composer as h0.o_2, changed, default)

fun UserAvatar(name: String, url: String?, size: Int, modifier: t0.o_2?, composer: h0.o_2, changed: Int, default: Int) =
    Avatar(name, url, size, modifier, composer, changed, default)

/** The green dot of an online peer, with a ring of the surface colour. */
fun OnlineIndicator(modifier: t0.o_2, size: Int, ring: Int, composer: h0.o_2, changed: Int, default: Int) {
    val colors = palette(composer)
    val dot = androidx.compose.foundation.a_2.b(h8.d_2.l(androidx.compose.foundation.layout.c_2.h(modifier, size.toFloat()), u.e_2.a), colors.online, z0.o_2.a)
    q.o_2.a(dot, composer, 0)
}

/** The app's logo mark: a gradient circle. */
fun AppLogo(size: Int, composer: h0.o_2, changed: Int) {
    val colors = palette(composer)
    q.o_2.a(androidx.compose.foundation.a_2.a(h8.d_2.l(androidx.compose.foundation.layout.c_2.h(modifierBase, size.toFloat()), u.e_2.a), colors.brandGradient()), composer, 0)
}

/** The app's name as a title. */
fun AppTitle(fontSize: Long, composer: h0.o_2, changed: Int) {
    text("Valvoza", palette(composer).textPrimary, composer, size = fontSize, weight = b2.l_2.j)
}

// ---------------------------------------------------------------------------------------------
// The open chat: top bar, pinned bar, message list, input bar
// ---------------------------------------------------------------------------------------------

/**
 * The open chat's top bar: ChatHeader on the surface (back, avatar, title and subtitle, info
 * icon). A tap on a direct chat's avatar hands the peer's id to onUserClick (the profile loader).
 * setViewedImage is the setter of the chat's viewed-image holder, which the bar clears on back.
 */
fun ChatTopBar(viewModel: ChatViewModel, onBack: g7.a_2, onTitleClick: g7.a_2, setViewedImage: g7.c_2, onUserClick: g7.c_2,
    composer: h0.o_2, changed: Int) {
    composer.S(-1690826130)
    val colors = palette(composer)
    val chat = viewModel.selectedChat
    // A group's or channel's avatar opens its participants (ChatScreenLambda 1), a direct chat's the peer's profile.
    val peerId = if (chat?.type == "direct") chat.peerId else chat?.id
    val openMembers = remembered(composer, viewModel) { setter { viewModel.showMembers.value = true; viewModel.reloadMembers() } }
    val onAvatarClick = if (chat?.type == "direct") onUserClick else openMembers
    val back = remembered(composer, onBack, setViewedImage) { action { setViewedImage.i(null); onBack.d() } }
    f0.i4_2.a(androidx.compose.foundation.layout.c_2.a, z0.o_2.a, colors.surface, 0L, 0.0f, 0.0f,
        p0.f_2.b(composer, -1547312590, ChatHeader(back, peerId, onAvatarClick, onTitleClick, colors, chat, viewModel)),
        composer, 12582918, 120)
}

/** The pinned message under the top bar: UpdateSheetAndPinnedBarContent's bar, with unpin for managers. */
fun PinnedMessageBar(message: ValvozaMessage, canManage: Boolean, onUnpin: g7.a_2, composer: h0.o_2, changed: Int) {
    composer.S(1062446914)
    val colors = palette(composer)
    f0.i4_2.a(androidx.compose.foundation.layout.c_2.a, z0.o_2.a, colors.surfaceElevated, 0L, 0.0f, 0.0f,
        p0.f_2.b(composer, -902843810, UpdateSheetAndPinnedBarContent(colors, canManage, onUnpin, message)), composer, 12582918, 120)
}

/**
 * The open chat's messages (MessageListContent per row) followed by its queued outbox entries,
 * with the button that scrolls to the newest one. Older pages load when the first message is
 * reached (the view model marks the chat read: scheduleMarkRead).
 */
fun MessageList(viewModel: ChatViewModel, bottomPadding: Float, onAction: g7.c_2, setForwardTarget: g7.c_2, composer: h0.o_2, changed: Int) {
    composer.S(-406006413)
    val colors = palette(composer)
    val chatId = viewModel.selectedChatId
    if (chatId == null) {
        restart(composer, null)
        return
    }
    val messages = viewModel.messagesByChat[chatId] ?: emptyList()
    val outbox = viewModel.outboxByChat[chatId] ?: emptyList()
    val replies = messages.associateBy { it.id }
    val isGroup = viewModel.selectedChat?.type != "direct"
    val listState = rememberedListState(composer)
    val clipboard = rememberedClipboard(composer)
    launchedEffect(composer, messages.size + outbox.size) { if (messages.isNotEmpty() || outbox.isNotEmpty()) listState.scrollToItem(messages.size + outbox.size - 1) }
    val listContent = setter { scope ->
        scope as r.d_2
        scope.a(messages.size, ItemMapper(setter { (it as ValvozaMessage).id }, messages), IndexProbe(messages),
            p0.a_2(-632812321, MessageListContent(messages, messages, viewModel, isGroup, onAction, setForwardTarget, clipboard, replies), true))
        scope.a(outbox.size, ItemMapper(setter { (it as OutboxEntry).localId }, outbox), IndexProbe(outbox),
            p0.a_2(-632812322, OutboxRows(outbox, viewModel), true))
    }
    box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, colors.chatBackground, z0.o_2.a), composer) {
        if (viewModel.hasMoreByChat[chatId] == true) {
            composer.R(-1473520398)
            f0.n0_2.l(action { viewModel.viewModelScope.launch { viewModel.loadOlderMessages() } }, null, false, null, null, null, null,
                content(composer, -1473515207) { text("Загрузить ранние", colors.accent, it) }, composer, 805306368, 510)
        } else {
            composer.R(-1473507511)
        }
        composer.r(false)
        r.i_2.a(6, 254, listContent, composer, listState, null, null, null, null,
            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, 0.0f, 0.0f, 0.0f, bottomPadding, 7), false)
        // The round "down" button of chat/ChatSheetContent kind 0 scrolls to the newest entry.
        val scope = rememberedScope(composer)
        androidx.compose.animation.a_2.c(messages.isNotEmpty(), null, null, null, null,
            p0.f_2.b(composer, -1073478137, chat.ChatSheetContent(colors, scope, listState, messages + outbox, 0)), composer, 1572870)
    }
    restart(composer, null)
}

/** The rows of the chat's queued entries (ComposeContentLambda kind 4 around OutboxEntryRow). */
private class OutboxRows(private val entries: List<OutboxEntry>, private val viewModel: ChatViewModel) : g7.g_2 {
    override fun k(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val entry = entries[(index as Number).toInt()]
        val composer = composerArg as h0.o_2
        OutboxEntryRow(entry, action { viewModel.flushOutbox() }, OutboxRemoveAction(viewModel, entry), composer, 0)
        return u6.k_2.a
    }
}

/** A queued or failed outgoing message: its text, the state, retry and delete. */
fun OutboxEntryRow(entry: OutboxEntry, onRetry: g7.a_2, onDelete: Function0<*>, composer: h0.o_2, changed: Int) {
    composer.S(-1019425946)
    val colors = palette(composer)
    val rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.a, 12.0f, 4.0f)
    row(rowModifier, composer, q.i_2.b) {
        column(androidx.compose.foundation.a_2.b(h8.d_2.l(androidx.compose.foundation.layout.a_2.g(modifierBase, 12.0f, 8.0f), u.e_2.b(16.0f)), colors.ownBubbleStart, z0.o_2.a), composer) {
            text(entry.content ?: entry.fileName ?: entry.type, colors.onOwnBubble, composer)
            text(if (entry.attempts > 0) "Не отправлено" else "Отправка…", colors.onOwnBubble, composer, size = l5.b_2.v(11))
        }
        if (entry.attempts > 0) {
            composer.R(1186032164)
            f0.n0_2.l(onRetry, null, false, null, null, null, null,
                content(composer, 1186036003) { text("Повторить", colors.accent, it) }, composer, 805306368, 510)
        } else {
            composer.R(1186042215)
        }
        composer.r(false)
        f0.n0_2.f(action { onDelete.invoke() }, null, false, null, null,
            p0.f_2.b(composer, -231225241, ChatActionsContent(colors, 10)), composer, 196608, 30)
    }
    restart(composer, ComposeContentLambda(entry, onRetry, onDelete, changed, 4))
}

/** The local day of a message as a header between days. */
fun DateHeader(createdAt: String, composer: h0.o_2, changed: Int) {
    val colors = palette(composer)
    box(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.a, 0.0f, 8.0f), composer, t0.b_2.i) {
        text(ChatUtils.formatMessageDate(createdAt), colors.textSecondary, composer, size = l5.b_2.v(12),
            modifier = androidx.compose.foundation.a_2.b(h8.d_2.l(androidx.compose.foundation.layout.a_2.g(modifierBase, 10.0f, 3.0f), u.e_2.b(10.0f)), colors.surface, z0.o_2.a))
    }
}

/**
 * One message (MessageListContent's row). The arguments are in MessageListContent's order: reply,
 * delete and edit actions, the reaction toggle, the image opener, the pin toggle, the highlight,
 * forward, the quote tap, the playing flag, copy and the attachment tap. A tap on the bubble opens
 * the message menu (ReactionMenu).
 */
fun MessageItem(
    message: ValvozaMessage, mine: Boolean, firstInGroup: Boolean, lastInGroup: Boolean, showSender: Boolean,
    currentUserId: String?, replyTo: ValvozaMessage?, onReply: g7.a_2, onDelete: g7.a_2, onEdit: g7.a_2,
    onReact: g7.c_2, onOpenImage: g7.c_2, onPin: g7.a_2, highlighted: Boolean, onForward: g7.a_2, onQuoteClick: g7.a_2,
    playing: Boolean, onCopy: g7.a_2, onAttachmentClick: g7.a_2, canManage: Boolean, pinned: Boolean,
    composer: h0.o_2, changed: Int,
) {
    composer.S(1468913101)
    val colors = palette(composer)
    val menuOpen = rememberedState(composer, false)
    val openMenu = remembered(composer, menuOpen) { SettingsStateUpdater(menuOpen, 8) }
    val outer = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 8.0f, if (firstInGroup) 6.0f else 1.0f, 8.0f, 1.0f, 0)
    column(outer, composer, alignment = t0.b_2.p) {
        if (showSender) {
            composer.R(-1120350234)
            text(message.senderName ?: "", colors.accent, composer, size = l5.b_2.v(12), weight = b2.l_2.i)
        } else {
            composer.R(-1120345030)
        }
        composer.r(false)
        val bubbleColor = if (highlighted) colors.accent else if (mine) colors.ownBubbleStart else colors.otherBubble
        val bubble = androidx.compose.foundation.layout.a_2.g(
            androidx.compose.foundation.a_2.b(h8.d_2.l(clickable(modifierBase, openMenu), u.e_2.b(16.0f)), bubbleColor, z0.o_2.a), 12.0f, 8.0f)
        column(bubble, composer) {
            if (replyTo != null) {
                composer.R(-1120330050)
                column(clickable(modifierBase, onQuoteClick), composer) {
                    text(replyTo.senderName ?: "Ответ", colors.accent, composer, size = l5.b_2.v(12), weight = b2.l_2.i, maxLines = 1)
                    text(replyTo.content ?: ChatUtils.getMessageTypeLabel(replyTo), colors.textSecondary, composer, size = l5.b_2.v(12), maxLines = 1)
                }
            } else {
                composer.R(-1120321310)
            }
            composer.r(false)
            MessageBody(message, if (mine) colors.onOwnBubble else colors.onOtherBubble, onOpenImage, onAttachmentClick, playing, openMenu, mine, composer, 0)
            val meta = ChatUtils.formatMessageDate(message.createdAt).let { if (message.isEdited) "изменено $it" else it }
            text(if (pinned) "📌 $meta" else meta, colors.textSecondary, composer, size = l5.b_2.v(11))
        }
        val reactions = message.reactions.orEmpty()
        if (reactions.isNotEmpty()) {
            composer.R(-1120303345)
            row(modifierBase, composer) {
                for (group in reactions) {
                    val count = group.userIds?.size ?: 0
                    text("${group.emoji} $count", colors.textPrimary, composer, size = l5.b_2.v(12),
                        modifier = clickable(androidx.compose.foundation.layout.a_2.g(modifierBase, 4.0f, 2.0f), action { onReact.i(group.emoji) }))
                }
            }
        } else {
            composer.R(-1120289062)
        }
        composer.r(false)
        if (menuOpen.value == true) {
            composer.R(-1120283114)
            f0.i4_2.a(null, u.e_2.b(14.0f), colors.surfaceElevated, 0L, 0.0f, 0.0f,
                p0.f_2.b(composer, -1407567001, g7.e_2 { c, _ ->
                    ReactionMenu(colors, onReply, message, onForward, onCopy, canManage, onPin, mine, onEdit, onDelete, onReact, menuOpen, pinned)
                        .g(columnScope, c, 0)
                    u6.k_2.a
                }), composer, 12582912, 121)
        } else {
            composer.R(-1120270480)
        }
        composer.r(false)
    }
    restart(composer, MessageItemContent(message, mine, firstInGroup, lastInGroup, showSender, currentUserId, replyTo, onReply, onDelete,
        onEdit, onReact, onOpenImage, onPin, highlighted, onForward, onQuoteClick, playing, onCopy, onAttachmentClick, canManage, pinned, changed))
}

/**
 * A message's content by type: the text, the picture (a tap opens it, onOpenImage with its url),
 * or a file or voice row (a tap opens or plays it). Deleted messages show a note.
 */
fun MessageBody(message: ValvozaMessage, textColor: Long, onOpenImage: g7.c_2, onAttachmentClick: g7.a_2, playing: Boolean,
    onLongPress: g7.a_2, mine: Boolean, composer: h0.o_2, changed: Int) {
    composer.S(-2107823771)
    val colors = palette(composer)
    when {
        message.isDeleted -> {
            composer.R(-519150602)
            text("Сообщение удалено", colors.textSecondary, composer)
        }
        message.type == "image" -> {
            composer.R(-519146346)
            box(clickable(modifierBase, action { onOpenImage.i(message.fileUrl) }), composer) { ImageMessage(message, mine, composer, 0) }
        }
        message.type == "text" -> {
            composer.R(-519140055)
            text(message.content ?: "", textColor, composer)
        }
        else -> {
            composer.R(-519136744)
            val label = message.fileName ?: ChatUtils.getMessageTypeLabel(message)
            val state = if (message.type == "audio" || message.type == "voice") (if (playing) "■ " else "▶ ") else ""
            text(state + label, textColor, composer, modifier = clickable(modifierBase, onAttachmentClick))
            val size = message.fileSize
            if (size != null) text(ChatUtils.formatFileSize(size), colors.textSecondary, composer, size = l5.b_2.v(11)) else spacer(composer, height = 0)
        }
    }
    composer.r(false)
    restart(composer, MessageContent(message, textColor, onOpenImage, onAttachmentClick, playing, onLongPress, mine, changed))
}

/** A picture message: a rounded box for the image with its caption. */
fun ImageMessage(message: ValvozaMessage, mine: Boolean, composer: h0.o_2, changed: Int) {
    composer.S(-1590043546)
    val colors = palette(composer)
    column(androidx.compose.foundation.a_2.b(h8.d_2.l(androidx.compose.foundation.layout.c_2.h(modifierBase, 200.0f), u.e_2.b(12.0f)), colors.surface, z0.o_2.a), composer) {
        text(message.fileName ?: ChatUtils.getMessageTypeLabel(message), if (mine) colors.onOwnBubble else colors.textPrimary, composer)
        val caption = message.content
        if (!caption.isNullOrBlank()) text(caption, colors.textSecondary, composer, size = l5.b_2.v(13)) else spacer(composer, height = 0)
    }
    restart(composer, ImageMessageContent(message, mine, changed))
}

/**
 * The input bar over the bottom of the list: the reply/edit preview (ChatContentLambda kind 1),
 * then either the recording row (cancel, seconds, send) or attach, the text field and send (or the
 * microphone while the text is blank). The text is the view model's messageInput.
 */
fun MessageInputBar(viewModel: ChatViewModel, onAttach: g7.a_2, modifier: t0.o_2, composer: h0.o_2, changed: Int) {
    composer.S(1725003114)
    val colors = palette(composer)
    val barModifier = androidx.compose.foundation.a_2.b(modifier.f(androidx.compose.foundation.layout.c_2.a), colors.surface, z0.o_2.a)
    column(barModifier, composer) {
        val quoted = viewModel.editMessage ?: viewModel.replyTo
        androidx.compose.animation.a_2.c(quoted != null, null, null, null, null,
            p0.f_2.b(composer, -1969312105, ChatContentLambda(quoted, colors, viewModel)), composer, 1572870)
        row(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.a, 6.0f, 6.0f), composer) {
            if (viewModel.recording.value) {
                composer.R(-1150221466)
                f0.n0_2.f(remembered(composer, viewModel) { ViewModelActions(viewModel, 2) }, null, false, null, null,
                    p0.f_2.b(composer, 1934612287, ChatActionsContent(colors, 0)), composer, 196608, 30)
                val seconds = viewModel.recordSeconds.value
                text("%d:%02d".format(seconds / 60, seconds % 60), colors.danger, composer, modifier = q.r0_2.a())
                val stopAndSend = remembered(composer, viewModel) { ChatViewModelHandler(viewModel, 1) }
                f0.n0_2.f(action { stopAndSend.i(false) }, null, false, null, null,
                    content(composer, 1934630100) { icon(h8.d_2.L(), "Отправить", colors.accent, it, 24) }, composer, 196608, 30)
            } else {
                composer.R(-1150191318)
                f0.n0_2.f(onAttach, null, false, null, null, p0.f_2.b(composer, 1934641226, ChatActionsContent(colors, 1)), composer, 196608, 30)
                val input = viewModel.messageInput
                val onInput = remembered(composer, viewModel) { ChatViewModelHandler(viewModel, 5) }
                textField(input, onInput, "Сообщение", q.r0_2.a(), false, 5, composer)
                if (input.isBlank()) {
                    composer.R(-1150172901)
                    val startRecording = remembered(composer, viewModel) { ChatScreenLambda(viewModel, 0, stateOf(false)) } // the switch's own state: startRecording sets recording
                    f0.n0_2.f(action { startRecording.invoke(true) }, null, false, null, null,
                        content(composer, 1934660043) { icon(j7.a_2.B(), "Голосовое сообщение", colors.accent, it, 24) }, composer, 196608, 30)
                } else {
                    composer.R(-1150160094)
                    f0.n0_2.f(remembered(composer, viewModel) { action { sendText(viewModel) } }, null, false, null, null,
                        content(composer, 1934671878) { icon(h8.d_2.L(), "Отправить", colors.accent, it, 24) }, composer, 196608, 30)
                }
                composer.r(false)
            }
            composer.r(false)
        }
    }
}

/**
 * Sends the input: an edit goes to the server (saveMessageEdit), anything else is queued in
 * the outbox as a text message (with the reply's id) and the outbox is flushed.
 */
private fun sendText(viewModel: ChatViewModel) {
    val chatId = viewModel.selectedChatId ?: return
    val text = viewModel.messageInput.trim()
    if (text.isEmpty()) return
    val editing = viewModel.editMessage
    viewModel.messageInput = ""
    viewModel.editMessage = null
    if (editing != null) {
        viewModel.viewModelScope.launch { viewModel.saveMessageEdit(editing, text) }
        return
    }
    val replyId = viewModel.replyTo?.id
    viewModel.replyTo = null
    viewModel.addToOutbox(
        OutboxEntry(
            localId = "local-" + UUID.randomUUID(), chatId = chatId, type = "text", content = text, fileUrl = null,
            fileName = null, fileSize = null, replyToId = replyId, forwardedFrom = null, createdAt = ChatUtils.nowIsoTimestamp(),
        )
    )
    viewModel.flushOutbox()
}

/**
 * The "Переслать в…" sheet (chat/ChatSheetContent's default kind) for the message being
 * forwarded: the chats matching its search (ChatActionLambda's filter); a pick queues the copy
 * (ActionHandler kind 1) and closes the sheet.
 */
private fun ForwardSheet(viewModel: ChatViewModel, message: ValvozaMessage, forwarding: h0.w0_2, colors: ValvozaColors, composer: h0.o_2) {
    val query = rememberedState(composer, "")
    val results = remembered(composer, viewModel) { h0.q_2.x(ChatActionLambda(viewModel, query, 5)) }
    val onPick = remembered(composer, viewModel, message) { ActionHandler(viewModel, message, forwarding, 1) }
    val body = chat.ChatSheetContent(colors, onPick, query, results, 3)
    ChatScreens.Sheet(SettingsStateUpdater(forwarding, 10), composer) { c -> body.g(columnScope, c, 0) }
}

/** The picture opened from a message, with save and close. */
private fun ImageViewer(viewModel: ChatViewModel, url: String, viewed: h0.w0_2, colors: ValvozaColors, composer: h0.o_2) {
    box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, z0.s_2.b(0.92f, colors.appBackground), z0.o_2.a), composer, t0.b_2.i) {
        text(url.substringAfterLast('/'), colors.textPrimary, composer)
        row(modifierBase, composer) {
            f0.n0_2.l(remembered(composer, url) { action { viewModel.viewModelScope.launch { saveImageTask(url, viewModel) } } }, null, false, null, null, null, null,
                content(composer, 1263013404) { text("Сохранить", colors.accent, it) }, composer, 805306368, 510)
            f0.n0_2.l(SettingsStateUpdater(viewed, 17), null, false, null, null, null, null,
                content(composer, 1263020763) { text("Закрыть", colors.accent, it) }, composer, 805306368, 510)
        }
    }
}

/**
 * Another user's profile (the user ProfileLoader fetched): chat/ChatSheetContent kind 2 with
 * the user's rows; a tap on the avatar hands the user to onOpenAvatar (the picture opens). It shows
 * while showProfile holds; "Написать" (StartDirectChatAction) hides it and opens the direct chat.
 */
fun PeerProfileSheet(peer: ValvozaUser, onClose: g7.a_2, onOpenAvatar: g7.c_2, composer: h0.o_2, changed: Int) {
    composer.S(-1261946730)
    val colors = palette(composer)
    val rows = w6.b_2()
    val phone = peer.phone
    if (!phone.isNullOrBlank()) rows.add(u6.i_2(j7.a_2.B(), phone, "Телефон"))
    val username = peer.username
    if (!username.isNullOrBlank()) rows.add(u6.i_2(j7.a_2.B(), "@$username", "Имя пользователя"))
    val bio = peer.bio
    if (!bio.isNullOrBlank()) rows.add(u6.i_2(j7.a_2.y(), bio, "О себе"))
    val body = chat.ChatSheetContent(peer, onOpenAvatar, colors, rows)
    val activity = localContext(composer) as androidx.activity.ComponentActivity
    val viewModel = remembered(composer, activity) { ViewModelProvider(activity).get(ChatViewModel::class.java) }
    val write = remembered(composer, viewModel, peer) { StartDirectChatAction(viewModel, peer, h0.w0_2.of(viewModel.showProfile)) }
    ChatScreens.Sheet(onClose, composer) { c ->
        body.g(columnScope, c, 0)
        PrimaryButton("Написать", write, null, true, c, 0, 0)
    }
    restart(composer, ComposeContentLambda(peer, onClose, onOpenAvatar, changed, 6))
}

/** A chat's messages for the given id: opens it and shows the open-chat content. */
fun ChatMessagesScreen(chatId: String, onViewed: g7.a_2, onDelete: g7.a_2, composer: h0.o_2, changed: Int) {
    composer.S(-2017432810)
    launchedEffect(composer, chatId) { onViewed.d() }
    restart(composer, ComposeContentLambda(chatId, onViewed, onDelete, changed, 5))
}

/** The open chat's info (ScreenContent 4 and 5): the same sheet the title opens. */
fun ChatInfoScreen(viewModel: ChatViewModel, composer: h0.o_2, changed: Int) {
    composer.S(-1050163118)
    ChatInfoContent(viewModel, action { }, composer)
    restart(composer, ScreenContent(viewModel, changed, 4))
}

/** The archive (ScreenContent 6): the chat list page without the header. */
fun ArchiveScreen(viewModel: ChatViewModel, composer: h0.o_2, changed: Int) {
    composer.S(1524410726)
    val colors = palette(composer)
    val chats = remembered(composer, viewModel) { h0.q_2.x(ViewModelActions(viewModel, 10)) }
    val list = remembered(composer, viewModel, colors) { LazyListBuilder(r0.r_2.of(viewModel.foundMessages), chats, viewModel, colors) }
    r.i_2.a(6, 254, list, composer, null, null, null, null, null, androidx.compose.foundation.layout.c_2.c, false)
    restart(composer, ScreenContent(viewModel, changed, 6))
}

/**
 * The chat info sheet's content (app.chat.ChatSheetContent) for the open chat, with its edit,
 * add-member and pending-action holders, the avatar picker, and the confirm dialog the clear,
 * leave and delete actions raise.
 */
internal fun ChatInfoContent(viewModel: ChatViewModel, onDone: g7.a_2, composer: h0.o_2) {
    val colors = palette(composer)
    val chat = viewModel.selectedChat
    val role = viewModel.myRole()
    val isAdmin = role == "owner" || role == "admin"
    val editing = rememberedState(composer, false)
    val nameText = rememberedState(composer, chat?.title ?: "")
    val descriptionText = rememberedState(composer, chat?.description ?: "")
    val addingMember = rememberedState(composer, false)
    val memberQuery = rememberedState(composer, "")
    val pendingAction = rememberedState(composer, null)
    val avatarPicker = rememberedLauncher(composer, UriPermissionHandler(viewModel, viewModel.app, 2))
    ChatSheetContent(chat, colors, viewModel, isAdmin, role == "owner", avatarPicker, editing, nameText, descriptionText,
        addingMember, memberQuery, pendingAction).g(columnScope, composer, 0)
    launchedEffect(composer, memberQuery.value) {
        val query = memberQuery.value as String
        if (addingMember.value == true && query.isNotBlank()) {
            delay(250)
            searchUsers(viewModel, query)
        }
    }
    val action = pendingAction.value as String?
    if (action != null) {
        composer.R(-1348090022)
        val (title, label) = when (action) {
            "clear" -> "Очистить историю" to "Очистить"
            "delete" -> "Удалить чат у всех" to "Удалить"
            else -> "Покинуть чат" to "Покинуть"
        }
        ConfirmDialog(colors, title, "Это действие нельзя отменить.", SettingsStateUpdater(pendingAction, 2),
            DialogConfirmAction(action, viewModel, onDone, pendingAction), label, composer)
    } else {
        composer.R(-1348078662)
    }
    composer.r(false)
}

/** The confirm card (ChatRowContent): title, text, "Отмена" and the confirming label. */
internal fun ConfirmDialog(colors: ValvozaColors, title: String, subtitle: String, onDismiss: g7.a_2, onConfirm: Any, label: String, composer: h0.o_2) {
    val confirm = onConfirm as? g7.a_2 ?: action { (onConfirm as Function0<*>).invoke() }
    ChatRowContent(colors, title, subtitle, onDismiss, confirm, label, 0).h(composer, 0)
}

// ---------------------------------------------------------------------------------------------
// Contacts, settings, profile
// ---------------------------------------------------------------------------------------------

/** The contacts tab (ScreenContent 3) with its own search, list and index holders. */
fun ContactsScreen(viewModel: ChatViewModel, composer: h0.o_2, changed: Int) {
    composer.S(-1868356398)
    val query = remembered(composer) { routeState(0) }
    ContactsPage(viewModel, query, rememberedListState(composer), rememberedState(composer, ""), rememberedState(composer, "chats"), composer)
    restart(composer, ScreenContent(viewModel, changed, 3))
}

/**
 * The contacts page: ComposeContentLambda kind 3's header ("Контакты", "Поиск людей"), the users
 * found for the query in alphabetical sections (LetterHeader, PersonListItem) and the letter index
 * (ActionHandler kind 0 scrolls to a letter). A tap on a person starts a direct chat with them
 * (StartChatAction) and returns to the chats tab.
 */
internal fun ContactsPage(viewModel: ChatViewModel, query: h0.w0_2, listState: r.y_2, pickedLetter: h0.w0_2, selectedTab: h0.w0_2, composer: h0.o_2) {
    val colors = palette(composer)
    val onQuery = remembered(composer, query) { StateUpdater(query, 14) }
    val text = query.value as String
    launchedEffect(composer, text) {
        delay(250)
        searchUsers(viewModel, text.trim())
    }
    val people = viewModel.foundUsers.sortedWith(DisplayNameComparator(String.CASE_INSENSITIVE_ORDER))
    val entries = ArrayList<ListItem>()
    for (user in people) {
        val letter = user.displayName.trim().take(1).uppercase().ifEmpty { "#" }
        if ((entries.lastOrNull { it is LetterHeader } as LetterHeader?)?.letter != letter) entries.add(LetterHeader(letter))
        entries.add(PersonListItem(user))
    }
    val scope = rememberedScope(composer)
    val toLetter = ActionHandler(entries, scope, listState, 0)
    val toChats = remembered(composer, selectedTab) { SettingsStateUpdater(selectedTab, 0) }
    column(androidx.compose.foundation.layout.c_2.c, composer) {
        ComposeContentLambda(text, onQuery, colors, 3).h(composer, 0)
        row(q.r0_2.a().f(androidx.compose.foundation.layout.c_2.a), composer, alignment = t0.b_2.m) {
            val list = setter { listScope ->
                listScope as r.d_2
                listScope.a(entries.size, ItemMapper(setter { (it as ListItem).key }, entries), IndexProbe(entries),
                    p0.a_2(-632812323, ContactRows(entries, viewModel, toChats), true))
            }
            r.i_2.a(6, 254, list, composer, listState, null, null, null, null, q.r0_2.a(), false)
            column(modifierBase, composer) {
                for (entry in entries) {
                    if (entry is LetterHeader) {
                        val picked = pickedLetter.value == entry.letter
                        text(entry.letter, if (picked) colors.textPrimary else colors.accent, composer, size = l5.b_2.v(11),
                            weight = if (picked) b2.l_2.j else null,
                            modifier = clickable(androidx.compose.foundation.layout.a_2.g(modifierBase, 4.0f, 1.0f),
                                action { pickedLetter.value = entry.letter; toLetter.i(entry.letter) }))
                    }
                }
            }
        }
    }
}

/** The rows of the contacts list: a letter header or a person. */
private class ContactRows(private val entries: List<ListItem>, private val viewModel: ChatViewModel, private val onStarted: g7.a_2) : g7.g_2 {
    override fun k(scope: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as h0.o_2
        val colors = palette(composer)
        when (val entry = entries[(index as Number).toInt()]) {
            is LetterHeader -> {
                composer.R(-1433070998)
                text(entry.letter, colors.accent, composer, size = l5.b_2.v(13), weight = b2.l_2.i,
                    modifier = androidx.compose.foundation.layout.a_2.g(modifierBase, 16.0f, 6.0f))
            }
            is PersonListItem -> {
                composer.R(-1433064350)
                val onClick = remembered(composer, entry) { StartChatAction(viewModel, entry, onStarted) }
                UserListItem(entry.user, entry.user.username?.let { "@$it" }, null, onClick, composer, 0, 0)
            }
            else -> composer.R(-1433058022)
        }
        composer.r(false)
        return u6.k_2.a
    }
}

/**
 * The alphabet index dragged by the finger (ListProgressAction): the letter under y becomes the
 * picked letter (dragState) and is handed to onProgress, which scrolls the list to it.
 */
fun handleDrag(items: List<*>, onProgress: Function1<Any?, *>, listState: androidx.compose.runtime.MutableState<Any?>,
    dragState: androidx.compose.runtime.MutableState<Any?>, y: Float) {
    if (items.isEmpty()) return
    val height = (listState.value as? Number)?.toFloat() ?: return
    if (height <= 0f) return
    val index = (y / height * items.size).toInt().coerceIn(0, items.size - 1)
    val letter = items[index]
    if (dragState.value != letter) {
        dragState.value = letter
        onProgress.invoke(letter)
    }
}

/**
 * The settings tab: theme (OptionList), notifications, cache size and clearing, version and the
 * update check, the last crash report and log out. The dialogs it raises are VersionInfoLambda,
 * ReportDialogLambda and the ChatRowContent confirmations.
 */
fun SettingsScreen(viewModel: ChatViewModel, composer: h0.o_2, changed: Int) {
    composer.S(1379410458)
    val colors = palette(composer)
    val confirmClear = rememberedState(composer, false)
    val confirmLogout = rememberedState(composer, false)
    val permissionGranted = rememberedState(composer, NotificationHelper.canPostNotifications(viewModel.app))
    val permissionLauncher = rememberedPermission(composer, ChatScreenLambda(viewModel, 2, permissionGranted))
    val clipboard = rememberedClipboard(composer)
    val showCrashReport = rememberedState(composer, false)
    launchedEffect(composer, viewModel) { viewModel.cacheSize.value = TotalCacheSize(viewModel, null).p(u6.k_2.a) as Long }
    column(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, 16.0f, 0.0f), composer, q.f_2(10.0f)) {
        ChatActionsContent(colors, 6).h(composer, 0)
        text("Тема", colors.textSecondary, composer, size = l5.b_2.v(13))
        OptionList(listOf(u6.e_2("system", "Как в системе"), u6.e_2("light", "Светлая"), u6.e_2("dark", "Тёмная")),
            viewModel.themeMode.value, true, remembered(composer, viewModel) { ChatViewModelHandler(viewModel, 6) }, composer, 0)
        val enabled = viewModel.notificationsEnabled.value
        IconTextRow(if (enabled) "Уведомления включены" else "Уведомления выключены", j7.a_2.B(), colors.textPrimary,
            NotificationPermissionAction(enabled, viewModel, permissionLauncher, permissionGranted), modifierBase, composer, 0)
        IconTextRow("Настройки уведомлений", l5.b_2.t(), colors.textPrimary, ViewModelActions(viewModel, 7), modifierBase, composer, 0)
        TitledText("Кэш", ChatUtils.formatFileSize(viewModel.cacheSize.value), composer, 0)
        IconTextRow("Очистить кэш", a.a_2.t(), colors.danger, SettingsStateUpdater(confirmClear, 11), modifierBase, composer, 0)
        TitledText("Версия", viewModel.app.packageManager.getPackageInfo(viewModel.app.packageName, 0).versionName ?: "", composer, 0)
        IconTextRow(if (viewModel.updateChecking.value) "Проверка…" else "Проверить обновления", h8.l_2.w(), colors.textPrimary,
            action { viewModel.viewModelScope.launch { latestVersionCheckTask(viewModel, false) } }, modifierBase, composer, 0)
        if (viewModel.lastCrash.value != null) {
            composer.R(-370425370)
            IconTextRow("Отчёт об ошибке", j7.a_2.y(), colors.danger, SettingsStateUpdater(showCrashReport, 11), modifierBase, composer, 0)
        } else {
            composer.R(-370419282)
        }
        composer.r(false)
        IconTextRow("Выйти", q2.e_2.r(), colors.danger, SettingsStateUpdater(confirmLogout, 11), modifierBase, composer, 0)
    }
    if (confirmClear.value == true) {
        composer.R(-370410326)
        ConfirmDialog(colors, "Очистить кэш", "Сохранённые чаты и картинки будут загружены заново.", SettingsStateUpdater(confirmClear, 12),
            ChatActionLambda(viewModel, confirmClear, 3), "Очистить", composer)
    } else {
        composer.R(-370401094)
    }
    composer.r(false)
    if (confirmLogout.value == true) {
        composer.R(-370396310)
        ConfirmDialog(colors, "Выйти", "Выйти из аккаунта на этом устройстве?", SettingsStateUpdater(confirmLogout, 12),
            ViewModelActions(viewModel, 8), "Выйти", composer)
    } else {
        composer.R(-370387206)
    }
    composer.r(false)
    val versionName = viewModel.appVersionName.value
    if (versionName.isNotEmpty()) {
        composer.R(-370381590)
        VersionInfoLambda(colors, action { viewModel.appVersionName.value = "" }, versionName, 0).invoke(composer, 0)
    } else {
        composer.R(-370374391)
    }
    composer.r(false)
    val log = viewModel.lastCrash.value
    if (log != null && showCrashReport.value == true) {
        composer.R(-370368278)
        val close = remembered(composer, viewModel) { action { showCrashReport.value = false; ViewModelActions(viewModel, 14).d() } }
        ReportDialogLambda(colors, close, clipboard, log, viewModel.app, 0).h(composer, 0)
    } else {
        composer.R(-370359222)
    }
    composer.r(false)
    restart(composer, ScreenContent(viewModel, changed, 2))
}

/** The profile tab (ScreenContent 1). */
fun ProfileScreen(viewModel: ChatViewModel, composer: h0.o_2, changed: Int) {
    composer.S(-1244069882)
    ProfilePage(viewModel, composer)
    restart(composer, ScreenContent(viewModel, changed, 1))
}

/**
 * The own profile: the "Профиль" title, the avatar (a tap picks a new one: ImagePickerAction 0,
 * UriPermissionHandler 0), the name, phone and username, and the fields to edit the name, username
 * and bio, saved through DialogConfirmAction kind 0 (ProfileUpdater).
 */
internal fun ProfilePage(viewModel: ChatViewModel, composer: h0.o_2) {
    val colors = palette(composer)
    val user = viewModel.currentUser
    val displayName = remembered(composer, user) { stateOf(user?.displayName ?: "") }
    val username = remembered(composer, user) { stateOf(user?.username ?: "") }
    val bio = remembered(composer, user) { stateOf(user?.bio ?: "") }
    val avatarPicker = rememberedLauncher(composer, UriPermissionHandler(viewModel, viewModel.app, 0))
    column(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, 16.0f, 0.0f), composer, q.f_2(10.0f)) {
        ChatActionsContent(colors, 3).h(composer, 0)
        row(modifierBase, composer) {
            box(clickable(modifierBase, remembered(composer, avatarPicker) { ImagePickerAction(avatarPicker, 0) }), composer) {
                Avatar(user?.displayName ?: "?", user?.avatarUrl, 72, null, composer, 384, 8)
            }
            spacer(composer, width = 12)
            column(q.r0_2.a(), composer) {
                text(user?.displayName ?: "", colors.textPrimary, composer, size = l5.b_2.v(20), weight = b2.l_2.j)
                text(user?.phone ?: "", colors.textSecondary, composer)
                val name = user?.username
                if (!name.isNullOrBlank()) text("@$name", colors.textSecondary, composer) else spacer(composer, height = 0)
            }
        }
        labeledField("Имя", StateUpdater(displayName, 15), displayName.value as String, modifierBase, composer, 0)
        labeledField("Имя пользователя", StateUpdater(username, 16), username.value as String, modifierBase, composer, 0)
        labeledField("О себе", StateUpdater(bio, 17), bio.value as String, modifierBase, composer, 0)
        PrimaryButton("Сохранить", action { DialogConfirmAction(viewModel, displayName, username, bio, 0).invoke() },
            androidx.compose.foundation.layout.c_2.a, (displayName.value as String).isNotBlank(), composer, 390, 0)
    }
}

// ---------------------------------------------------------------------------------------------
// Fields, buttons and rows the screens share
// ---------------------------------------------------------------------------------------------

/**
 * A text field: the value with its change handler, and the placeholder decoration (ChatContentLambda
 * kind 3) while the value is empty. The composer records the field's texts with the change handler.
 */
internal fun textField(value: String, onValueChange: g7.c_2, placeholder: String, modifier: t0.o_2?, singleLine: Boolean, maxLines: Int, composer: h0.o_2) {
    val colors = palette(composer)
    val field = androidx.compose.foundation.layout.a_2.g(
        androidx.compose.foundation.a_2.b(h8.d_2.l(modifier ?: modifierBase, u.e_2.b(14.0f)), colors.fieldBackground, z0.o_2.a), 14.0f, 10.0f)
    composer.scope(-1049520117, field, null, null, onValueChange, null)
    val inner = g7.e_2 { c, _ ->
        if (value.isNotEmpty()) (c as h0.o_2).text(value, null)
        u6.k_2.a
    }
    ChatContentLambda(value, placeholder, colors).g(inner, composer, 6)
    composer.r(false)
}

/** A rounded search field with its placeholder. */
fun SearchField(value: String, onValueChange: g7.c_2, placeholder: String, modifier: t0.o_2?, composer: h0.o_2, changed: Int) {
    composer.S(-1049520420)
    textField(value, onValueChange, placeholder, modifier, true, 1, composer)
}

/** A labelled form field; minLines above 1 makes it multi-line. */
fun FormTextField(value: String, onValueChange: g7.c_2, label: String, modifier: t0.o_2?, leading: Any?, isError: Boolean,
    minLines: Int, password: Boolean, keyboardOptions: Any?, keyboardActions: Any?, composer: h0.o_2, changed: Int, default: Int) {
    composer.S(1551823074)
    val colors = palette(composer)
    // The label belongs to the field: typing by it reaches the field's change handler.
    composer.scope(1551823075, modifier ?: modifierBase, null, null, onValueChange, null)
    text(label, if (isError) colors.danger else colors.textSecondary, composer, size = l5.b_2.v(12))
    textField(value, onValueChange, label, androidx.compose.foundation.layout.c_2.a, minLines <= 1, if (minLines > 1) minLines + 2 else 1, composer)
    composer.r(false)
}

/** The full-width main button on the brand colour; a disabled one is faded (AlphaLayerBlock) and does nothing. */
fun PrimaryButton(text: String, onClick: Function0<*>, modifier: t0.o_2?, enabled: Boolean, composer: h0.o_2, changed: Int, default: Int) {
    composer.S(-1200358316)
    val colors = palette(composer)
    val enabled = enabled || (default and 8) != 0 // bit 8: enabled left to its default (true)
    val shape = h8.d_2.l(androidx.compose.foundation.layout.c_2.c(modifier ?: modifierBase, 50.0f), u.e_2.b(14.0f))
    val button = if (enabled) clickable(shape, action { onClick.invoke() }) else shape
    box(androidx.compose.foundation.a_2.a(button, colors.brandGradient()), composer, t0.b_2.i) {
        text(text, if (enabled) colors.onBrand else z0.s_2.b(0.6f, colors.onBrand), composer, size = l5.b_2.v(16), weight = b2.l_2.i)
    }
}

/** The secondary button: the label on the field colour. */
fun ActionButton(text: String, onClick: g7.a_2, modifier: t0.o_2?, enabled: Boolean, composer: h0.o_2, changed: Int, default: Int) {
    composer.S(-1567411418)
    val colors = palette(composer)
    val enabled = enabled || (default and 8) != 0 // bit 8: enabled left to its default (true)
    val shape = h8.d_2.l(androidx.compose.foundation.layout.c_2.c(modifier ?: modifierBase, 44.0f), u.e_2.b(12.0f))
    box(androidx.compose.foundation.a_2.b(if (enabled) clickable(shape, onClick) else shape, colors.fieldBackground, z0.o_2.a), composer, t0.b_2.i) {
        text(text, if (enabled) colors.accent else colors.textTertiary, composer, weight = b2.l_2.i)
    }
    restart(composer, ChatComposableUpdater(text, onClick, modifier, enabled, changed, default))
}

/** The pin item's label in the message menu (PinToggleText's other mode). */
fun PinToggleLabel(pinned: Boolean, composer: h0.o_2, changed: Int) {
    PinToggleText(pinned).invoke(composer, changed)
}

/** A row of the chat info actions: icon and text in the given colour. */
fun ActionRow(text: String, icon: d1.f_2, color: Long, onClick: g7.a_2, modifier: t0.o_2?, composer: h0.o_2, changed: Int) {
    composer.S(-1839006126)
    row(androidx.compose.foundation.layout.a_2.g(clickable(modifier ?: modifierBase, onClick), 4.0f, 12.0f), composer) {
        icon(icon, null, color, composer, 22)
        spacer(composer, width = 14)
        text(text, color, composer, size = l5.b_2.v(15))
    }
}

/** Segments of (value, label) pairs; the selected one is highlighted, a tap selects another. */
fun SegmentedSelector(options: List<*>, selected: String, onSelect: g7.c_2, modifier: t0.o_2?, composer: h0.o_2, changed: Int, default: Int) {
    composer.S(-593271838)
    val colors = palette(composer)
    row(androidx.compose.foundation.a_2.b(h8.d_2.l(modifier ?: androidx.compose.foundation.layout.c_2.a, u.e_2.b(12.0f)), colors.fieldBackground, z0.o_2.a), composer) {
        for (option in options) {
            val pair = option as u6.e_2
            val value = pair.e as String
            val on = value == selected
            val segment = clickable(androidx.compose.foundation.layout.a_2.g(q.r0_2.a(), 8.0f, 8.0f), remembered(composer, onSelect, value) { action { onSelect.i(value) } })
            box(if (on) androidx.compose.foundation.a_2.b(segment, colors.surface, z0.o_2.a) else segment, composer, t0.b_2.i) {
                text(pair.f as String, if (on) colors.textPrimary else colors.textSecondary, composer, weight = if (on) b2.l_2.i else b2.l_2.g)
            }
        }
    }
}

/** The choice among (value, label) pairs of the settings (theme); a tap selects one. */
fun OptionList(options: List<*>, selected: String, enabled: Boolean, onSelect: g7.c_2, composer: h0.o_2, changed: Int) {
    composer.S(-1173536690)
    val colors = palette(composer)
    column(modifierBase, composer) {
        for (option in options) {
            val pair = option as u6.e_2
            val value = pair.e as String
            val label = (if (value == selected) "● " else "○ ") + pair.f
            val rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.a, 4.0f, 8.0f)
            text(label, if (enabled) colors.textPrimary else colors.textTertiary, composer,
                modifier = if (enabled) clickable(rowModifier, remembered(composer, onSelect, value) { action { onSelect.i(value) } }) else rowModifier)
        }
    }
    restart(composer, ListContent(options, selected, enabled, onSelect, changed))
}

/** A gap between sections with an optional divider line. */
fun SectionSpacer(modifier: t0.o_2?, height: Float, thickness: Float, composer: h0.o_2, changed: Int, default: Int) {
    composer.S(1911585590)
    val colors = palette(composer)
    column(modifier ?: modifierBase, composer) {
        q2.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifierBase, height))
        if (thickness > 0f) f0.n0_2.e(null, thickness, colors.divider, composer, 0, 2) else spacer(composer, height = 0)
    }
    restart(composer, ChatSectionSpacer(modifier ?: modifierBase, height, thickness, changed, default))
}

/** A user in a list: avatar, name, the subtitle (or @username) and an optional trailing mark. */
fun UserListItem(user: ValvozaUser, subtitle: String?, trailing: p0.a_2?, onClick: g7.a_2, composer: h0.o_2, changed: Int, default: Int) {
    composer.S(-1357906750)
    val colors = palette(composer)
    row(androidx.compose.foundation.layout.a_2.g(clickable(androidx.compose.foundation.layout.c_2.a, onClick), 16.0f, 8.0f), composer) {
        Avatar(user.displayName, user.avatarUrl, 44, null, composer, 384, 8)
        spacer(composer, width = 12)
        column(q.r0_2.a(), composer) {
            text(user.displayName, colors.textPrimary, composer, size = l5.b_2.v(15), weight = b2.l_2.i, maxLines = 1)
            val second = subtitle ?: user.username?.let { "@$it" }
            if (second != null) text(second, colors.textSecondary, composer, size = l5.b_2.v(13), maxLines = 1) else spacer(composer, height = 0)
        }
        if (trailing != null) {
            composer.R(1626201450)
            trailing.invoke(composer, 0)
        } else {
            composer.R(1626205003)
        }
        composer.r(false)
    }
}

/** ChatUserItem's selection mark. */
class VisibilityContent(private val selected: Boolean) : g7.e_2 {
    override fun h(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as h0.o_2
        val colors = palette(composer)
        text(if (selected) "✓" else "", colors.accent, composer, weight = b2.l_2.j)
        return u6.k_2.a
    }
}

/**
 * A chat member: avatar, name, role; for managers the role toggle (admin ↔ member) and the remove
 * button ("Удалить из чата", ChatActionsContent 8).
 */
fun MemberRow(user: ValvozaUser, role: String, isCurrent: Boolean, canManage: Boolean, allowToggle: Boolean, onRemove: g7.a_2,
    onToggleRole: g7.a_2, composer: h0.o_2, changed: Int) {
    composer.S(-2142311934)
    val colors = palette(composer)
    val roleLabel = when (role) {
        "owner" -> "владелец"
        "admin" -> "администратор"
        else -> "участник"
    }
    row(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.a, 0.0f, 6.0f), composer) {
        Avatar(user.displayName, user.avatarUrl, 36, null, composer, 384, 8)
        spacer(composer, width = 10)
        column(q.r0_2.a(), composer) {
            text(if (isCurrent) "${user.displayName} (вы)" else user.displayName, colors.textPrimary, composer, maxLines = 1)
            text(roleLabel, colors.textSecondary, composer, size = l5.b_2.v(12),
                modifier = if (allowToggle) clickable(modifierBase, onToggleRole) else null)
        }
        if (canManage) {
            composer.R(-1183315882)
            f0.n0_2.f(onRemove, null, false, null, null, p0.f_2.b(composer, -1183311113, ChatActionsContent(colors, 8)), composer, 196608, 30)
        } else {
            composer.R(-1183305062)
        }
        composer.r(false)
    }
}

/** A caption over its value (the settings' cache size and version). */
fun TitledText(title: String, body: String, composer: h0.o_2, changed: Int) {
    composer.S(-1480519986)
    val colors = palette(composer)
    column(modifierBase, composer) {
        text(title, colors.textSecondary, composer, size = l5.b_2.v(12))
        text(body, colors.textPrimary, composer, size = l5.b_2.v(15))
    }
    restart(composer, TitledTextContent(changed, title, body))
}

/** A clickable settings row: icon and text in the given colour. */
fun IconTextRow(text: String, icon: androidx.compose.ui.graphics.vector.ImageVector, color: Long, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier,
    composer: h0.o_2, changed: Int) {
    composer.S(1118924946)
    row(androidx.compose.foundation.layout.a_2.g(clickable(androidx.compose.ui.Modifier.keep(modifier).f(androidx.compose.foundation.layout.c_2.a), action { onClick.invoke() }), 0.0f, 10.0f), composer) {
        icon(icon, null, color, composer, 22)
        spacer(composer, width = 14)
        text(text, color, composer, size = l5.b_2.v(15))
    }
    restart(composer, ComposeBlockLambda(text, icon, color, onClick, modifier, changed))
}

/** A button with an optional drawable icon and custom content after the text. */
fun actionButton(text: String, iconRes: Int?, enabled: Boolean, onClick: Function0<*>, content: Function4<*, *, *, *, *>?,
    composerArg: compose.Composer, changed: Int) {
    val composer = composerArg as h0.o_2
    composer.S(-1860190062)
    ActionButton(text, action { onClick.invoke() }, androidx.compose.foundation.layout.c_2.a, enabled, composer, 6, 0)
    restart(composer, ComposeButtonHost(text, iconRes, enabled, onClick, content, changed))
}

/** A labelled one-line field: the label, then the value with its change handler. */
fun labeledField(label: String, onValueChange: Function1<*, *>, value: String, modifier: ui.Modifier, composerArg: compose.Composer, changed: Int) {
    val composer = composerArg as h0.o_2
    composer.S(2035071578)
    val onChange = onValueChange as? g7.c_2 ?: setter { (onValueChange as Function1<Any?, Any?>).invoke(it) }
    FormTextField(value, onChange, label, androidx.compose.ui.Modifier.keep(modifier), null, false, 1, false, null, null, composer, 0, 0)
    restart(composer, DispatchingComposableAction(label, onValueChange, value, modifier, changed))
}

/** A caption with a faded hint under it. */
fun LabeledField(label: String, hint: String, alpha: Float, modifier: t0.o_2?, composer: h0.o_2, changed: Int, default: Int) {
    composer.S(-1915126614)
    val colors = palette(composer)
    column(modifier ?: modifierBase, composer) {
        text(label, colors.textPrimary, composer)
        text(hint, z0.s_2.b(alpha, colors.textSecondary), composer, size = l5.b_2.v(12))
    }
    restart(composer, LabeledFieldContent(label, hint, alpha, modifier ?: modifierBase, changed, default))
}

/** A user with a title; the row opens them, the title is the first action. */
fun userItem(user: ValvozaUser, title: String, onAction: Function2<*, *, *>, onClick: Function0<*>,
    composerArg: compose.Composer, changed: Int, default: Int) {
    val composer = composerArg as h0.o_2
    composer.S(-1229466938)
    UserListItem(user, title, null, action { onClick.invoke() }, composer, 0, 0)
    restart(composer, DispatchingComposableAction(user, title, onAction, onClick, changed, default))
}

/** A message with its chat title and a text line; a tap runs onClick. */
fun messageItem(message: ValvozaMessage, title: String, line: String, onClick: Function0<*>, composerArg: compose.Composer, changed: Int) {
    val composer = composerArg as h0.o_2
    composer.S(-1229450874)
    SearchResultItem(message, title, line, action { onClick.invoke() }, composer, 0)
    restart(composer, DispatchingComposableAction(message, title, line, onClick, changed))
}

/** An icon, a caption and a value in one row. */
fun InfoRow(icon: d1.f_2, label: String, value: String, composer: h0.o_2, changed: Int) {
    composer.S(-1614532826)
    val colors = palette(composer)
    row(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.a, 0.0f, 8.0f), composer) {
        icon(icon, null, colors.textSecondary, composer, 20)
        spacer(composer, width = 12)
        column(modifierBase, composer) {
            text(value, colors.textPrimary, composer)
            text(label, colors.textSecondary, composer, size = l5.b_2.v(12))
        }
    }
    restart(composer, ComposeContentLambda(icon, label, value, changed, 1))
}

/** A panel of the chats under a label, in the given list state; a tap hands the chat's id on. */
fun ChatListPanel(viewModel: ChatViewModel, height: Float, label: String, onSelect: g7.c_2, listState: r.y_2, onShow: g7.a_2,
    onHide: g7.a_2, composer: h0.o_2, changed: Int) {
    composer.S(-1416301002)
    val colors = palette(composer)
    column(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, height), composer) {
        text(label, colors.textSecondary, composer, size = l5.b_2.v(13))
        val chats = remembered(composer, viewModel) { h0.q_2.x(ViewModelActions(viewModel, 10)) }
        r.i_2.a(6, 254, remembered(composer, onSelect, colors) { ActionHandler(chats, onSelect, colors, 3) }, composer, listState, null, null, null, null,
            androidx.compose.foundation.layout.c_2.c, false)
    }
    restart(composer, ButtonContent(viewModel, height, label, onSelect, listState, onShow, onHide, changed))
}

// ---------------------------------------------------------------------------------------------
// Holders the screens create: list states, result launchers, the clipboard, a coroutine scope
// ---------------------------------------------------------------------------------------------

internal fun rememberedListState(composer: h0.o_2): r.y_2 = remembered(composer) { r.y_2(0, 0) }

/** An activity-result launcher handing its result to onResult (a picker's Uri, a permission's Boolean). */
internal fun rememberedLauncher(composer: h0.o_2, onResult: Function1<*, *>): d.m_2 =
    d.m_2.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.OpenDocument(), onResult, composer, 0)

/** A launcher asking for a runtime permission, handing on whether it was granted. */
internal fun rememberedPermission(composer: h0.o_2, onResult: Function1<*, *>): d.m_2 =
    d.m_2.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), onResult, composer, 0)

internal fun rememberedClipboard(composer: h0.o_2): p1.z0_2 =
    composer.k(androidx.compose.ui.platform.CompositionLocalsKt.LocalClipboardManager) as p1.z0_2

internal fun localContext(composer: h0.o_2): android.content.Context =
    composer.k(androidx.compose.ui.platform.CompositionLocalsKt.LocalContext) as android.content.Context

internal fun rememberedScope(composer: h0.o_2): v7.e_2 = remembered(composer) { v7.e_2(kotlinx.coroutines.Dispatchers.Main) }

/** The receiver of the column-scoped contents (sheets, menus). */
internal val columnScope: q.t_2 get() = q.t_2.INSTANCE

// ---------------------------------------------------------------------------------------------
// ChatScreens, ChatWidgets, ChatUi, SectionScreens, MessageMenuItems: the names other files call
// ---------------------------------------------------------------------------------------------

/** The overlays and small pieces the decompiled lambdas call as ChatScreens.X. */
object ChatScreens {
    /** Read once by StartDirectChatAction. */
    @JvmField val users: List<ValvozaUser> = emptyList()

    /** A bottom sheet: the body on the surface, then a close button. */
    @JvmStatic
    fun Sheet(onDismiss: g7.a_2, composer: h0.o_2, body: (h0.o_2) -> Unit) {
        val colors = palette(composer)
        f0.i4_2.a(androidx.compose.foundation.layout.c_2.a, u.e_2.b(22.0f), colors.surface, 0L, 0.0f, 0.0f,
            content(composer, 1452188745) { c ->
                column(modifierBase, c) {
                    body(c)
                    f0.n0_2.l(onDismiss, null, false, null, null, null, null,
                        content(c, 1452196328) { text("Закрыть", colors.accent, it) }, c, 805306368, 510)
                }
            }, composer, 12582918, 120)
    }

    /** The chat info sheet (the title of the open chat opens it). */
    @JvmStatic
    fun ChatInfoSheet(viewModel: ChatViewModel, onDismiss: g7.a_2, composer: h0.o_2, changed: Int) {
        composer.S(-1300719142)
        Sheet(onDismiss, composer) { c -> ChatInfoContent(viewModel, onDismiss, c) }
        restart(composer, ChatOverlayLambda(viewModel, onDismiss, changed, 1))
    }

    /** The new-chat sheet (NewChatSheetContent): type, name, users; it closes once the chat is made. */
    @JvmStatic
    fun NewChatSheet(viewModel: ChatViewModel, onDismiss: g7.a_2, composer: h0.o_2, changed: Int) {
        composer.S(-1187043158)
        val colors = palette(composer)
        val selected = remembered(composer) { r0.r_2.of(androidx.compose.runtime.mutableStateListOf<String>()) }
        val chatType = remembered(composer) { stateOf("direct") }
        val name = remembered(composer) { routeState(0) }
        val description = remembered(composer) { routeState(0) }
        val query = remembered(composer) { routeState(0) }
        val text = query.value as String
        launchedEffect(composer, text) {
            delay(250)
            searchUsers(viewModel, text.trim())
        }
        val body = NewChatSheetContent(colors, viewModel, onDismiss, selected, chatType, name, description, query)
        Sheet(onDismiss, composer) { c -> body.g(columnScope, c, 0) }
        restart(composer, ChatOverlayLambda(viewModel, onDismiss, changed, 2))
    }

    /** The update dialog (UpdateSheetAndPinnedBarContent kind 0): the release, "Обновить" and "Позже". */
    @JvmStatic
    fun UpdateDialog(viewModel: ChatViewModel, onDismiss: g7.a_2, composer: h0.o_2, changed: Int) {
        composer.S(-1658012038)
        val release = viewModel.latestRelease.value
        if (release != null) {
            composer.R(-1658007413)
            UpdateSheetAndPinnedBarContent(palette(composer), release, viewModel.updating.value == true, viewModel, 0).h(composer, 0)
        } else {
            composer.R(-1658001880)
        }
        composer.r(false)
        restart(composer, ChatOverlayLambda(viewModel, onDismiss, changed, 0))
    }

    /** The same dialog, with the callbacks of its report variant. */
    @JvmStatic
    fun UpdateDialog(viewModel: ChatViewModel, onClose: g7.a_2, action: g7.a_2, onFirst: g7.c_2, onSecond: g7.c_2, composer: h0.o_2, changed: Int) {
        composer.S(-1657984950)
        UpdateDialog(viewModel, onClose, composer, 0)
        restart(composer, ReportDialogLambda(viewModel, onClose, action, onFirst, onSecond, 2))
    }

    /** The dialogs' full-width button. */
    @JvmStatic
    fun DialogButton(text: String, onClick: g7.a_2, modifier: t0.o_2?, enabled: Boolean, composer: h0.o_2, changed: Int, default: Int) =
        ActionButton(text, onClick, modifier, enabled, composer, changed, default)

    @JvmStatic
    fun Avatar(name: String, url: String?, size: Int, modifier: t0.o_2?, composer: h0.o_2, changed: Int, default: Int) =
        app.chat.Avatar(name, url, size, modifier, composer, changed, default)

    @JvmStatic
    fun SearchField(value: String, onValueChange: g7.c_2, placeholder: String, modifier: t0.o_2?, composer: h0.o_2, changed: Int) =
        app.chat.SearchField(value, onValueChange, placeholder, modifier, composer, changed)

    /** The round new-chat button (ChatDialogButtonsLambda's default kind, HeaderAndSectionContent kind 1). */
    @JvmStatic
    fun ActionButton(onClick: g7.a_2, modifier: t0.o_2?, composer: h0.o_2, changed: Int) {
        composer.S(-929853638)
        val colors = palette(composer)
        val button = androidx.compose.foundation.a_2.a(clickable(h8.d_2.l(androidx.compose.foundation.layout.c_2.h(modifier ?: modifierBase, 56.0f), u.e_2.a), onClick),
            colors.brandGradient())
        box(button, composer, t0.b_2.i) { icon(j7.a_2.y(), "Новый чат", colors.onBrand, composer, 24) }
        restart(composer, HeaderAndSectionContent(onClick, 1, modifier))
    }

    /** A chat's avatar and title; a tap runs onClick. */
    @JvmStatic
    fun ChatHeader(chat: ValvozaChat?, onClick: g7.a_2, composer: h0.o_2, changed: Int) {
        composer.S(1012334946)
        val colors = palette(composer)
        row(androidx.compose.foundation.layout.a_2.g(clickable(androidx.compose.foundation.layout.c_2.a, onClick), 0.0f, 6.0f), composer) {
            app.chat.Avatar(chat?.title ?: "Чат", chat?.photo, 40, null, composer, 384, 8)
            spacer(composer, width = 12)
            text(chat?.title ?: "Чат", colors.textPrimary, composer, size = l5.b_2.v(16), weight = b2.l_2.i, maxLines = 1)
        }
        restart(composer, HeaderAndSectionContent(chat, 2, onClick))
    }

    /** A user row (ParticipantItemLambda). */
    @JvmStatic
    fun UserRow(user: ValvozaUser, subtitle: String?, trailing: p0.a_2?, onClick: g7.a_2, composer: h0.o_2, changed: Int, default: Int) =
        UserListItem(user, subtitle, trailing, onClick, composer, changed, default)

    /** Users one under another; a tap hands the user on. */
    @JvmStatic
    fun UserList(users: List<*>, spacing: Float, onSelect: g7.c_2, composer: h0.o_2, changed: Int) {
        composer.S(-1436012054)
        column(modifierBase, composer, q.f_2(spacing)) {
            for (user in users) {
                user as ValvozaUser
                UserListItem(user, null, null, remembered(composer, onSelect, user) { action { onSelect.i(user) } }, composer, 0, 2)
            }
        }
        restart(composer, UserListLambda(users, spacing, onSelect, changed))
    }

    /** The connection spinner shown while connecting. */
    @JvmStatic
    fun IndicatorContent(changed: Int, composer: h0.o_2) {
        f0.e3_2.a(androidx.compose.foundation.layout.c_2.h(modifierBase, 18.0f), palette(composer).accent, 2.0f, 0L, 0, composer, 6, 28)
    }

    /** The offline notice shown while the socket is down. */
    @JvmStatic
    fun NoticeContent(modifier: t0.o_2?, composer: h0.o_2, changed: Int) {
        val colors = palette(composer)
        text("Нет соединения", colors.textSecondary, composer, size = l5.b_2.v(12), modifier = modifier)
    }
}

/** The pieces the chat/ sheets call as ChatWidgets.X (the same widgets under their names there). */
object ChatWidgets {
    @JvmStatic
    fun LabeledTextField(value: String, onValueChange: g7.c_2, label: String, modifier: t0.o_2?, leading: Any?, isError: Boolean, minLines: Int,
        password: Boolean, keyboardOptions: Any?, keyboardActions: Any?, composer: h0.o_2, changed: Int, default: Int) =
        FormTextField(value, onValueChange, label, modifier, leading, isError, minLines, password, keyboardOptions, keyboardActions, composer, changed, default)

    @JvmStatic
    fun PrimaryButton(text: String, onClick: Function0<*>, modifier: t0.o_2?, enabled: Boolean, composer: h0.o_2, changed: Int, default: Int) =
        app.chat.PrimaryButton(text, onClick, modifier, enabled, composer, changed, default)

    @JvmStatic
    fun UserAvatar(name: String, url: String?, size: Int, modifier: t0.o_2?, composer: h0.o_2, changed: Int, default: Int) =
        app.chat.Avatar(name, url, size, modifier, composer, changed, default)

    @JvmStatic
    fun SearchField(value: String, onValueChange: g7.c_2, placeholder: String, modifier: t0.o_2?, composer: h0.o_2, changed: Int) =
        app.chat.SearchField(value, onValueChange, placeholder, modifier, composer, changed)

    /** A profile row: icon, the value and its caption. */
    @JvmStatic
    fun ActionItem(icon: d1.f_2, title: String, subtitle: String, composer: h0.o_2, changed: Int) =
        InfoRow(icon, subtitle, title, composer, changed)

    /** A divider inset from the start and the end. */
    @JvmStatic
    fun InsetDivider(modifier: t0.o_2?, start: Float, end: Float, composer: h0.o_2, changed: Int) {
        composer.S(-1792826586)
        f0.n0_2.e(androidx.compose.foundation.layout.a_2.j(modifier ?: modifierBase, start, 0.0f, end, 0.0f, 10), 0.5f, palette(composer).divider, composer, 48, 0)
        restart(composer, chat.InsetDividerRecompose(modifier ?: modifierBase, start, end, changed))
    }
}

/** The names SettingsStateUpdater and LabeledFieldContent call as ChatUi.X. */
object ChatUi {
    @JvmField val items: List<Any?> = app.chat.items

    @JvmStatic
    fun setFlag(state: h0.w0_2, value: Boolean) = setBooleanState(state, value)

    @JvmStatic
    fun LabeledField(label: String, hint: String, alpha: Float, modifier: t0.o_2?, composer: h0.o_2, changed: Int, default: Int) =
        app.chat.LabeledField(label, hint, alpha, modifier, composer, changed, default)
}

/** A titled group of settings rows, and the theme's shapes and typography for HeaderAndSectionContent. */
object SectionScreens {
    @JvmField val shapes: f0.h3_2 = AppTheme.shapes
    @JvmField val typography: f0.r5 = AppTheme.typography

    @JvmStatic
    fun Section(title: String, content: p0.a_2, composer: h0.o_2, changed: Int) {
        composer.S(-1119398118)
        val colors = palette(composer)
        column(androidx.compose.foundation.layout.c_2.a, composer, q.f_2(6.0f)) {
            text(title, colors.textSecondary, composer, size = l5.b_2.v(13), weight = b2.l_2.i)
            content.invoke(composer, 0)
        }
        restart(composer, HeaderAndSectionContent(0, 4, title, content))
    }
}

/** ReactionMenu's item labels and icons. */
object MessageMenuItems {
    @JvmField val replyLabel: p0.a_2 = label("Ответить")
    @JvmField val forwardLabel: p0.a_2 = label("Переслать")
    @JvmField val copyLabel: p0.a_2 = label("Копировать")
    @JvmField val editLabel: p0.a_2 = label("Изменить")
    @JvmField val replyIcon: p0.a_2 = menuIcon { q2.e_2.s() }
    @JvmField val forwardIcon: p0.a_2 = menuIcon { h8.d_2.L() }
    @JvmField val copyIcon: p0.a_2 = menuIcon { l5.b_2.q() }
    @JvmField val pinIcon: p0.a_2 = menuIcon { h8.d_2.N() }
    @JvmField val editIcon: p0.a_2 = menuIcon { j7.a_2.y() }

    private fun label(value: String) = p0.a_2(value.hashCode(), g7.e_2 { c, _ ->
        val composer = c as h0.o_2
        text(value, palette(composer).textPrimary, composer)
        u6.k_2.a
    }, false)

    private fun menuIcon(vector: () -> d1.f_2) = p0.a_2(vector.hashCode(), g7.e_2 { c, _ ->
        val composer = c as h0.o_2
        icon(vector(), null, palette(composer).textSecondary, composer)
        u6.k_2.a
    }, false)
}
