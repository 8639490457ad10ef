/*
 * Posts one conversation-style notification per chat, keyed by the chat id's hash code.
 * showMessageNotification checks permission and creates the channel if needed. It then restores
 * the message history of the notification already shown under that id, appends the new message,
 * publishes a conversation shortcut on API 30+ and posts the result with reply and mark-read
 * actions. onMarkedRead and onReplySent use the same id and act on that notification. Failures
 * while restoring history, publishing the shortcut, posting or cancelling all notifications go to
 * q2.e_2.i and are not rethrown.
 */
package app.chat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

import su.valvoza.android.MainActivity;
import su.valvoza.android.R;
import su.valvoza.android.ValvozaNotificationReceiver;

public final class NotificationHelper {
    /**
     * Single shared instance behind a private constructor; showMessageNotification only
     * null-checks it through getClass().
     */
    public static final NotificationHelper instance = new NotificationHelper();
    public static volatile String currentChatId;
    public static volatile boolean channelReady;

    /**
     * On API 33 and later the result is whether the POST_NOTIFICATIONS runtime permission is
     * granted; on earlier versions it is whatever o2.f0_2.a returns for the manager held by
     * o2.k0_2.
     */
    public static boolean canPostNotifications(Context context) {
        h7.j_2.e(context, "context");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int result = p2.d_2.a(context, "android.permission.POST_NOTIFICATIONS");
            if (result == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            return false;
        }
        return o2.f0_2.a(new o2.k0_2(context).b);
    }

    public static void cancelAllNotifications(Context context) {
        h7.j_2.e(context, "context");
        try {
            new o2.k0_2(context).b.cancelAll();
        } catch (Throwable e) {
            q2.e_2.i(e);
        }
    }

    public static void createChannel(Context context) {
        h7.j_2.e(context, "context");
        NotificationManager systemService = context.getSystemService(NotificationManager.class);
        // Created only when the service exists and the id is not yet registered, so calling this
        // before every post does nothing after the first time.
        if (systemService != null && systemService.getNotificationChannel("valvoza.messages") == null) {
            NotificationChannel channel = new NotificationChannel("valvoza.messages", "Сообщения", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Новые сообщения в чатах Valvoza");
            channel.enableVibration(true);
            systemService.createNotificationChannel(channel);
        }
    }

    public static void showMessageNotification(NotificationHelper helper, Context context, String chatId,
            String chatTitle, String senderName, String body, Bitmap avatar, int unreadCount) {
        long currentTimeMillis = System.currentTimeMillis();
        helper.getClass();
        h7.j_2.e(context, "context");
        h7.j_2.e(chatId, "chatId");
        h7.j_2.e(chatTitle, "chatTitle");
        h7.j_2.e(body, "body");
        if (canPostNotifications(context)) {
            createChannel(context);
            // This hash is the notification id, the PendingIntent request code and the id
            // onMarkedRead cancels, so every message for one chat replaces the same notification.
            int notificationId = chatId.hashCode();
            int index = 0;
            boolean noSender;
            // noSender is true when senderName is null or p7.h_2.w0 accepts it; in exactly those
            // cases isGroup is false and personName falls back to chatTitle.
            if (senderName != null && !p7.h_2.w0(senderName)) {
                noSender = false;
            } else {
                noSender = true;
            }
            boolean isGroup = !noSender;
            o2.v_2 style = null;
            String personName;
            if (senderName != null) {
                if (!p7.h_2.w0(senderName)) {
                    personName = senderName;
                } else {
                    personName = null;
                }
                if (personName == null) {
                    personName = chatTitle;
                }
            } else {
                personName = chatTitle;
            }
            IconCompat icon;
            if (avatar != null) {
                icon = IconCompat.createWithAdaptiveBitmap(avatar);
            } else {
                icon = null;
            }
            o2.n0_2 sender = new o2.n0_2();
            sender.a = personName;
            sender.b = icon;
            sender.c = null;
            sender.d = null;
            sender.e = false;
            sender.f = false;
            // Reuse the messaging style of the notification already shown for this chat
            findStyle: {
                Object result;
                try {
                    NotificationManager manager = context.getSystemService(NotificationManager.class);
                    if (manager == null) {
                        break findStyle;
                    }
                    StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
                    if (activeNotifications == null) {
                        style = null;
                        break findStyle;
                    }
                    int length = activeNotifications.length;
                    StatusBarNotification existing;
                    while (true) {
                        if (index >= length) {
                            existing = null;
                            break;
                        }
                        existing = activeNotifications[index];
                        if (existing.getId() == notificationId) {
                            break;
                        }
                        index++;
                    }
                    if (existing == null) {
                        style = null;
                        break findStyle;
                    }
                    result = o2.v_2.e(existing.getNotification());
                } catch (Throwable e) {
                    result = q2.e_2.i(e);
                }
                style = (o2.v_2) (result instanceof u6.f_2 ? null : result);
            }
            if (style == null) {
                // A fresh style names the local user "Вы", and its history starts with this
                // message alone.
                o2.n0_2 self = new o2.n0_2();
                self.a = "Вы";
                self.b = null;
                self.c = null;
                self.d = null;
                self.e = false;
                self.f = false;
                style = new o2.v_2(self);
            }
            o2.u_2 message = new o2.u_2(body, currentTimeMillis, sender);
            ArrayList messages = style.e;
            messages.add(message);
            // Keep only the most recent messages
            if (messages.size() > 25) {
                messages.remove(0);
            }
            style.i = isGroup;
            style.h = !noSender ? chatTitle : null;
            Intent intent = new Intent(context, MainActivity.class).setAction("android.intent.action.MAIN")
                    .addCategory("android.intent.category.LAUNCHER")
                    .putExtra("su.valvoza.android.extra.CHAT_ID", chatId);
            h7.j_2.d(intent, "putExtra(...)");
            // The per-chat request code gives each chat its own PendingIntent, FLAG_UPDATE_CURRENT
            // refreshes its extras, and FLAG_IMMUTABLE supplies the mutability flag that API 31+
            // requires.
            PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            o2.h_2 builder = new o2.h_2(context, "valvoza.messages");
            builder.v.icon = R.drawable.ic_stat_valvoza;
            // For chatId "42" this is "chat.42"; builder.t receives it even below API 30, where no
            // shortcut is published.
            String shortcutId = "chat.".concat(chatId);
            // Publish a conversation shortcut for the chat
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    Intent[] intents = new Intent[1];
                    intents[0] = new Intent(context, MainActivity.class).setAction("android.intent.action.VIEW")
                            .putExtra("su.valvoza.android.extra.CHAT_ID", chatId);
                    h7.j_2.d(intents[0], "putExtra(...)");
                    q2.b_2 shortcut = new q2.b_2();
                    shortcut.a = context;
                    shortcut.b = shortcutId;
                    shortcut.d = chatTitle;
                    shortcut.g = true;
                    shortcut.f = new o2.n0_2[]{sender};
                    shortcut.c = intents;
                    IconCompat senderIcon = sender.b;
                    if (senderIcon != null) {
                        shortcut.e = senderIcon;
                    }
                    // These checks throw before q2.e_2.A runs and the catch hands the exception to
                    // q2.e_2.i, so an empty chatTitle skips the shortcut but the notification is
                    // still posted.
                    if (TextUtils.isEmpty(chatTitle)) {
                        throw new IllegalArgumentException("Shortcut must have a non-empty label");
                    }
                    Intent[] shortcutIntents = shortcut.c;
                    if (shortcutIntents == null || shortcutIntents.length == 0) {
                        throw new IllegalArgumentException("Shortcut must have an intent");
                    }
                    q2.e_2.A(context, shortcut);
                } catch (Throwable e) {
                    q2.e_2.i(e);
                }
            }
            builder.t = shortcutId;
            builder.q = p2.b_2.a(context, R.color.valvoza_notification);
            builder.e(style);
            if (avatar != null) {
                builder.d(avatar);
            }
            builder.c(true);
            builder.o = "msg";
            builder.j = 1;
            builder.m = "valvoza.messages.group";
            builder.v.when = currentTimeMillis;
            // A count of zero or less leaves builder.i unset.
            if (unreadCount > 0) {
                builder.i = unreadCount;
            }
            builder.g = contentIntent;
            // The "Ответить" and "Прочитано" actions, handled by ValvozaNotificationReceiver.
            builder.b.add(ValvozaNotificationReceiver.NotificationActions.createReplyAction(context, chatId, chatTitle));
            builder.b.add(ValvozaNotificationReceiver.NotificationActions.createMarkReadAction(context, chatId));
            Notification notification = builder.a();
            h7.j_2.d(notification, "build(...)");
            try {
                o2.k0_2 managerCompat = new o2.k0_2(context);
                NotificationManager manager = managerCompat.b;
                BaseBundle extras = notification.extras;
                // With the useSideChannel extra set, the notification goes to managerCompat.a as
                // an o2.g0_2 and the regular entry with this id is cancelled; otherwise it is
                // posted under a null tag, the same tag onMarkedRead cancels.
                if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                    String packageName = context.getPackageName();
                    managerCompat.a(new o2.g0_2(packageName, notificationId, notification));
                    manager.cancel(null, notificationId);
                } else {
                    manager.notify(null, notificationId, notification);
                }
            } catch (Throwable e) {
                q2.e_2.i(e);
            }
        }
    }

    /** The chat was marked read from its notification, so the notification goes away. */
    public static void onMarkedRead(Context context, String chatId) {
        // Uses the same null tag and hash-code id as posting, so only this chat's notification is
        // removed.
        context.getSystemService(NotificationManager.class).cancel(null, chatId.hashCode());
    }

    /** A sent reply also clears the chat's notification; a failed one is shown in it. */
    public static void onReplySent(Context context, String chatId, String chatTitle, String text, boolean failed) {
        if (failed) {
            // The failed text is appended to the chat's existing history under sender "Вы", with
            // no avatar and an unread count of 0, which leaves builder.i unset.
            showMessageNotification(instance, context, chatId, chatTitle, "Вы", "Не отправлено: " + text, null, 0);
        } else {
            onMarkedRead(context, chatId);
        }
    }

    private NotificationHelper() {
    }
}
