// Stand-in for androidx.core's NotificationCompat.Builder as R8 left it (obfuscated o2.h_2): v = the Notification whose
// icon and when are set, t shortcut id, q color, o category, j priority, m group, i number, g content intent;
// b = the actions (NotificationCompat.Action), c = setAutoCancel, d = setLargeIcon, e = setStyle, a = build() -- handed on to the real NotificationCompat.Builder.
package o2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

import androidx.core.app.NotificationCompat;

public final class h_2 {
    private final Context context;
    private final String channelId;
    private boolean autoCancel;
    private Bitmap largeIcon;
    private v_2 style;

    public final Notification v = new Notification();
    public String t;
    public int q;
    public String o;
    public int j;
    public String m;
    public int i;
    public PendingIntent g;
    public final ArrayList b = new ArrayList();

    public h_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.v.when = System.currentTimeMillis();
    }

    public h_2 c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public h_2 d(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    public h_2 e(v_2 style) {
        this.style = style;
        return this;
    }

    public Notification a() {
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(v.icon)
                .setWhen(v.when)
                .setShortcutId(t)
                .setColor(q)
                .setCategory(o)
                .setPriority(j)
                .setGroup(m)
                .setNumber(i)
                .setContentIntent(g)
                .setAutoCancel(autoCancel)
                .setLargeIcon(largeIcon);
        if (style != null) {
            b.setStyle(style.toStyle());
        }
        for (Object action : this.b) {
            b.addAction((NotificationCompat.Action) action);
        }
        return b.build();
    }
}
