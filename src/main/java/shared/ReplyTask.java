package shared;

import android.content.BroadcastReceiver;
import android.content.Context;

import su.valvoza.android.ValvozaNotificationReceiver;

/**
 * The work of one notification action, off the main thread: "Прочитано" marks the chat read, the
 * reply action sends the typed text. The broadcast finishes when it is done.
 */
public final class ReplyTask implements Runnable {
    public final String action;
    public final ValvozaNotificationReceiver receiver;
    public final Context context;
    public final String chatId;
    public final String chatTitle;
    public final String reply;
    public final BroadcastReceiver.PendingResult pending;

    public ReplyTask(String action, ValvozaNotificationReceiver receiver, Context context, String chatId, String chatTitle,
            String reply, BroadcastReceiver.PendingResult pending) {
        this.action = action;
        this.receiver = receiver;
        this.context = context;
        this.chatId = chatId;
        this.chatTitle = chatTitle;
        this.reply = reply;
        this.pending = pending;
    }

    @Override
    public final void run() {
        try {
            if ("su.valvoza.android.action.MARK_READ".equals(this.action)) {
                ValvozaNotificationReceiver.markAsRead(this.context, this.chatId);
            } else {
                ValvozaNotificationReceiver.sendReply(this.context, this.chatId, this.chatTitle, this.reply);
            }
        } finally {
            // goAsync gives no pending result when onReceive is called directly.
            if (this.pending != null) {
                this.pending.finish();
            }
        }
    }
}
