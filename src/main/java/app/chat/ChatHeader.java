/*
 * Draws a chat's top bar as one row: an action bound to onBackClick, an avatar box with an
 * optional online dot, a title and subtitle column, and a trailing action, with both the column
 * and the trailing action tied to onTitleClick. The avatar is clickable only when userId is
 * non-null, and the title falls back to a fixed string. The subtitle and its colour come from the
 * view model's typing text and the chat's type, online flag and last-seen time. Row, box and
 * column are each emitted by the same sequence: a measure policy, composer.n() locals, a hash from
 * composer.P and content from m1.s0_2.h, all with the shared nodeFactory.
 */
package app.chat;

import su.valvoza.android.ValvozaChat;

public final class ChatHeader implements g7.e_2 {
   public final String userId;
   public final g7.a_2 onBackClick;
   public final g7.c_2 onUserClick;
   public final g7.a_2 onTitleClick;
   public final ValvozaColors colors;
   public final ValvozaChat chat;
   public final ChatViewModel viewModel;

   public ChatHeader(g7.a_2 onBackClick, String userId, g7.c_2 onUserClick, g7.a_2 onTitleClick, ValvozaColors colors, ValvozaChat chat, ChatViewModel viewModel) {
      this.onBackClick = onBackClick;
      this.userId = userId;
      this.onUserClick = onUserClick;
      this.onTitleClick = onTitleClick;
      this.colors = colors;
      this.chat = chat;
      this.viewModel = viewModel;
   }

   @Override
   public final Object h(Object composerObj, Object changedObj) {
      h0.o_2 composer = (h0.o_2) composerObj;
      int changed = (Integer) changedObj;
      Integer zero = 0;
      // When the low two bits of changed are 2 and composer.z() returns true, only composer.M()
      // runs and nothing below is emitted; any other bits draw the whole header.
      if ((changed & 3) == 2 && composer.z()) {
         composer.M();
      } else {
         t0.o_2 heightModifier = androidx.compose.foundation.layout.c_2.c(a.a_2.O(androidx.compose.foundation.layout.c_2.a), 58);
         float smallSpacing = 4;
         float mediumSpacing = 8;
         t0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.j(heightModifier, smallSpacing, 0.0F, mediumSpacing, 0.0F, 10);
         t0.f_2 verticalAlignment = t0.b_2.n;
         composer.R(693286680);
         m1.f0_2 rowPolicy = q.q0_2.a(q.i_2.a, verticalAlignment, composer);
         composer.R(-1323940314);
         int rowHash = composer.P;
         h0.h1_2 rowLocals = composer.n();
         o1.n_2 nodeFactory = o1.i_2.b;
         p0.a_2 rowContent = m1.s0_2.h(rowModifier);
         composer.U();
         if (composer.O) {
            composer.m(nodeFactory);
         } else {
            composer.g0();
         }

         // The three o1.i_2 setters read here, like nodeFactory, are reused for the box and the
         // column further down.
         o1.h_2 setMeasurePolicy = o1.i_2.e;
         h0.q_2.L(setMeasurePolicy, composer, rowPolicy);
         o1.h_2 setLocals = o1.i_2.d;
         h0.q_2.L(setLocals, composer, rowLocals);
         o1.h_2 setHash = o1.i_2.f;
         // The hash is applied only when composer.O is set or composer.H() holds something other
         // than rowHash; the box and column repeat this test with their own hashes.
         if (composer.O || !h7.j_2.a(composer.H(), rowHash)) {
            a5.a_2.r(rowHash, composer, rowHash, setHash);
         }

         rowContent.g(new h0.x1_2(composer), composer, zero);
         composer.R(2058660585);
         ValvozaColors colors = this.colors;
         p0.a_2 backIcon = p0.f_2.b(composer, -1547295919, new ChatActionsContent(colors, 7));
         f0.n0_2.f(this.onBackClick, null, false, null, null, backIcon, composer, 196608, 30);
         String userId = this.userId;
         t0.l_2 baseModifier = t0.l_2.a;
         t0.o_2 avatarModifier;
         // A null userId leaves the avatar unclipped and without a click handler; both branches
         // call composer.R with distinct keys and rejoin at composer.r(false).
         if (userId != null) {
            composer.R(536744788);
            t0.o_2 clipped = h8.d_2.l(baseModifier, u.e_2.a);
            composer.R(-1633490746);
            g7.c_2 onUserClick = this.onUserClick;
            boolean keysChanged = composer.f(onUserClick) | composer.f(userId);
            Object cached = composer.H();
            // A new CallbackWithArgument is built and stored with composer.d0 only when either
            // composer.f call returns true or composer.H() returns h0.k_2.a; otherwise the stored
            // instance is reused, so onUserClick and userId act as its keys.
            if (keysChanged || cached == h0.k_2.a) {
               cached = new CallbackWithArgument(onUserClick, userId, 1);
               composer.d0(cached);
            }

            g7.a_2 onAvatarClick = (g7.a_2) cached;
            composer.r(false);
            avatarModifier = androidx.compose.foundation.a_2.e(clipped, false, onAvatarClick, 7);
            composer.r(false);
         } else {
            composer.R(536745980);
            composer.r(false);
            avatarModifier = baseModifier;
         }

         composer.R(733328855);
         m1.f0_2 boxPolicy = q.o_2.c(t0.b_2.e, false, composer);
         composer.R(-1323940314);
         int boxHash = composer.P;
         h0.h1_2 boxLocals = composer.n();
         p0.a_2 boxContent = m1.s0_2.h(avatarModifier);
         composer.U();
         if (composer.O) {
            composer.m(nodeFactory);
         } else {
            composer.g0();
         }

         h0.q_2.L(setMeasurePolicy, composer, boxPolicy);
         h0.q_2.L(setLocals, composer, boxLocals);
         if (composer.O || !h7.j_2.a(composer.H(), boxHash)) {
            a5.a_2.r(boxHash, composer, boxHash, setHash);
         }

         a5.a_2.t(composer, boxContent, composer, zero, 2058660585);
         ValvozaChat chat = this.chat;
         // The avatar is drawn from the chat's title and photo at size 40; with a null chat the
         // box gets no avatar.
         if (chat != null) {
            composer.R(1942981279);
            ChatComposablesKt.Avatar(chat.getTitle(), chat.getPhoto(), 40, null, composer, 384, 8);
         } else {
            composer.R(15871016);
         }

         composer.r(false);
         String noType = null;
         // The online dot needs the type tested against "direct" and getPeerIsOnline() equal to
         // Boolean.TRUE, so a null online flag counts as offline.
         if (h7.j_2.a(chat != null ? chat.getType() : null, "direct") && h7.j_2.a(chat.getPeerIsOnline(), Boolean.TRUE)) {
            composer.R(102989944);
            t0.g_2 dotAlignment = t0.b_2.l;
            ChatComposablesKt.OnlineIndicator(androidx.compose.foundation.layout.b_2.a.a(baseModifier, dotAlignment), 11, 7, composer, 432, 0);
         } else {
            composer.R(15871016);
         }

         composer.r(false);
         a5.a_2.u(composer, false, true, false, false);
         q2.e_2.a(composer, androidx.compose.foundation.layout.c_2.k(baseModifier, 10));
         t0.o_2 titleClip = h8.d_2.l(q.r0_2.a(), u.e_2.b(mediumSpacing));
         g7.a_2 onTitleClick = this.onTitleClick;
         t0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.e(titleClip, false, onTitleClick, 7), 2, smallSpacing);
         composer.R(-483455358);
         m1.f0_2 columnPolicy = q.s_2.a(q.i_2.c, t0.b_2.p, composer);
         composer.R(-1323940314);
         int columnHash = composer.P;
         h0.h1_2 columnLocals = composer.n();
         p0.a_2 columnContent = m1.s0_2.h(columnModifier);
         composer.U();
         if (composer.O) {
            composer.m(nodeFactory);
         } else {
            composer.g0();
         }

         h0.q_2.L(setMeasurePolicy, composer, columnPolicy);
         h0.q_2.L(setLocals, composer, columnLocals);
         if (composer.O || !h7.j_2.a(composer.H(), columnHash)) {
            a5.a_2.r(columnHash, composer, columnHash, setHash);
         }

         a5.a_2.t(composer, columnContent, composer, zero, 2058660585);
         String title;
         // A null chat and a chat with a null title both fall back to the fixed title string.
         if (chat == null || (title = chat.getTitle()) == null) {
            title = "Чат";
         }

         b2.l_2 titleWeight = b2.l_2.i;
         long titleSize = l5.b_2.v(16);
         f0.q5_2.b(title, null, colors.textPrimary, titleSize, null, titleWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120786);
         int typing;
         // Any non-null typing text, even an empty string, takes priority over the chat-type
         // subtitle.
         if ((String) this.viewModel.typingText.getValue() != null) {
            typing = 1;
         } else {
            typing = 0;
         }

         String subtitle;
         // Subtitle order: typing text first, then an online direct chat, then last-seen from
         // ChatUtils.formatLastSeen for other direct chats, then the group and channel labels, and
         // an empty string for any other type. For example, a direct chat whose getPeerIsOnline()
         // returns false shows the formatted getPeerLastSeenAt().
         if (typing != 0) {
            subtitle = "печатает…";
         } else {
            subtitle = h7.j_2.a(chat != null ? chat.getType() : null, "direct") && h7.j_2.a(chat.getPeerIsOnline(), Boolean.TRUE)
                  ? "в сети"
                  : h7.j_2.a(chat != null ? chat.getType() : null, "direct") ? ChatUtils.formatLastSeen(chat.getPeerLastSeenAt())
                  : h7.j_2.a(chat != null ? chat.getType() : null, "group") ? "группа"
                  : h7.j_2.a(chat != null ? chat.getType() : noType, "channel") ? "канал" : "";
         }

         long subtitleSize = l5.b_2.v(12);
         long subtitleColor;
         // The accent colour is used whenever typing text is set or getPeerIsOnline() is
         // Boolean.TRUE, without checking the chat type; a null chat with no typing text gets
         // textSecondary.
         if (typing == 0 && (chat != null ? !h7.j_2.a(chat.getPeerIsOnline(), Boolean.TRUE) : true)) {
            subtitleColor = colors.textSecondary;
         } else {
            subtitleColor = colors.accent;
         }

         f0.q5_2.b(subtitle, null, subtitleColor, subtitleSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818);
         composer.r(false);
         composer.r(true);
         composer.r(false);
         composer.r(false);
         // The trailing action shares onTitleClick with the title column, so both run the same
         // handler.
         f0.n0_2.f(onTitleClick, null, false, null, null, p0.f_2.b(composer, -1593926840, new HeaderAndSectionContent(chat, 0, colors)), composer, 196608, 30);
         a5.a_2.u(composer, false, true, false, false);
      }

      return u6.k_2.a;
   }
}
