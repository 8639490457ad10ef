package su.valvoza.android;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.chat.HttpClientHolder;
import app.chat.Json;
import app.chat.NotificationHelper;
import app.chat.SessionStore;
import shared.ReplyTask;

/**
 * Handles the two actions exposed on message notifications:
 *  - "Прочитано" marks the chat as read on the server.
 *  - The inline RemoteInput reads the typed reply and posts it to the
 *    server without the user opening the app.
 */
public final class ValvozaNotificationReceiver extends BroadcastReceiver {

    public static final NotificationActions actions = new NotificationActions();

    @Override
    public final void onReceive(Context context, Intent intent) {
        String chatId = intent.getStringExtra("chat_id");
        // Returning before goAsync lets the broadcast finish normally when there is no chat to act
        // on.
        if (chatId == null) return;
        String chatTitle = intent.getStringExtra("chat_title");
        // A missing title becomes "", so later steps never see null.
        String title = chatTitle == null ? "" : chatTitle;
        // Pull typed reply (if the RemoteInput form was used).
        Bundle results = RemoteInput.getResultsFromIntent(intent);
        String replyText = null;
        if (results != null) {
            CharSequence cs = results.getCharSequence("reply_text");
            if (cs != null) {
                replyText = cs.toString();
                // Trimming turns a whitespace-only reply into an empty string, which sendReply
                // then drops as blank.
                replyText = StringsKt.trim(replyText).toString();
            }
        }

        // Network work runs on a separate thread; the pending result keeps
        // the broadcast alive until that thread is done.
        final BroadcastReceiver.PendingResult pending = goAsync();
        final String action = intent.getAction();
        // The worker thread outlives onReceive, so it gets the application context rather than the
        // receiver's.
        final Context appContext = context.getApplicationContext();
        new Thread(new ReplyTask(action, this, appContext, chatId, title, replyText, pending)).start();
    }

    /**
     * Marks the chat as read: calls POST /chats/{id}/read and then
     * notifies the local notification helper.
     */
    public static void markAsRead(Context context, String chatId) {
        String token;
        try {
            SessionStore prefs = new SessionStore(context);
            SharedPreferences preferences = prefs.securePrefs;
            // A null primary store falls back to the secondary one. Any exception while reading
            // counts as no token.
            token = (preferences == null ? prefs.plainPrefs : preferences).getString("token", null);
        } catch (Throwable th) {
            token = null;
        }
        // With no usable token, nothing is posted and the notification helper is not called.
        if (token == null) return;
        if (StringsKt.isBlank(token)) return;

        // The POST result is ignored, so onMarkedRead runs whether or not the server accepted it.
        postJson(token, "/chats/" + chatId + "/read", MapsKt.emptyMap());

        NotificationHelper.onMarkedRead(context, chatId);
    }

    /**
     * Posts a text reply to /chats/{id}/messages and hands it to the
     * notification helper. Failures are flagged via the last argument
     * rather than thrown — a notification reply has no UI to surface an
     * error to.
     */
    public static void sendReply(Context context, String chatId, String chatTitle, String text) {
        // Null or blank text returns before any token lookup or network call.
        if (text == null || StringsKt.isBlank(text)) return;
        String token;
        try {
            SessionStore prefs = new SessionStore(context);
            SharedPreferences preferences = prefs.securePrefs;
            token = (preferences == null ? prefs.plainPrefs : preferences).getString("token", null);
        } catch (Throwable th) {
            token = null;
        }
        if (token == null || StringsKt.isBlank(token)) return;

        boolean ok = postJson(token, "/chats/" + chatId + "/messages",
                MapsKt.mapOf(new Pair<>("type", "text"), new Pair<>("content", text)));

        // onReplySent runs on both success and failure; the last argument is true when the POST
        // failed.
        NotificationHelper.onReplySent(context, chatId, chatTitle, text, !ok);
    }

    /**
     * Blocking POST helper used from the broadcast thread. Returns true on
     * a successful response; any error during the call yields false.
     */
    public static boolean postJson(String token, String path, Map<String, String> body) {
        Request.Builder builder = new Request.Builder()
                .url(System.getProperty("valvoza.server", "https://api.messenger.example") + path);

        // An empty map serialises to "{}".
        String json = Json.gson.toJson(body);

        builder.method("POST", RequestBody.create(json, MediaType.get("application/json; charset=utf-8")));

        builder.header("Authorization", "Bearer " + token);
        builder.header("Accept", "application/json");

        Request r = builder.build();

        // try-with-resources closes the response. Only 2xx codes count as success. Any thrown
        // error, including IOException, also yields false.
        try (Response resp = HttpClientHolder.client.newCall(r).execute()) {
            return resp.isSuccessful();
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Factory helpers for the notification actions handled by this receiver,
     * so both sides agree on the action and extra names.
     */
    public static final class NotificationActions {
        private NotificationActions() {
        }

        /** Builds the inline-reply action. */
        public static NotificationCompat.Action createReplyAction(Context context, String chatId, String chatTitle) {
            // The request code is per chat: a PendingIntent with the same component, action and
            // request code is reused, and FLAG_UPDATE_CURRENT refreshes its extras. Each chat
            // keeps its own reply target, and a repeat for one chat updates the title.
            Intent intent = new Intent(context, ValvozaNotificationReceiver.class)
                    .setAction("su.valvoza.android.action.REPLY")
                    .putExtra("chat_id", chatId)
                    .putExtra("chat_title", chatTitle);

            // FLAG_UPDATE_CURRENT | FLAG_MUTABLE: the system fills in the reply text.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context,
                    chatId.hashCode(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
            );

            // This key must match the one read in onReceive, or the typed text is never found.
            RemoteInput remoteInput = new RemoteInput.Builder("reply_text")
                    .build();

            NotificationCompat.Action.Builder builder =
                    new NotificationCompat.Action.Builder(0, "Ответить", pendingIntent);
            builder.addRemoteInput(remoteInput);
            builder.setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY);
            builder.setShowsUserInterface(false);
            builder.setAllowGeneratedReplies(true);
            return builder.build();
        }

        /** Builds a matching mark-read action for the same chat. */
        public static NotificationCompat.Action createMarkReadAction(Context context, String chatId) {
            // No chat_title extra here, so onReceive passes an empty title for mark-read.
            Intent intent = new Intent(context, ValvozaNotificationReceiver.class)
                    .setAction("su.valvoza.android.action.MARK_READ")
                    .putExtra("chat_id", chatId);

            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE; request code differs from the reply action.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context,
                    0x52454144 ^ chatId.hashCode(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );

            NotificationCompat.Action.Builder builder =
                    new NotificationCompat.Action.Builder(0, "Прочитано", pendingIntent);
            builder.setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_MARK_AS_READ);
            builder.setShowsUserInterface(false);
            return builder.build();
        }
    }
}
