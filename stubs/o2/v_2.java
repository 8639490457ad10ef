// Stand-in for androidx.core's NotificationCompat.MessagingStyle (obfuscated o2.v_2): e = the messages (o2.u_2),
// h = conversation title, i = is a group; e(notification) = extractMessagingStyleFromNotification. Handed on to the
// real androidx.core MessagingStyle when the notification is built.
package o2;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public final class v_2 {
    public final n0_2 user;
    public final ArrayList e = new ArrayList();
    public CharSequence h;
    public Boolean i;

    public v_2(n0_2 user) {
        this.user = user;
    }

    /** extractMessagingStyleFromNotification(notification), null when it has none. */
    public static v_2 e(Notification notification) {
        NotificationCompat.MessagingStyle real =
                NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification);
        if (real == null) {
            return null;
        }
        v_2 style = new v_2(n0_2.of(real.getUser()));
        for (NotificationCompat.MessagingStyle.Message m : real.getMessages()) {
            style.e.add(new u_2(m.getText(), m.getTimestamp(), m.getPerson() == null ? null : n0_2.of(m.getPerson())));
        }
        style.h = real.getConversationTitle();
        style.i = real.isGroupConversation();
        return style;
    }

    NotificationCompat.MessagingStyle toStyle() {
        NotificationCompat.MessagingStyle real = new NotificationCompat.MessagingStyle(user.toPerson());
        for (Object o : e) {
            u_2 m = (u_2) o;
            real.addMessage(new NotificationCompat.MessagingStyle.Message(m.a, m.b, m.c == null ? null : m.c.toPerson()));
        }
        real.setConversationTitle(h);
        if (i != null) {
            real.setGroupConversation(i);
        }
        return real;
    }
}
