/*
 * Composes a message action menu: a row of five fixed reaction strings, then option items whose
 * presence depends on the message and on the caller's flags. Each emoji handler is a
 * BackgroundTask built from $onReact, the emoji and $menuOpen. Each option handler is a
 * ResetStateAction that wraps its callback with $menuOpen and a distinct tag from 2 to 7. Every
 * handler is read from composer.H() and is rebuilt and handed to composer.d0 only when composer.f
 * reports its inputs or the stored value is h0.k_2.a. g always returns u6.k_2.a.
 */
package app.chat;

import java.util.Iterator;

import su.valvoza.android.ValvozaMessage;

public final class ReactionMenu implements g7.f_2 {

    public final ValvozaColors $colors;
    public final g7.a_2 $onReply;
    public final ValvozaMessage $message;
    public final g7.a_2 $onForward;
    public final g7.a_2 $onCopy;
    /**
     * $canManage gates the pin item, together with the message not being deleted.
     */
    public final boolean $canManage;
    public final g7.a_2 $onPin;
    /**
     * $mine gates both the edit and the delete items.
     */
    public final boolean $mine;
    public final g7.a_2 $onEdit;
    public final g7.a_2 $onDelete;
    public final g7.c_2 $onReact;
    public final h0.w0_2 $menuOpen;
    /**
     * $pinned is read only to build the pin label.
     */
    public final boolean $pinned;

    public ReactionMenu(ValvozaColors colors, g7.a_2 onReply, ValvozaMessage message, g7.a_2 onForward, g7.a_2 onCopy, boolean canManage, g7.a_2 onPin, boolean mine, g7.a_2 onEdit, g7.a_2 onDelete, g7.c_2 onReact, h0.w0_2 menuOpen, boolean pinned) {
        this.$colors = colors;
        this.$onReply = onReply;
        this.$message = message;
        this.$onForward = onForward;
        this.$onCopy = onCopy;
        this.$canManage = canManage;
        this.$onPin = onPin;
        this.$mine = mine;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$onReact = onReact;
        this.$menuOpen = menuOpen;
        this.$pinned = pinned;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        h0.o_2 composer = (h0.o_2) obj2;
        int changed = (Integer) obj3;
        Integer zero = 0;
        // The menu body is built when changed masked by 17 is not exactly 16, or when composer.z()
        // is false; otherwise only composer.M() runs. Example: changed 16 with z() true skips the
        // body, while changed 17 builds it.
        if ((changed & 17) != 16 || !composer.z()) {
            // f is passed both to a_2.g next to 8 and to q.f_2, so changing it affects both.
            float f = 2;
            t0.l_2 modifier = t0.l_2.a;
            t0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.g(modifier, 8, f);

            q.f_2 spacing = new q.f_2(f);
            composer.R(693286680);
            m1.f0_2 rowPolicy = q.q0_2.a(spacing, t0.b_2.m, composer);
            composer.R(-1323940314);
            int hash = composer.P;
            h0.h1_2 locals = composer.n();
            o1.n_2 factory = o1.i_2.b;
            p0.a_2 rowContent = m1.s0_2.h(rowModifier);
            composer.U();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.g0();
            }
            h0.q_2.L(o1.i_2.e, composer, rowPolicy);
            h0.q_2.L(o1.i_2.d, composer, locals);
            o1.h_2 setHash = o1.i_2.f;
            // a5.a_2.r runs with the current hash when composer.O is set or when h7.j_2.a finds
            // the value from composer.H() unequal to hash; each emoji box repeats this check with
            // its own hash.
            if (composer.O || !h7.j_2.a(composer.H(), hash)) {
                a5.a_2.r(hash, composer, hash, setHash);
            }
            a5.a_2.t(composer, rowContent, composer, zero, 2058660585);
            composer.R(-120696552);
            // The same five strings, in this fixed order, each get their own clickable box; none
            // of them comes from the message.
            Iterator iterator = l4.a_2.u(new String[]{"\ud83d\udc4d", "\u2764\ufe0f", "\ud83d\ude02", "\ud83d\udd25",
                    "\ud83d\udc4f"}).iterator();
            h0.w0_2 menuOpen = this.$menuOpen;
            h0.r0_2 empty = h0.k_2.a;
            while (iterator.hasNext()) {
                String emoji = (String) iterator.next();
                t0.o_2 clipped = h8.d_2.l(modifier, u.e_2.a);
                composer.R(-1746271574);
                g7.c_2 onReact = this.$onReact;
                // The single | makes composer.f run for both onReact and emoji on every pass, even
                // when the first call returns true.
                boolean reactChanged = composer.f(onReact) | composer.f(emoji);
                Object rememberedReact = composer.H();
                // A new BackgroundTask with tag 3 is built and stored only on a reported change or
                // when composer.H() returned h0.k_2.a; otherwise the stored handler is reused.
                if (reactChanged || rememberedReact == empty) {
                    rememberedReact = new BackgroundTask(onReact, emoji, menuOpen, 3);
                    composer.d0(rememberedReact);
                }
                g7.a_2 onEmojiClick = (g7.a_2) rememberedReact;
                composer.r(false);
                t0.o_2 boxModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.e(clipped, false, onEmojiClick, 7), 6);
                composer.R(733328855);
                m1.f0_2 boxPolicy = q.o_2.c(t0.b_2.e, false, composer);
                composer.R(-1323940314);
                int boxHash = composer.P;
                h0.h1_2 boxLocals = composer.n();
                o1.n_2 boxFactory = o1.i_2.b;
                p0.a_2 boxContent = m1.s0_2.h(boxModifier);
                composer.U();
                if (composer.O) {
                    composer.m(boxFactory);
                } else {
                    composer.g0();
                }
                h0.q_2.L(o1.i_2.e, composer, boxPolicy);
                h0.q_2.L(o1.i_2.d, composer, boxLocals);
                o1.h_2 setBoxHash = o1.i_2.f;
                if (composer.O || !h7.j_2.a(composer.H(), boxHash)) {
                    a5.a_2.r(boxHash, composer, boxHash, setBoxHash);
                }
                a5.a_2.t(composer, boxContent, composer, zero, 2058660585);
                f0.q5_2.b(emoji, null, 0L, l5.b_2.v(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                a5.a_2.u(composer, false, true, false, false);
            }
            a5.a_2.u(composer, false, false, true, false);
            composer.r(false);
            ValvozaColors colors = this.$colors;
            // Apart from this call, $colors is used only by the delete label and icon.
            f0.n0_2.e(null, 0.0F, colors.dividerColor, composer, 0, 3);
            p0.a_2 replyLabel = MessageMenuItems.replyLabel;
            composer.R(-1633490746);
            g7.a_2 onReply = this.$onReply;
            boolean replyChanged = composer.f(onReply);
            Object rememberedReply = composer.H();
            // Reply has no condition and is shown for every message, deleted or not, with tag 2.
            if (replyChanged || rememberedReply == empty) {
                rememberedReply = new ResetStateAction(onReply, menuOpen, 2);
                composer.d0(rememberedReply);
            }
            g7.a_2 onClick3 = (g7.a_2) rememberedReply;
            composer.r(false);
            f0.n0_2.c(replyLabel, onClick3, null, MessageMenuItems.replyIcon, false, null, null, null, composer, 3078, 500);
            ValvozaMessage valvozaMessage = this.$message;
            // Forward is offered only while the message is not deleted.
            if (!valvozaMessage.isDeleted()) {
                composer.R(186946737);
                p0.a_2 forwardLabel = MessageMenuItems.forwardLabel;
                composer.R(-1633490746);
                g7.a_2 onForward = this.$onForward;
                boolean forwardChanged = composer.f(onForward);
                Object rememberedForward = composer.H();
                if (forwardChanged || rememberedForward == empty) {
                    rememberedForward = new ResetStateAction(onForward, menuOpen, 3);
                    composer.d0(rememberedForward);
                }
                g7.a_2 onClick4 = (g7.a_2) rememberedForward;
                composer.r(false);
                f0.n0_2.c(forwardLabel, onClick4, null, MessageMenuItems.forwardIcon, false, null, null, null, composer, 3078, 500);
            } else {
                // Each hidden item goes through the same composer.R(122236531) call, and every
                // if/else is followed by composer.r(false) on both paths.
                composer.R(122236531);
            }
            composer.r(false);
            String content = valvozaMessage.getContent();
            // Copy depends only on the content: it appears when getContent() is not null and
            // p7.h_2.w0 returns false for it, whether or not the message is deleted.
            if (content != null && !p7.h_2.w0(content)) {
                composer.R(187205773);
                p0.a_2 copyLabel = MessageMenuItems.copyLabel;
                composer.R(-1633490746);
                g7.a_2 onCopy = this.$onCopy;
                boolean copyChanged = composer.f(onCopy);
                Object rememberedCopy = composer.H();
                if (copyChanged || rememberedCopy == empty) {
                    rememberedCopy = new ResetStateAction(onCopy, menuOpen, 4);
                    composer.d0(rememberedCopy);
                }
                g7.a_2 onClick5 = (g7.a_2) rememberedCopy;
                composer.r(false);
                f0.n0_2.c(copyLabel, onClick5, null, MessageMenuItems.copyIcon, false, null, null, null, composer, 3078, 500);
            } else {
                composer.R(122236531);
            }
            composer.r(false);
            // Pin needs both $canManage and a message that is not deleted; its click handler uses
            // tag 5.
            if (this.$canManage && !valvozaMessage.isDeleted()) {
                composer.R(187588592);
                boolean pinned = this.$pinned;
                // The label is built from PinToggleText with pinned: unpin for the pinned message,
                // pin otherwise.
                p0.a_2 label = p0.f_2.b(composer, 1063174220, new PinToggleText(pinned));
                composer.R(-1633490746);
                g7.a_2 onPin = this.$onPin;
                boolean pinChanged = composer.f(onPin);
                Object rememberedPin = composer.H();
                if (pinChanged || rememberedPin == empty) {
                    rememberedPin = new ResetStateAction(onPin, menuOpen, 5);
                    composer.d0(rememberedPin);
                }
                g7.a_2 onClick6 = (g7.a_2) rememberedPin;
                composer.r(false);
                f0.n0_2.c(label, onClick6, null, MessageMenuItems.pinIcon, false, null, null, null, composer, 3078, 500);
            } else {
                composer.R(122236531);
            }
            composer.r(false);
            // Edit needs three conditions: the message is $mine, it is not deleted, and getType()
            // equals text by h7.j_2.a. An own deleted message and an own non-text message both
            // reach an else with 122236531.
            if (this.$mine && !valvozaMessage.isDeleted()) {
                Object type = valvozaMessage.getType();
                if (h7.j_2.a(type, "text")) {
                    composer.R(188017105);
                    p0.a_2 editLabel = MessageMenuItems.editLabel;
                    composer.R(-1633490746);
                    g7.a_2 onEdit = this.$onEdit;
                    boolean editChanged = composer.f(onEdit);
                    Object rememberedEdit = composer.H();
                    if (editChanged || rememberedEdit == empty) {
                        rememberedEdit = new ResetStateAction(onEdit, menuOpen, 6);
                        composer.d0(rememberedEdit);
                    }
                    g7.a_2 onClick7 = (g7.a_2) rememberedEdit;
                    composer.r(false);
                    f0.n0_2.c(editLabel, onClick7, null, MessageMenuItems.editIcon, false, null, null, null, composer, 3078, 500);
                } else {
                    composer.R(122236531);
                }
            } else {
                composer.R(122236531);
            }
            composer.r(false);
            // Delete needs only $mine and a message that is not deleted, so own messages of any
            // type offer delete, while edit also needs the text type.
            if (this.$mine && !valvozaMessage.isDeleted()) {
                composer.R(188270375);
                // Unlike the fixed MessageMenuItems labels, the delete label and icon are both
                // built from ChatActionsContent with $colors, with tags 9 and 10.
                p0.a_2 deleteLabel = p0.f_2.b(composer, 202481674, new ChatActionsContent(colors, 9));
                composer.R(-1633490746);
                g7.a_2 onDelete = this.$onDelete;
                boolean deleteChanged = composer.f(onDelete);
                Object rememberedDelete = composer.H();
                if (deleteChanged || rememberedDelete == empty) {
                    rememberedDelete = new ResetStateAction(onDelete, menuOpen, 7);
                    composer.d0(rememberedDelete);
                }
                g7.a_2 onClick8 = (g7.a_2) rememberedDelete;
                composer.r(false);
                f0.n0_2.c(deleteLabel, onClick8, null, p0.f_2.b(composer, -231225241, new ChatActionsContent(colors, 10)), false, null, null, null, composer, 3078, 500);
            } else {
                composer.R(122236531);
            }
            composer.r(false);
        } else {
            composer.M();
        }
        return u6.k_2.a;
    }
}
