// Stand-in for androidx.core's NotificationManagerCompat.Api24Impl (obfuscated o2.f0_2): a = areNotificationsEnabled.
package o2;

import android.app.NotificationManager;

public final class f0_2 {
    private f0_2() {
    }

    public static boolean a(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
