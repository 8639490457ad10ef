// Stand-in for androidx.core's NotificationManagerCompat (obfuscated o2.k0_2): b = the NotificationManager;
// a(task) posts a side-channel task directly.
package o2;

import android.app.NotificationManager;
import android.content.Context;

public final class k0_2 {
    public final NotificationManager b;

    public k0_2(Context context) {
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void a(g0_2 task) {
        b.notify(null, task.b, task.c);
    }
}
