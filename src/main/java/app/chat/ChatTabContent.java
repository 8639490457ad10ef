/*
 * Builds the body of an AnimatedContent block for the chat area, with one of two layouts chosen by
 * the Boolean second argument of k. When it is true, a full-size column holds ChatTopBar, an
 * optional PinnedMessageBar, and a box in which MessageList and MessageInputBar are stacked. When
 * it is false, a full-size box holds an inner box carrying a HazeNodeElement, in which pages keyed
 * on the selected tab string animate, followed by MainTabBar. The enclosing screen builds the
 * constructor's fields once, and k hands them to cached callbacks and child composables. Both
 * branches return u6.k_2.a.
 */
package app.chat;

import androidx.compose.foundation.layout.FillElement;

import dev.chrisbanes.haze.HazeNodeElement;

import java.util.WeakHashMap;

import su.valvoza.android.ValvozaMessage;
import su.valvoza.android.ValvozaUser;

/**
 * None of the fields are reassigned after construction. k only reads them or captures them in
 * callbacks, so every recomposition of this object works on the same state holders.
 */
public final class ChatTabContent implements g7.g_2 {
    public final ValvozaColors theme;
    public final ChatViewModel viewModel;
    public final h0.w0_2 draftText;
    public final h0.w0_2 searchText;
    public final d.m_2 attachPicker;
    public final h0.w0_2 nameText;
    public final h0.w0_2 selectedTab;
    public final h0.w0_2 searchQuery;
    public final r.y_2 listState;
    public final h0.w0_2 filterText;
    public final r.y_2 scrollState;

    public ChatTabContent(ValvozaColors theme, ChatViewModel viewModel, h0.w0_2 draftText, h0.w0_2 searchText,
            d.m_2 attachPicker, h0.w0_2 nameText, h0.w0_2 selectedTab, h0.w0_2 searchQuery, r.y_2 listState,
            h0.w0_2 filterText, r.y_2 scrollState) {
        this.theme = theme;
        this.viewModel = viewModel;
        this.draftText = draftText;
        this.searchText = searchText;
        this.attachPicker = attachPicker;
        this.nameText = nameText;
        this.selectedTab = selectedTab;
        this.searchQuery = searchQuery;
        this.listState = listState;
        this.filterText = filterText;
        this.scrollState = scrollState;
    }

    @Override // g7.g_2
    public final Object k(Object scopeArg, Object showChatArg, Object composerArg, Object changedArg) {
        // The four untyped arguments are cast in place. A second argument that is not a Boolean,
        // or is null, fails the cast or the unboxing before any UI is emitted.
        l.l_2 $this$AnimatedContent = (l.l_2) scopeArg;
        boolean showReplyPanel = (Boolean) showChatArg;
        h0.o_2 $composer = (h0.o_2) composerArg;
        Integer changedFlags = (Integer) changedArg;
        t0.g_2 entryAlignment = t0.b_2.k;
        t0.g_2 contentAlignment = t0.b_2.e;
        Integer zero = 0;
        // Throws if the scope argument is null, before anything is read from the composer.
        h7.j_2.e($this$AnimatedContent, "$this$AnimatedContent");
        t0.l_2 modifier = t0.l_2.a;
        ChatViewModel viewModel = this.viewModel;
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        // Each cached slot below is compared with this marker. If the slot equals it, nothing has
        // been stored yet, so the callback is built and passed to d0.
        h0.r0_2 empty = h0.k_2.a;
        // Both branches call R with their own key and end with r(false), so the composer sees a
        // different group for each layout.
        if (showReplyPanel) {
            // Chat screen: header, pinned message, message list and input bar
            $composer.R(-526060189);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            $composer.R(-483455358);
            m1.f0_2 columnPolicy = q.s_2.a(q.i_2.c, t0.b_2.p, $composer);
            $composer.R(-1323940314);
            int compositeKeyHash = $composer.P;
            h0.h1_2 parentContext = $composer.n();
            o1.j_2.c.getClass();
            o1.n_2 nodeConstructor = o1.i_2.b;
            p0.a_2 columnContent = m1.s0_2.h(fillMaxSize);
            $composer.U();
            // When O is true a node is made with nodeConstructor, and otherwise g0() runs. After
            // that the measure policy, the composition locals and the key hash are set, in that
            // order, for every layout node in this method.
            if ($composer.O) {
                $composer.m(nodeConstructor);
            } else {
                $composer.g0();
            }
            o1.h_2 setMeasurePolicy = o1.i_2.e;
            h0.q_2.L(setMeasurePolicy, $composer, columnPolicy);
            o1.h_2 setCompositionLocals = o1.i_2.d;
            h0.q_2.L(setCompositionLocals, $composer, parentContext);
            o1.h_2 setCompositeKeyHash = o1.i_2.f;
            // The key hash is written only when O is true or when H returns something other than
            // compositeKeyHash, so an unchanged hash causes no write.
            if ($composer.O || !h7.j_2.a($composer.H(), compositeKeyHash)) {
                a5.a_2.r(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            a5.a_2.t($composer, columnContent, $composer, zero, 2058660585);
            $composer.R(5004770);
            // The action is keyed on viewModel. A new ViewModelActions(viewModel, 15) replaces the
            // cached one only when h(viewModel) reports a change or the slot is empty, so
            // ChatTopBar keeps getting the same instance across recompositions.
            boolean viewModelChanged = $composer.h(viewModel);
            Object cachedBack = $composer.H();
            if (viewModelChanged || cachedBack == empty) {
                cachedBack = new ViewModelActions(viewModel, 15);
                $composer.d0(cachedBack);
            }
            g7.a_2 function0 = (g7.a_2) cachedBack;
            $composer.r(false);
            $composer.R(-1633490746);
            boolean viewModelChanged2 = $composer.h(viewModel);
            Object cachedAction = $composer.H();
            if (viewModelChanged2 || cachedAction == empty) {
                // draftText is captured only when the action is rebuilt. The action is keyed on
                // viewModel alone, not on draftText.
                h0.w0_2 draftText = this.draftText;
                cachedAction = new ChatActionLambda(viewModel, draftText, 4);
                $composer.d0(cachedAction);
            }
            g7.a_2 onTitleClick = (g7.a_2) cachedAction;
            // This updater has no key check: it is built once, when the slot is empty, and wraps
            // the searchText field for the lifetime of this composition.
            Object cachedSearchUpdater = a5.a_2.g(5004770, $composer, false);
            h0.w0_2 searchText = this.searchText;
            if (cachedSearchUpdater == empty) {
                cachedSearchUpdater = new StateUpdater(searchText, 10);
                $composer.d0(cachedSearchUpdater);
            }
            g7.c_2 onSearchChange = (g7.c_2) cachedSearchUpdater;
            $composer.r(false);
            $composer.R(5004770);
            boolean viewModelChanged3 = $composer.h(viewModel);
            Object cachedHandler = $composer.H();
            if (viewModelChanged3 || cachedHandler == empty) {
                cachedHandler = new ChatViewModelHandler(viewModel, 11);
                $composer.d0(cachedHandler);
            }
            g7.c_2 viewModelHandler = (g7.c_2) cachedHandler;
            $composer.r(false);
            ChatComposablesKt.ChatTopBar(viewModel, function0, onTitleClick, onSearchChange, viewModelHandler, $composer,
                    3080);
            // The pinned message is re-read on every pass. Both outcomes call R with neighbouring
            // keys and close with r(false), so the call sequence stays paired whichever way the
            // null check goes.
            ValvozaMessage valvozaMessage = viewModel.getPinnedMessage();
            if (valvozaMessage == null) {
                $composer.R(-1889823677);
                $composer.r(false);
            } else {
                $composer.R(-1889823676);
                // canManage is read fresh on every pass, while the action passed with it
                // (ViewModelActions with 17) is rebuilt only when viewModel changes.
                boolean canManage = viewModel.canManageChat();
                $composer.R(5004770);
                boolean viewModelChanged4 = $composer.h(viewModel);
                Object cachedPinnedAction = $composer.H();
                if (viewModelChanged4 || cachedPinnedAction == empty) {
                    cachedPinnedAction = new ViewModelActions(viewModel, 17);
                    $composer.d0(cachedPinnedAction);
                }
                g7.a_2 onUnpin = (g7.a_2) cachedPinnedAction;
                $composer.r(false);
                ChatComposablesKt.PinnedMessageBar(valvozaMessage, canManage, onUnpin, $composer,
                        0);
                $composer.r(false);
            }
            t0.o_2 weightModifier = q.t_2.a(androidx.compose.foundation.layout.c_2.a);
            $composer.R(733328855);
            // The message-area box aligns its children with contentAlignment and goes through the
            // same node and key-hash steps as the column above it.
            m1.f0_2 boxMeasurePolicy = q.o_2.c(contentAlignment, false, $composer);
            $composer.R(-1323940314);
            int boxKeyHash = $composer.P;
            h0.h1_2 parentContext2 = $composer.n();
            p0.a_2 boxContent = m1.s0_2.h(weightModifier);
            $composer.U();
            if ($composer.O) {
                $composer.m(nodeConstructor);
            } else {
                $composer.g0();
            }
            h0.q_2.L(setMeasurePolicy, $composer, boxMeasurePolicy);
            h0.q_2.L(setCompositionLocals, $composer, parentContext2);
            if ($composer.O || !h7.j_2.a($composer.H(), boxKeyHash)) {
                a5.a_2.r(boxKeyHash, $composer, boxKeyHash, setCompositeKeyHash);
            }
            a5.a_2.t($composer, boxContent, $composer, zero, 2058660585);
            // bottomInset feeds the list spacing below. For example, an inset of 20 gives 96 when
            // neither a reply nor an edit is set, and 152 when either one is set.
            float bottomInset = ChatComposablesKt.bottomInset($composer);
            // Larger bottom padding while a reply or edit panel is shown above the input bar
            float networkBannerHeight = (viewModel.getReplyTo() == null
                    && viewModel.getEditMessage() == null ? 76 : 132) + bottomInset;
            $composer.R(5004770);
            // This updater also wraps searchText but is a separate instance (built with 11) from
            // the one given to the top bar (built with 10). Both are built only once.
            Object cachedSearchUpdater2 = $composer.H();
            if (cachedSearchUpdater2 == empty) {
                cachedSearchUpdater2 = new StateUpdater(searchText, 11);
                $composer.d0(cachedSearchUpdater2);
            }
            g7.c_2 c_2Var3 = (g7.c_2) cachedSearchUpdater2;
            Object cachedNameUpdater = a5.a_2.g(5004770, $composer, false);
            if (cachedNameUpdater == empty) {
                h0.w0_2 nameText = this.nameText;
                cachedNameUpdater = new StateUpdater(nameText, 12);
                $composer.d0(cachedNameUpdater);
            }
            g7.c_2 onNameChange = (g7.c_2) cachedNameUpdater;
            $composer.r(false);
            // MessageList gets the computed bottom value and the updaters wrapping searchText and
            // nameText.
            ChatComposablesKt.MessageList(viewModel, networkBannerHeight, c_2Var3, onNameChange, $composer, 3464);
            $composer.R(5004770);
            // The image-picker action is rebuilt when the attachPicker check reports a change, so it
            // never acts on a stale sheet state.
            d.m_2 attachPicker = this.attachPicker;
            boolean attachPickerChanged = $composer.h(attachPicker);
            Object cachedPicker = $composer.H();
            if (attachPickerChanged || cachedPicker == empty) {
                cachedPicker = new ImagePickerAction(attachPicker, 2);
                $composer.d0(cachedPicker);
            }
            g7.a_2 onAttach = (g7.a_2) cachedPicker;
            $composer.r(false);
            // MessageInputBar is emitted after MessageList in the same box and is positioned with
            // entryAlignment through boxScope.a.
            ChatComposablesKt.MessageInputBar(viewModel, onAttach, boxScope.a(modifier, entryAlignment), $composer, 8);
            // Two a5.a_2.u calls and the final r(false) end the chat branch. They pair with the
            // box and column set up above and must stay in this order.
            a5.a_2.u($composer, false, true, false, false);
            a5.a_2.u($composer, false, true, false, false);
            $composer.r(false);
        } else {
            // Tab screen with a blurred bottom tab bar
            $composer.R(-524502749);
            // Density is read from the composer so that the status-bar inset can be converted
            // below.
            i2.b_2 density = (i2.b_2) $composer.k(p1.d1_2.e);
            $composer.R(-1540941482);
            $composer.R(1596175702);
            WeakHashMap insetsCache = q.x0_2.u;
            q.a_2 insets = q.b_2.e($composer).e;
            $composer.r(false);
            float statusBarHeight = density.o0(insets.e().d);
            $composer.r(false);
            // The tab pages receive 84 plus the converted inset. For example, a statusBarHeight of
            // 24 gives a height of 108.
            float height = 84 + statusBarHeight;
            $composer.R(1849434622);
            // The haze state is built once and never rebuilt. The same instance goes to the
            // HazeNodeElement and to MainTabBar, so the two share it.
            Object cachedHazeState = $composer.H();
            if (cachedHazeState == empty) {
                cachedHazeState = new s6.h_2();
                $composer.d0(cachedHazeState);
            }
            s6.h_2 tabHazeState = (s6.h_2) cachedHazeState;
            $composer.r(false);
            $composer.R(5004770);
            ValvozaColors theme = this.theme;
            // The style is keyed on theme through f(theme), so switching themes rebuilds it. The
            // tint comes from surfaceElevated, with 0.55 for dark themes and 0.7 for light ones.
            boolean themeChanged = $composer.f(theme);
            Object cachedHazeStyle = $composer.H();
            if (themeChanged || cachedHazeStyle == empty) {
                Object defaultHazeStyle = s6.i_2.d;
                long surface = theme.surfaceElevated;
                long alpha2 = z0.s_2.b(theme.isDark ? 0.55F : 0.7F, surface);
                cachedHazeStyle = new s6.i_2(alpha2, 26, 4);
                $composer.d0(cachedHazeStyle);
            }
            s6.i_2 tabHazeStyle = (s6.i_2) cachedHazeStyle;
            $composer.r(false);
            t0.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            $composer.R(733328855);
            m1.f0_2 boxMeasurePolicy = q.o_2.c(contentAlignment, false, $composer);
            $composer.R(-1323940314);
            int compositeKeyHash = $composer.P;
            h0.h1_2 parentContext = $composer.n();
            o1.j_2.c.getClass();
            o1.n_2 nodeConstructor = o1.i_2.b;
            // The outer box fills the screen and aligns its children with contentAlignment. It
            // holds both the hazed inner box and the tab bar.
            p0.a_2 boxContent = m1.s0_2.h(fillMaxSize);
            $composer.U();
            if ($composer.O) {
                $composer.m(nodeConstructor);
            } else {
                $composer.g0();
            }
            o1.h_2 setMeasurePolicy = o1.i_2.e;
            h0.q_2.L(setMeasurePolicy, $composer, boxMeasurePolicy);
            o1.h_2 setCompositionLocals = o1.i_2.d;
            h0.q_2.L(setCompositionLocals, $composer, parentContext);
            o1.h_2 setCompositeKeyHash = o1.i_2.f;
            if ($composer.O || !h7.j_2.a($composer.H(), compositeKeyHash)) {
                a5.a_2.r(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            a5.a_2.t($composer, boxContent, $composer, zero, 2058660585);
            // These checks throw if fillMaxSize, tabHazeState or tabHazeStyle is null, before the
            // HazeNodeElement is appended to fillMaxSize through f.
            h7.j_2.e(fillMaxSize, "<this>");
            h7.j_2.e(tabHazeState, "state");
            h7.j_2.e(tabHazeStyle, "style");
            t0.o_2 then = fillMaxSize.f(new HazeNodeElement(tabHazeState, tabHazeStyle));
            $composer.R(733328855);
            m1.f0_2 boxMeasurePolicy2 = q.o_2.c(contentAlignment, false, $composer);
            $composer.R(-1323940314);
            int compositeKeyHash2 = $composer.P;
            h0.h1_2 parentContext2 = $composer.n();
            // The inner box uses the hazed modifier and holds only the tab pages. The tab bar is
            // emitted later, outside it.
            p0.a_2 boxContent2 = m1.s0_2.h(then);
            $composer.U();
            if ($composer.O) {
                $composer.m(nodeConstructor);
            } else {
                $composer.g0();
            }
            h0.q_2.L(setMeasurePolicy, $composer, boxMeasurePolicy2);
            h0.q_2.L(setCompositionLocals, $composer, parentContext2);
            if ($composer.O || !h7.j_2.a($composer.H(), compositeKeyHash2)) {
                a5.a_2.r(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            a5.a_2.t($composer, boxContent2, $composer, zero, 2058660585);
            h0.w0_2 selectedTab = this.selectedTab;
            String str = (String) selectedTab.getValue();
            $composer.R(1849434622);
            Object cachedTransition = $composer.H();
            // The transition spec is created once and reused for every tab switch.
            if (cachedTransition == empty) {
                cachedTransition = new o7.k_2(16);
                $composer.d0(cachedTransition);
            }
            g7.c_2 transitionSpec = (g7.c_2) cachedTransition;
            $composer.r(false);
            h0.w0_2 searchQuery = this.searchQuery;
            r.y_2 listState = this.listState;
            h0.w0_2 filterText = this.filterText;
            r.y_2 scrollState = this.scrollState;
            // Pages are keyed on the selected tab string with the label "tab". Every page gets the
            // same height, the search, filter, list and scroll states, and selectedTab, so
            // switching tabs keeps those holders.
            a.a_2.a(str, null, transitionSpec, null, "tab", null,
                    p0.f_2.b($composer, 2087898581, new TabPagesContent(viewModel, height, searchQuery, listState,
                            selectedTab, filterText, scrollState)),
                    $composer, 1597824);
            a5.a_2.u($composer, false, true, false, false);
            $composer.R(1849434622);
            Object cachedUnread = $composer.H();
            if (cachedUnread == empty) {
                // The unread state is built once from ViewModelActions(viewModel, 16). Unlike the
                // viewModel callbacks above, it is not rebuilt when viewModel changes.
                cachedUnread = h0.q_2.x(new ViewModelActions(viewModel, 16));
                $composer.d0(cachedUnread);
            }
            h0.k2 unreadCount = (h0.k2) cachedUnread;
            $composer.r(false);
            String str2 = (String) selectedTab.getValue();
            // The count is read on every pass, so MainTabBar receives its current value as an int.
            int intValue = ((Number) unreadCount.getValue()).intValue();
            ValvozaUser currentUser = viewModel.getCurrentUser();
            $composer.R(5004770);
            // Keyed on selectedTab through f, so the updater given to MainTabBar is rebuilt if a
            // different state holder is passed in.
            boolean selectedTabChanged = $composer.f(selectedTab);
            Object cachedTabUpdater = $composer.H();
            if (selectedTabChanged || cachedTabUpdater == empty) {
                cachedTabUpdater = new StateUpdater(selectedTab, 9);
                $composer.d0(cachedTabUpdater);
            }
            g7.c_2 onTabSelected = (g7.c_2) cachedTabUpdater;
            $composer.r(false);
            // MainTabBar is emitted after the inner box within the outer box, placed with
            // entryAlignment, and shares tabHazeState with the HazeNodeElement.
            ChatComposablesKt.MainTabBar(str2, intValue, currentUser, tabHazeState, onTabSelected,
                    boxScope.a(modifier, entryAlignment), $composer, 3072);
            a5.a_2.u($composer, false, true, false, false);
            $composer.r(false);
        }
        // Both branches reach this return.
        return u6.k_2.a;
    }
}
