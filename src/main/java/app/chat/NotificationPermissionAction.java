/*
 * Decides what a tap on the notification switch does, using the $enabled flag fixed at
 * construction and the $enabledState value read on each call. When enabled, it turns notifications
 * off. Otherwise, with the state false, Android 13 or later launches the POST_NOTIFICATIONS
 * request and older versions open the notification settings. With the state true, it turns
 * notifications on.
 */
package app.chat;

import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationPermissionAction implements Function0 {
    public final boolean $enabled;
    public final ChatViewModel $viewModel;
    public final ManagedActivityResultLauncher $permissionLauncher;
    public final MutableState<Boolean> $enabledState;

    public NotificationPermissionAction(boolean $enabled, ChatViewModel $viewModel, ManagedActivityResultLauncher $permissionLauncher, MutableState $enabledState) {
        this.$enabled = $enabled;
        this.$viewModel = $viewModel;
        this.$permissionLauncher = $permissionLauncher;
        this.$enabledState = $enabledState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.$enabled) {
            this.$viewModel.enableNotifications(false);
        } else if (!this.$enabledState.getValue().booleanValue() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.$permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        } else if (!this.$enabledState.getValue().booleanValue()) {
            this.$viewModel.openNotificationSettings();
        } else {
            this.$viewModel.enableNotifications(true);
        }
        return Unit.INSTANCE;
    }
}
