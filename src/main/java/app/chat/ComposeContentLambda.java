/*
 * Runs one of eight composable bodies chosen by kind, casting the three Object slots to the types
 * that body needs. Kinds 0, 1, 4, 5 and 6, and the default, pass the slots straight to a
 * ChatComposablesKt screen or row, each with its own constant wrapped by h0.q_2.N. Kinds 2 and 3
 * build their layout inline. Kind 2 makes a column holding a header row and the chat search field:
 * the row has the logo, the title and a clickable box showing either the user's avatar or a
 * settings icon. Kind 3 makes a column holding a "Контакты" title box and the people search field.
 */
package app.chat;

import androidx.compose.foundation.layout.FillElement;

import su.valvoza.android.ValvozaUser;
import su.valvoza.android.OutboxEntry;

public final class ComposeContentLambda implements g7.e_2 {

    /**
     * Any value other than 0–6 falls to the default branch, which treats the slots as
     * ChatListScreen arguments.
     */
    public final int kind;

    /**
     * state, callback and extra have no fixed types: each branch casts them. A constructor call
     * must therefore supply the types its kind expects, or h throws ClassCastException; for
     * example, kind 3 needs a String, a g7.c_2 and ValvozaColors.
     */
    public final Object state;
    public final Object callback;
    public final Object extra;

    /**
     * Used for kinds whose extra slot holds ValvozaColors. It fills the same three fields as the
     * other constructor.
     */
    public ComposeContentLambda(Object state, u6.a_2 callback, ValvozaColors colors, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.extra = colors;
    }

    // flags не используется
    public ComposeContentLambda(Object state, Object callback, Object extra, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ChatViewModel viewModel = (ChatViewModel) this.state;
                g7.a_2 callback = (g7.a_2) this.callback;
                t0.o_2 extra = (t0.o_2) this.extra;
                h0.o_2 composer = (h0.o_2) composerArg;
                ((Number) changedArg).intValue();
                ChatComposablesKt.ChatScreen(viewModel, callback, extra, composer, h0.q_2.N(9));
                break;
            }

            case 1: {
                d1.f_2 state2 = (d1.f_2) this.state;
                String callback2 = (String) this.callback;
                String extra2 = (String) this.extra;
                h0.o_2 composer = (h0.o_2) composerArg;
                ((Number) changedArg).intValue();
                ChatComposablesKt.InfoRow(state2, callback2, extra2, composer, h0.q_2.N(1));
                break;
            }

            case 2: {
                ChatViewModel chatViewModel = (ChatViewModel) this.state;
                g7.a_2 onBack = (g7.a_2) this.callback;
                ValvozaColors colors = (ValvozaColors) this.extra;
                h0.o_2 composer = (h0.o_2) composerArg;
                // Kinds 2 and 3 cast changedArg to Integer rather than to Number, so they need a
                // boxed Integer specifically.
                int intValue = (Integer) changedArg;
                Integer zero = 0;
                // When the low two bits equal 2 and composer.z() returns true, composer.M() is
                // called and nothing is laid out in this pass.
                if ((intValue & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    t0.l_2 baseModifier = t0.l_2.a;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    t0.o_2 horizontal = androidx.compose.foundation.layout.a_2.h(a.a_2.O(fillElement), 16, 0.0f, 2);

                    // The column, the row and the box below each follow the same steps. They take
                    // a measure policy, the composer.P hash and composer.n() scope, and content
                    // from m1.s0_2.h. They then call m(applier) or g0() depending on composer.O,
                    // write the policy and scope with h0.q_2.L, and refresh the hash.
                    composer.R(-483455358);
                    m1.f0_2 columnPolicy = q.s_2.a(q.i_2.c, t0.b_2.p, composer);
                    composer.R(-1323940314);
                    int hash = composer.P;
                    h0.h1_2 scope = composer.n();
                    o1.j_2.c.getClass();
                    o1.n_2 applier = o1.i_2.b;

                    p0.a_2 columnContent = m1.s0_2.h(horizontal);
                    composer.U();

                    if (composer.O) {
                        composer.m(applier);
                    } else {
                        composer.g0();
                    }
                    // column, scope1 and hash2 are reused for the row and the box, so all three
                    // layouts fill the same o1.i_2 slots with their own values.
                    o1.h_2 column = o1.i_2.e;
                    h0.q_2.L(column, composer, columnPolicy);
                    o1.h_2 scope1 = o1.i_2.d;
                    h0.q_2.L(scope1, composer, scope);
                    o1.h_2 hash2 = o1.i_2.f;
                    // The hash is rewritten only when composer.O is set or the stored value
                    // differs from composer.P.
                    if (composer.O || !h7.j_2.a(composer.H(), Integer.valueOf(hash))) {
                        a5.a_2.r(hash, composer, hash, hash2);
                    }

                    // zero is one boxed 0 shared by every content call in this branch.
                    a5.a_2.t(composer, columnContent, composer, zero, 2058660585);
                    t0.o_2 modifier = androidx.compose.foundation.layout.c_2.c(fillElement, 56);

                    t0.f_2 verticalAlignment = t0.b_2.n;
                    composer.R(693286680);
                    m1.f0_2 rowPolicy = q.q0_2.a(q.i_2.a, verticalAlignment, composer);
                    composer.R(-1323940314);
                    int rowHash = composer.P;
                    h0.h1_2 rowScope = composer.n();

                    p0.a_2 rowContent = m1.s0_2.h(modifier);
                    composer.U();

                    if (composer.O) {
                        composer.m(applier);
                    } else {
                        composer.g0();
                    }

                    h0.q_2.L(column, composer, rowPolicy);
                    h0.q_2.L(scope1, composer, rowScope);
                    if (composer.O || !h7.j_2.a(composer.H(), Integer.valueOf(rowHash))) {
                        a5.a_2.r(rowHash, composer, rowHash, hash2);
                    }

                    a5.a_2.t(composer, rowContent, composer, zero, 2058660585);
                    ChatComposablesKt.AppLogo(30, composer, 6);
                    // spacing is used twice: for the spacer after the logo and in the search
                    // field's modifier.
                    float spacing = 10;

                    t0.o_2 spacerModifier = androidx.compose.foundation.layout.c_2.k(baseModifier, spacing);
                    q2.e_2.a(composer, spacerModifier);
                    ChatComposablesKt.AppTitle(l5.b_2.v(22), composer, 6);

                    q2.e_2.a(composer, q.r0_2.a());

                    t0.o_2 size = androidx.compose.foundation.layout.c_2.h(baseModifier, 38);
                    // onBack is bound to the modifier built from the 38-size modifier, and the box
                    // below is laid out with it, so tapping the box runs onBack.
                    t0.o_2 clickable = androidx.compose.foundation.a_2.e(h8.d_2.l(size, u.e_2.a), false, onBack, 7);

                    t0.g_2 alignment = t0.b_2.i;
                    composer.R(733328855);
                    m1.f0_2 boxPolicy = q.o_2.c(alignment, false, composer);
                    composer.R(-1323940314);
                    int boxHash = composer.P;
                    h0.h1_2 boxScope = composer.n();

                    p0.a_2 boxContent = m1.s0_2.h(clickable);
                    composer.U();

                    if (composer.O) {
                        composer.m(applier);
                    } else {
                        composer.g0();
                    }

                    h0.q_2.L(column, composer, boxPolicy);
                    h0.q_2.L(scope1, composer, boxScope);
                    if (composer.O || !h7.j_2.a(composer.H(), Integer.valueOf(boxHash))) {
                        a5.a_2.r(boxHash, composer, boxHash, hash2);
                    }

                    a5.a_2.t(composer, boxContent, composer, zero, 2058660585);
                    // Example: a user with a display name but no avatar keeps showSettingsIcon
                    // false and gets UserAvatar with that name and a null URL. A user with
                    // neither, or a null current user, gets the icon.
                    ValvozaUser currentUser = chatViewModel.getCurrentUser();
                    // Иконка настроек, только если у пользователя нет ни аватара, ни имени
                    boolean showSettingsIcon = false;
                    if ((currentUser != null ? currentUser.getAvatarUrl() : null) == null) {
                        ValvozaUser nameUser = chatViewModel.getCurrentUser();
                        showSettingsIcon = (nameUser != null ? nameUser.getDisplayName() : null) == null;
                    }
                    if (showSettingsIcon) {
                        composer.R(-2070902348);
                        // The icon is tinted with colors.iconTint and carries "Настройки" as its
                        // description.
                        f0.i1_2.b(l5.b_2.t(), "Настройки", null, colors.iconTint, composer, 48, 4);
                        composer.r(false);
                    } else {
                        composer.R(-2071023465);
                        ValvozaUser v1 = chatViewModel.getCurrentUser();
                        String name;
                        // This branch runs when an avatar URL or a display name exists, so "?"
                        // shows for a user with an avatar but no name. It also shows if the user
                        // becomes null between calls, since getCurrentUser() is read again here.
                        if (v1 == null || (name = v1.getDisplayName()) == null) {
                            name = "?";
                        }
                        ValvozaUser v2 = chatViewModel.getCurrentUser();
                        ChatComposablesKt.UserAvatar(name, v2 != null ? v2.getAvatarUrl() : null, 34, null, composer, 384, 8);
                        composer.r(false);
                    }
                    // These two calls close the box and then the header row, in reverse of their
                    // opening order; the column stays open for the search field.
                    a5.a_2.u(composer, false, true, false, false);
                    a5.a_2.u(composer, false, true, false, false);
                    String value = chatViewModel.getChatSearchQuery();

                    composer.R(5004770);
                    // The query handler is remembered and rebuilt only when chatViewModel changes
                    // or nothing is stored yet.
                    boolean changed = composer.h(chatViewModel);
                    Object remembered = composer.H();
                    if (changed || remembered == h0.k_2.a) {
                        remembered = new ChatViewModelHandler(chatViewModel, 7);
                        composer.d0(remembered);
                    }
                    g7.c_2 onQueryChange = (g7.c_2) remembered;
                    composer.r(false);
                    t0.o_2 searchModifier = androidx.compose.foundation.layout.a_2.j(fillElement, 0.0f, 0.0f, 0.0f, spacing, 7);
                    ChatComposablesKt.SearchField(value, onQueryChange, "Поиск чатов", searchModifier, composer, 3456);

                    // This closes the column opened at the start of this branch.
                    a5.a_2.u(composer, false, true, false, false);
                }
                // Kinds 2 and 3 return here, and the others break to the shared return; the value
                // is the same in both cases.
                return u6.k_2.a;
            }

            case 3: {
                String query = (String) this.state;
                g7.c_2 onQueryChange = (g7.c_2) this.callback;
                ValvozaColors colors2 = (ValvozaColors) this.extra;
                h0.o_2 composer = (h0.o_2) composerArg;
                int intValue = (Integer) changedArg;
                Integer zero = 0;
                if ((intValue & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    t0.o_2 horizontal2 = androidx.compose.foundation.layout.a_2.h(a.a_2.O(fillElement), 16, 0.0f, 2);

                    composer.R(-483455358);
                    m1.f0_2 columnPolicy2 = q.s_2.a(q.i_2.c, t0.b_2.p, composer);
                    composer.R(-1323940314);
                    int hash3 = composer.P;
                    h0.h1_2 scope3 = composer.n();
                    o1.j_2.c.getClass();
                    o1.n_2 applier2 = o1.i_2.b;

                    p0.a_2 columnContent2 = m1.s0_2.h(horizontal2);
                    composer.U();

                    if (composer.O) {
                        composer.m(applier2);
                    } else {
                        composer.g0();
                    }
                    o1.h_2 column2 = o1.i_2.e;
                    h0.q_2.L(column2, composer, columnPolicy2);
                    o1.h_2 scope2 = o1.i_2.d;
                    h0.q_2.L(scope2, composer, scope3);
                    o1.h_2 hash4 = o1.i_2.f;
                    if (composer.O || !h7.j_2.a(composer.H(), Integer.valueOf(hash3))) {
                        a5.a_2.r(hash3, composer, hash3, hash4);
                    }

                    a5.a_2.t(composer, columnContent2, composer, zero, 2058660585);
                    // The title gets its own box inside the column, aligned by t0.b_2.e, so the
                    // search field sits below it.
                    t0.o_2 titleModifier = androidx.compose.foundation.layout.a_2.j(fillElement, 0.0f, 12, 0.0f, 8, 5);

                    composer.R(733328855);
                    m1.f0_2 boxPolicy2 = q.o_2.c(t0.b_2.e, false, composer);
                    composer.R(-1323940314);
                    int boxHash2 = composer.P;
                    h0.h1_2 boxScope2 = composer.n();

                    p0.a_2 boxContent2 = m1.s0_2.h(titleModifier);
                    composer.U();

                    if (composer.O) {
                        composer.m(applier2);
                    } else {
                        composer.g0();
                    }

                    h0.q_2.L(column2, composer, boxPolicy2);
                    h0.q_2.L(scope2, composer, boxScope2);
                    if (composer.O || !h7.j_2.a(composer.H(), Integer.valueOf(boxHash2))) {
                        a5.a_2.r(boxHash2, composer, boxHash2, hash4);
                    }

                    a5.a_2.t(composer, boxContent2, composer, zero, 2058660585);
                    // The title's style is field f of the value read through composer.k, with the
                    // weight b2.l_2.j and colors2.textColor applied.
                    w1.u_2 style2 = ((f0.r5) composer.k(f0.s5_2.a)).f;
                    b2.l_2 fontWeight = b2.l_2.j;

                    f0.q5_2.b(
                        "Контакты", null, colors2.textColor, 0L, null, fontWeight, 0L, null,
                        0L, 0, false, 0, 0, style2, composer, 196614, 0, 65498
                    );

                    // This closes the title box only; the search field is then added to the
                    // still-open column.
                    a5.a_2.u(composer, false, true, false, false);
                    t0.o_2 queryModifier = androidx.compose.foundation.layout.a_2.j(fillElement, 0.0f, 0.0f, 0.0f, 10, 7);
                    ChatComposablesKt.SearchField(query, onQueryChange, "Поиск людей", queryModifier, composer, 3456);

                    // This closes the column.
                    a5.a_2.u(composer, false, true, false, false);
                }
                return u6.k_2.a;
            }

            case 4: {
                OutboxEntry entry = (OutboxEntry) this.state;
                g7.a_2 onRetry2 = (g7.a_2) this.callback;
                g7.a_2 onDelete2 = (g7.a_2) this.extra;
                h0.o_2 composer = (h0.o_2) composerArg;
                ((Number) changedArg).intValue();
                ChatComposablesKt.OutboxEntryRow(entry, onRetry2, onDelete2, composer, h0.q_2.N(1));
                break;
            }

            case 5: {
                String chatId2 = (String) this.state;
                g7.a_2 onMessagesViewed = (g7.a_2) this.callback;
                g7.a_2 onDeleteMessage = (g7.a_2) this.extra;
                h0.o_2 composer = (h0.o_2) composerArg;
                ((Number) changedArg).intValue();
                // Here the slots hold a chat id and two g7.a_2 actions rather than a view model.
                ChatComposablesKt.ChatMessagesScreen(chatId2, onMessagesViewed, onDeleteMessage, composer, h0.q_2.N(49));
                break;
            }

            case 6: {
                ValvozaUser peer = (ValvozaUser) this.state;
                g7.a_2 onPeerClick = (g7.a_2) this.callback;
                g7.c_2 onPeerInfoLoaded = (g7.c_2) this.extra;
                h0.o_2 composer = (h0.o_2) composerArg;
                ((Number) changedArg).intValue();
                ChatComposablesKt.PeerProfileSheet(peer, onPeerClick, onPeerInfoLoaded, composer, h0.q_2.N(385));
                break;
            }

            // Any kind not listed above lands here, including negative values.
            default: {
                ChatViewModel chatViewModel2 = (ChatViewModel) this.state;
                g7.a_2 onChatClick2 = (g7.a_2) this.callback;
                g7.c_2 onProfileClick = (g7.c_2) this.extra;
                h0.o_2 composer = (h0.o_2) composerArg;
                ((Number) changedArg).intValue();
                ChatComposablesKt.ChatListScreen(chatViewModel2, onChatClick2, onProfileClick, composer, h0.q_2.N(57));
                break;
            }
        }
        return u6.k_2.a;
    }
}
