/*
 * Runs as a suspend block that may ask once for the POST_NOTIFICATIONS permission. b makes a fresh
 * copy bound to the given completion, h builds that copy and runs p with the unit value, and p
 * reads the view model's setting and stored flag before launching the request.
 */
package app.chat;

import android.app.Application;
import android.os.Build;

import q7.w_2;

public final class NotificationPermissionRequester extends a7.j_2 implements g7.e_2 {
    public final ChatViewModel viewModel;
    public final d.m_2 permissionLauncher;

    public NotificationPermissionRequester(ChatViewModel viewModel, d.m_2 permissionLauncher, y6.c_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public final y6.c_2 b(Object o, y6.c_2 completion) {
        return new NotificationPermissionRequester(viewModel, permissionLauncher, completion);
    }

    @Override
    public final Object h(Object o, Object o1) {
        NotificationPermissionRequester coroutine = (NotificationPermissionRequester) b((w_2) o, (y6.c_2) o1);
        u6.k_2 a = u6.k_2.a;
        coroutine.p(a);
        return a;
    }

    @Override
    public final Object p(Object o) {
        q2.e_2.L(o);
        // Below API 33 nothing is asked, since POST_NOTIFICATIONS is a runtime permission only
        // from that level on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ChatViewModel viewModel = this.viewModel;
            SessionStore store = viewModel.prefs;
            // Ask for the permission only once
            if (((Boolean) viewModel.notificationsEnabled.getValue()).booleanValue()
                    && !store.plainPrefs.getBoolean("notification_prompt_shown", false)) {
                NotificationHelper helper = NotificationHelper.instance;
                Application application = viewModel.application;
                helper.getClass();
                if (!NotificationHelper.canPostNotifications(application)) {
                    // The flag is written only when permission is still missing, and before the
                    // launch, so the prompt is not offered again however the request ends.
                    store.plainPrefs.edit().putBoolean("notification_prompt_shown", true).apply();
                    this.permissionLauncher.N("android.permission.POST_NOTIFICATIONS");
                }
            }
        }
        return u6.k_2.a;
    }
}
