// Stand-in for androidx.core's NotificationManagerCompat.NotifyTask (obfuscated o2.g0_2): package, id, notification.
package o2;

import android.app.Notification;

public final class g0_2 {
    public final String a;
    public final int b;
    public final Notification c;

    public g0_2(String packageName, int id, Notification notification) {
        this.a = packageName;
        this.b = id;
        this.c = notification;
    }
}
