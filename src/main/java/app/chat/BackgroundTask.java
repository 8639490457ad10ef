/*
 * Runs one of five captured actions when d() is called, picked by kind: saving a chat's messages
 * to the cache file, copying text and showing a toast, starting a scroll job, clearing a flag and
 * passing a value on, or opening a direct chat's peer. The meaning and runtime type of first,
 * second and third depend on kind, so each case casts them, and a mismatched pairing throws
 * ClassCastException. Every case returns u6.k_2.a.
 */
package app.chat;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.util.List;

import su.valvoza.android.ValvozaChat;

public final class BackgroundTask implements g7.a_2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public BackgroundTask(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object d() {
      int kind = this.kind;
      String noType = null;
      u6.k_2 unit = u6.k_2.a;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      // Kinds 0 to 3 have their own case; any other value, negative ones included, falls to the
      // peer-opening default.
      switch (kind) {
         case 0: {
            ChatCache cache = (ChatCache) first;
            String chatId = (String) second;
            List messages = (List) third;
            File file = cache.messagesFile(chatId);
            String json = cache.gson.h(messages);
            // The target file comes from chatId and the content from cache.gson.h(messages); both
            // are computed before the write starts.
            ChatCache.writeAtomically(file, json);
            return unit;
         }
         case 1: {
            p1.z0_2 clipboard = (p1.z0_2) first;
            String text = (String) second;
            Context context = (Context) third;
            w1.e_2 clipText = new w1.e_2(text, null, 6);
            ((p1.i_2) clipboard).a(clipText);
            // Duration 0 is Toast.LENGTH_SHORT; the context only shows the toast and takes no part
            // in the copy.
            Toast.makeText(context, "Скопировано", 0).show();
            return unit;
         }
         case 2: {
            v7.e_2 scope = (v7.e_2) first;
            r.y_2 listState = (r.y_2) second;
            List items = (List) third;
            q7.x_2.p(scope, null, new ScrollToUnreadJob(listState, items, null), 3);
            return unit;
         }
         case 3: {
            g7.c_2 callback = (g7.c_2) first;
            String value = (String) second;
            // The state is set to false before callback.i runs, so it is already cleared if the
            // callback throws.
            ChatComposablesKt.setBooleanState((h0.w0_2) third, false);
            callback.i(value);
            return unit;
         }
         default: {
            ValvozaChat chat = (ValvozaChat) first;
            g7.c_2 onOpenPeer = (g7.c_2) second;
            g7.a_2 fallback = (g7.a_2) third;
            String peerId;
            if (chat != null) {
               peerId = chat.getPeerId();
            } else {
               peerId = null;
            }

            // The peer is opened only for a non-null chat whose type is tested against "direct"
            // and whose peer id is non-null; a null chat, or a direct chat with no peer id, goes
            // to fallback.d() instead.
            if (h7.j_2.a(chat != null ? chat.getType() : noType, "direct") && peerId != null) {
               onOpenPeer.i(peerId);
            } else {
               fallback.d();
            }

            return unit;
         }
      }
   }
}
