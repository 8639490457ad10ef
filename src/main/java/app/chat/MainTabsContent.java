/*
 * Draws a tab strip inside a BoxWithConstraints scope: first a tinted indicator that slides under
 * the tabs, then a row of four MainTabItem entries for chats, contacts, settings and profile. The
 * indicator's position comes from offsetState, read on each call. selectedTab decides which item
 * is marked selected, and badgeCount feeds only the chats badge. Clicks reach onTabSelected
 * through TabNavigation objects cached in the composer's slots.
 */
package app.chat;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import su.valvoza.android.ValvozaUser;

public final class MainTabsContent implements Function3 {
    public final ValvozaColors colors;
    public final State offsetState;
    public final int badgeCount;
    public final int selectedTab;
    public final g7.c_2 onTabSelected;
    public final ValvozaUser currentUser;

    public MainTabsContent(ValvozaColors colors, State offsetState, int badgeCount, int selectedTab, g7.c_2 onTabSelected, ValvozaUser currentUser) {
        this.colors = colors;
        this.offsetState = offsetState;
        this.badgeCount = badgeCount;
        this.selectedTab = selectedTab;
        this.onTabSelected = onTabSelected;
        this.currentUser = currentUser;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        q.r_2 scope = (q.r_2) obj;
        h0.o_2 composer = (h0.o_2) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When this check on changed and composer.z() holds, composer.M() is called and the whole
        // drawing branch is skipped.
        if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.z()) {
            composer.M();
        } else {
            i2.b_2 density = scope.a;
            // When i2.a_2.d(constraints) is false, tabWidth is infinite. Otherwise the converted
            // width is split evenly: a width of 400 over four mainTabs entries gives 100 per tab.
            long constraints = scope.b;
            // Each tab gets an equal share of the available width
            float tabWidth = (i2.a_2.d(constraints) ? density.o0(i2.a_2.h(constraints)) : Float.POSITIVE_INFINITY) / ChatComposablesKt.mainTabs.size();
            // Sliding indicator behind the selected tab
            t0.o_2 indicatorModifier = h8.d_2.l(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.k(t0.l_2.a,
                    tabWidth).f(androidx.compose.foundation.layout.c_2.b), ((Number) this.offsetState.getValue()).floatValue() * tabWidth, 0),
                    u.e_2.a());
            // The indicator above is shifted horizontally by offsetState times tabWidth. With
            // tabWidth 100, a value of 2.0 moves it 200, under the third tab, and fractional
            // values place it between tabs.
            ValvozaColors colors = this.colors;
            long brandStart = colors.brandStart;
            // brandStart is passed to z0.s_2.b with 0.2 when colors.isDark is set and 0.13
            // otherwise, giving the indicator's background.
            q.o_2.a(androidx.compose.foundation.a_2.b(indicatorModifier, z0.s_2.b(colors.isDark ? 0.2F : 0.13F, brandStart), z0.o_2.a), composer, 0);
            // Row holding the tab items
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            composer.R(693286680);
            m1.f0_2 measurePolicy = q.q0_2.a(q.i_2.a, t0.b_2.m, composer);
            composer.R(-1323940314);
            int compositeKeyHash = composer.P;
            h0.h1_2 localMap = composer.n();
            o1.n_2 nodeFactory = o1.i_2.b;
            p0.a_2 content = m1.s0_2.h(fillElement);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            h0.q_2.L(o1.i_2.e, composer, measurePolicy);
            h0.q_2.L(o1.i_2.d, composer, localMap);
            o1.h_2 setCompositeKeyHash = o1.i_2.f;
            // The composite key hash is passed to a5.a_2.r only when composer.O is true or the
            // slot value from H() differs from compositeKeyHash.
            if (composer.O || !Intrinsics.areEqual(composer.H(), compositeKeyHash)) {
                a5.a_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            a5.a_2.s(0, content, new h0.x1_2(composer), composer, 2058660585);
            int badgeCount = this.badgeCount;
            // Only the chats tab receives a badge. A count of zero or less becomes null, so no
            // number is passed.
            Integer badge = badgeCount > 0 ? Integer.valueOf(badgeCount) : null;
            int selectedTab = this.selectedTab;
            // Each selected flag compares selectedTab with the tab's position, 0 to 3, which is
            // the same index given to that tab's TabNavigation. A selectedTab outside 0 to 3 marks
            // no tab.
            boolean chatsSelected = selectedTab == 0;
            // Each tab's click handler is cached in a slot. A new TabNavigation is built only when
            // onTabSelected changed or the slot still holds the empty marker.
            composer.R(5004770);
            g7.c_2 onTabSelected = this.onTabSelected;
            boolean chatsChanged = composer.f(onTabSelected);
            Object chatsClick = composer.H();
            h0.r0_2 empty = h0.k_2.a;
            if (chatsChanged || chatsClick == empty) {
                chatsClick = new TabNavigation(onTabSelected, 0);
                composer.d0(chatsClick);
            }
            Function0 onChatsClick = (Function0) chatsClick;
            composer.r(false);
            ChatComposablesKt.MainTabItem("Чаты", badge, chatsSelected, onChatsClick, TabIcons.chats, composer, 196662);
            boolean contactsSelected = selectedTab == 1;
            composer.R(5004770);
            boolean contactsChanged = composer.f(onTabSelected);
            Object contactsClick = composer.H();
            if (contactsChanged || contactsClick == empty) {
                contactsClick = new TabNavigation(onTabSelected, 1);
                composer.d0(contactsClick);
            }
            Function0 onContactsClick = (Function0) contactsClick;
            composer.r(false);
            ChatComposablesKt.MainTabItem("Контакты", null, contactsSelected, onContactsClick, TabIcons.contacts, composer, 197046);
            boolean settingsSelected = selectedTab == 2;
            composer.R(5004770);
            boolean settingsChanged = composer.f(onTabSelected);
            Object settingsClick = composer.H();
            if (settingsChanged || settingsClick == empty) {
                settingsClick = new TabNavigation(onTabSelected, 2);
                composer.d0(settingsClick);
            }
            Function0 onSettingsClick = (Function0) settingsClick;
            composer.r(false);
            ChatComposablesKt.MainTabItem("Настройки", null, settingsSelected, onSettingsClick, TabIcons.settings, composer, 197046);
            boolean profileSelected = selectedTab == 3;
            composer.R(5004770);
            boolean profileChanged = composer.f(onTabSelected);
            Object profileClick = composer.H();
            if (profileChanged || profileClick == empty) {
                profileClick = new TabNavigation(onTabSelected, 3);
                composer.d0(profileClick);
            }
            Function0 onProfileClick = (Function0) profileClick;
            composer.r(false);
            // The other three tabs use fixed TabIcons fields. The profile icon instead comes from
            // p0.f_2.b with a ProfileTabContent wrapping currentUser.
            ChatComposablesKt.MainTabItem("Профиль", null, profileSelected, onProfileClick, p0.f_2.b(composer, 445675056, new ProfileTabContent(this.currentUser)), composer,
                    197046);
            a5.a_2.u(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
