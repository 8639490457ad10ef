/*
 * Builds one row of the chat list for a given index: it reads the chat at that position, lays it
 * out through ChatComponents.ChatRow with a cached OpenChatAction, and may add a divider below it.
 * The four untyped arguments of k are cast to the scope, index, composer and change-bit mask, and
 * the whole body is skipped when those bits show nothing changed.
 */
package app.chat;

import java.util.List;

import su.valvoza.android.ValvozaChat;

public final class ChatListItemContent extends h7.k_2 implements g7.g_2 {
    public final List chats;
    public final ChatViewModel viewModel;
    public final ValvozaColors theme;
    /**
     * Rows are read from chats, but the divider test uses the current value of this state, so the
     * two lists should have the same length.
     */
    public final h0.k2 chatsState;

    public ChatListItemContent(List chats, ChatViewModel viewModel, ValvozaColors theme, h0.k2 chatsState) {
        // The 4 matches the four arguments k receives.
        super(4);
        this.chats = chats;
        this.viewModel = viewModel;
        this.theme = theme;
        this.chatsState = chatsState;
    }

    @Override
    public final Object k(Object o, Object o2, Object o3, Object o4) {
        androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) o;
        int index = ((Number) o2).intValue();
        h0.o_2 composer = (h0.o_2) o3;
        int changed = ((Number) o4).intValue();
        int dirty;
        // When the low bits of changed are clear, the scope's bits (4 or 2) are recomputed from
        // composer.f; otherwise the caller's bits are kept as they are.
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index adds 32 or 16 when its bits are clear; if the result masked with 0x2db (731)
        // equals 146 and composer.z() holds, composer.M() runs instead of the body.
        if ((((changed & 0x70) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x2db) == 146 && composer.z()) {
            composer.M();
        } else {
            ValvozaChat chat = (ValvozaChat) this.chats.get(index);
            composer.R(-84409337);
            t0.o_2 rowModifier = scope.a(m.f_2.q(260, 0, m.b0.a, 2));
            composer.R(-483455358);
            m1.f0_2 rowMeasure = q.s_2.a(q.i_2.c, t0.b_2.p, composer);
            composer.R(-1323940314);
            int compositeKeyHash = composer.P;
            h0.h1_2 scopeState = composer.n();
            o1.j_2.c.getClass();
            o1.n_2 constructor = o1.i_2.b;
            p0.a_2 materializer = m1.s0_2.h(rowModifier);
            composer.U();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.g0();
            }
            h0.q_2.L(o1.i_2.e, composer, rowMeasure);
            h0.q_2.L(o1.i_2.d, composer, scopeState);
            o1.h_2 setCompositeKeyHash = o1.i_2.f;
            if (composer.O || !h7.j_2.a(composer.H(), compositeKeyHash)) {
                a5.a_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            a5.a_2.s(0, materializer, new h0.x1_2(composer), composer, 2058660585);
            composer.R(-1633490746);
            ChatViewModel model = this.viewModel;
            // A new OpenChatAction is made only when composer.h or composer.f flags model or chat,
            // or the slot still holds the h0.k_2.a sentinel; otherwise the instance from
            // composer.H() is reused, and composer.d0 stores any fresh one.
            boolean changed2 = composer.h(model) | composer.f(chat);
            Object cached = composer.H();
            if (changed2 || cached == h0.k_2.a) {
                cached = new OpenChatAction(model, chat);
                composer.d0(cached);
            }
            g7.a_2 onOpenChat = (g7.a_2) cached;
            composer.r(false);
            ChatComponents.ChatRow(chat, onOpenChat, composer, 0);
            // Divider after every row except the last one
            if (index < l4.a_2.n((List) this.chatsState.getValue())) {
                composer.R(-144841082);
                // Draws the divider with 84 and 0.5 as its size arguments and the theme's
                // dividerColor.
                f0.n0_2.e(androidx.compose.foundation.layout.a_2.j(t0.l_2.a, 84, 0.0F, 0.0F, 0.0F, 14), (float) 0.5,
                        this.theme.dividerColor, composer, 54, 0);
            } else {
                composer.R(-185594085);
            }
            composer.r(false);
            a5.a_2.u(composer, false, true, false, false);
            composer.r(false);
        }
        return u6.k_2.a;
    }
}
