/*
 * Bundles the view model's no-argument actions into one d() method, chosen by kind. The actions
 * read the token, cancel a voice recording, start jobs through q7.x_2.p on the view model's scope,
 * clear pieces of screen state, filter chats by the search query and sum unread counts. Case 10
 * returns a list, case 16 an Integer, and cases 0 and 1 the token; the rest return u6.k_2.a, so a
 * caller must know which kind it built.
 */
package app.chat;

import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Locale;

import su.valvoza.android.ValvozaChat;

public final class ViewModelActions implements g7.a_2 {
   public final int kind;
   public final ChatViewModel viewModel;

   public ViewModelActions(ChatViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object d() {
      // Kinds 0 to 17 have their own case; any other value clears the info message.
      switch (this.kind) {
         case 0:
            return this.viewModel.getToken();
         case 1:
            return this.viewModel.getToken();
         case 2: {
            ChatViewModel viewModel = this.viewModel;
            q7.g1_2 recordJob = viewModel.recordJob;
            // A missing record job is skipped; the recording flag and seconds are reset either
            // way.
            if (recordJob != null) {
               recordJob.c(null);
            }

            viewModel.recording.setValue(Boolean.FALSE);
            viewModel.recordSeconds.setValue(0);
            VoiceRecorder recorder = viewModel.voiceRecorder;
            // outputFile is read before recorder.stop() runs, and that file is deleted afterwards
            // when non-null; a failed File.delete() is not reported.
            File outputFile = recorder.outputFile;
            recorder.stop();
            if (outputFile != null) {
               outputFile.delete();
            }

            return u6.k_2.a;
         }
         case 3: {
            ChatViewModel viewModel = this.viewModel;
            q7.x_2.p(viewModel.getScope(), null, new UpdateInstaller(viewModel, null), 3);
            return u6.k_2.a;
         }
         case 4:
            this.viewModel.updateAvailable.setValue(Boolean.FALSE);
            return u6.k_2.a;
         case 5: {
            ChatViewModel viewModel = this.viewModel;
            viewModel.setEditMessage(null);
            viewModel.setReplyTo(null);
            return u6.k_2.a;
         }
         case 6:
            this.viewModel.setTyping(false);
            return u6.k_2.a;
         case 7:
            this.viewModel.openNotificationSettings();
            return u6.k_2.a;
         case 8: {
            ChatViewModel viewModel = this.viewModel;
            q7.x_2.p(viewModel.getScope(), null, new Logout(viewModel, null), 3);
            return u6.k_2.a;
         }
         case 9: {
            ChatViewModel viewModel = this.viewModel;
            q7.x_2.p(viewModel.getScope(), null, new ChatListRefreshJob(viewModel, null), 3);
            return u6.k_2.a;
         }
         case 10: {
            // chats whose title contains the trimmed, lower-cased query
            ChatViewModel viewModel = this.viewModel;
            String query = p7.h_2.E0(viewModel.getChatSearchQuery()).toString().toLowerCase(Locale.ROOT);
            r0.r_2 chats = r0.r_2.of(viewModel.chats);
            ArrayList result = new ArrayList();
            ListIterator iterator = chats.listIterator();
            while (iterator.hasNext()) {
               Object item = iterator.next();
               ValvozaChat chat = (ValvozaChat) item;
               // An empty query keeps every chat, so the result is a copy of the snapshot in its
               // order. Otherwise titles are lower-cased with Locale.ROOT, as the query is, so a
               // query of "Work" is matched as "work".
               if (query.length() != 0) {
                  String title = chat.getTitle().toLowerCase(Locale.ROOT);
                  if (!p7.h_2.q0(title, query)) {
                     continue;
                  }
               }

               result.add(item);
            }

            return result;
         }
         case 11: {
            ChatViewModel viewModel = this.viewModel;
            // Only a loginMethod that passes the test against "phone" sends PhoneCodeRequest;
            // every other value goes to VerifyCode, and both are wrapped in LoginStepJob.
            if (h7.j_2.a((String) viewModel.loginMethod.getValue(), "phone")) {
               PhoneCodeRequest request = new PhoneCodeRequest(viewModel, null);
               q7.x_2.p(viewModel.getScope(), null, new LoginStepJob(viewModel, request, null), 3);
            } else {
               VerifyCode verify = new VerifyCode(viewModel, null);
               q7.x_2.p(viewModel.getScope(), null, new LoginStepJob(viewModel, verify, null), 3);
            }

            return u6.k_2.a;
         }
         case 12: {
            ChatViewModel viewModel = this.viewModel;
            viewModel.loginMethod.setValue("phone");
            viewModel.setMessageInput("");
            return u6.k_2.a;
         }
         case 13:
            this.viewModel.setErrorMessage(null);
            return u6.k_2.a;
         case 14: {
            ChatViewModel viewModel = this.viewModel;
            viewModel.lastCrash.setValue(null);
            // SharedPreferences.Editor.apply() writes the removal asynchronously, after lastCrash
            // has already been cleared in memory.
            SharedPreferences.Editor editor = viewModel.prefs.plainPrefs.edit();
            editor.remove("last_crash");
            editor.apply();
            return u6.k_2.a;
         }
         case 15: {
            ChatViewModel viewModel = this.viewModel;
            viewModel.setSelectedChatId(null);
            // NotificationHelper.currentChatId is a static field, so it is cleared here together
            // with the view model's selection.
            NotificationHelper.currentChatId = null;
            viewModel.setEditMessage(null);
            viewModel.setReplyTo(null);
            viewModel.typingText.setValue(null);
            return u6.k_2.a;
         }
         case 16: {
            Iterator iterator = this.viewModel.chats.iterator();
            int total = 0;
            while (iterator.hasNext()) {
               // An empty chat list gives 0; the int sum wraps past Integer.MAX_VALUE.
               total += ((ValvozaChat) iterator.next()).getUnreadCount();
            }

            return total;
         }
         case 17: {
            ChatViewModel viewModel = this.viewModel;
            q7.x_2.p(viewModel.getScope(), null, new UnpinMessageAction(viewModel, null), 3);
            return u6.k_2.a;
         }
         default:
            this.viewModel.setInfoMessage(null);
            return u6.k_2.a;
      }
   }
}
