/*
 * Firebase messaging service that turns data messages carrying a chat_id into local notifications
 * and passes each new push token, along with the stored session token, to DeviceRegistrar.
 * onMessageReceived builds the payload map and skips the chat open in a started activity. It then
 * requires a non-blank session token and enabled notifications before assembling the title, body,
 * sender, badge and avatar for NotificationHelper. In both callbacks a failure creating
 * SessionStore is caught and treated as having no session.
 */
package su.valvoza.android;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.BaseBundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.chat.DeviceRegistrar;
import app.chat.LoadAvatarKt;
import app.chat.NotificationHelper;
import app.chat.SessionStore;

import androidx.collection.ArrayMap;

import kotlin.Result.Failure;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.ResultKt;

import kotlin.text.StringsKt;

public final class ValvozaMessagingService extends FirebaseMessagingService {
    static {
        new Companion(null);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // data is a cache on the message; null means the map has not been built yet.
        ArrayMap cachedData = remoteMessage.data;
        int badge = 0;
        // Build the data payload once from the bundle, leaving out reserved keys.
        if (cachedData == null) {
            BaseBundle bundle = remoteMessage.bundle;
            ArrayMap payload = new ArrayMap(0);
            // Only String values are copied; any other value type is dropped.
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        payload.put(key, stringValue);
                    }
                }
            }
            // Caching the map means later reads of data reuse it instead of rebuilding it.
            remoteMessage.data = payload;
        }
        ArrayMap data = remoteMessage.data;
        // Messages without a chat_id are dropped without any notification.
        String chatId = (String) data.get("chat_id");
        if (chatId != null) {
            // No notification for the chat that is open while the activity is started.
            if (!chatId.equals(NotificationHelper.currentChatId) || !NotificationHelper.channelReady) {
                Object sessionResult;
                try {
                    // Construction is wrapped like runCatching: any Throwable becomes a Failure,
                    // which is mapped to null below.
                    sessionResult = new SessionStore(getApplicationContext());
                } catch (Throwable th) {
                    sessionResult = ResultKt.createFailure(th);
                }
                SessionStore sessionStore = (SessionStore) (sessionResult instanceof Failure ? null : sessionResult);
                if (sessionStore != null) {
                    SharedPreferences securePrefs = sessionStore.securePrefs;
                    // Secure prefs are used when present; plain prefs are the fallback when they
                    // are null.
                    String token = (securePrefs == null ? sessionStore.plainPrefs : securePrefs).getString("token", null);
                    // notifications_enabled counts as true when it was never stored.
                    if (token != null && !StringsKt.isBlank(token) && sessionStore.plainPrefs.getBoolean("notifications_enabled", true)) {
                        String title = (String) data.get("title");
                        String body = "";
                        if (title == null) {
                            title = "";
                        }
                        // A blank or missing title falls back to a fixed app title, and the body
                        // below likewise falls back to a fixed default text.
                        String displayTitle = StringsKt.isBlank(title) ? "Valvoza" : title;
                        String rawBody = (String) data.get("body");
                        if (rawBody != null) {
                            body = rawBody;
                        }
                        String displayBody = StringsKt.isBlank(body) ? "Новое сообщение" : body;
                        String sender = (String) data.get("sender");
                        // A blank sender is passed on as null.
                        String senderName = sender != null && !StringsKt.isBlank(sender) ? sender : null;
                        String badgeText = (String) data.get("badge");
                        if (badgeText != null) {
                            // A non-numeric badge keeps 0, so "5" gives 5 and "five" gives 0.
                            Integer parsedBadge = StringsKt.toIntOrNull(badgeText);
                            if (parsedBadge != null) {
                                badge = parsedBadge;
                            }
                        }
                        // The avatar is loaded synchronously from the payload before the
                        // notification is posted.
                        Bitmap bitmap = LoadAvatarKt.loadAvatarBlocking(data, this);
                        NotificationHelper.showMessageNotification(NotificationHelper.instance, getApplicationContext(), chatId, displayTitle, senderName, displayBody, bitmap, badge);
                    }
                }
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        Object sessionToken;
        try {
            SessionStore sessionStore = new SessionStore(getApplicationContext());
            SharedPreferences securePrefs = sessionStore.securePrefs;
            sessionToken = (securePrefs == null ? sessionStore.plainPrefs : securePrefs).getString("token", null);
        } catch (Throwable th) {
            sessionToken = ResultKt.createFailure(th);
        }
        // A failure result and a missing token both end up as null, so no registration happens.
        String authToken = (String) (!(sessionToken instanceof Failure) ? sessionToken : null);
        if (authToken != null && !StringsKt.isBlank(authToken)) {
            DeviceRegistrar.INSTANCE.registerDevice(authToken, token);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
