/*
 * Compares the release reported by /app/android/latest with the installed version code, and flags
 * an update when the server's is higher. Manual checks (automatic = false) set and clear
 * updateChecking, show errors, and refresh appVersionName when no update exists. Automatic checks
 * do none of these.
 */
package app.chat

import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import su.valvoza.android.AndroidRelease
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun latestVersionCheckTask(viewModel: ChatViewModel, automatic: Boolean) {
    // An in-progress manual check blocks any new check. Automatic checks never set the flag, so
    // they do not block each other.
    if (viewModel.updateChecking.value) return
    if (!automatic) {
        viewModel.updateChecking.value = true
    }
    viewModel
        .runCatching {
            val latest =
                withContext(Dispatchers.IO) {
                    viewModel.api.request<AndroidRelease>("/app/android/latest", "GET", null, false, true)
                }
            val currentVersion =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    viewModel.application.packageManager.getPackageInfo(viewModel.application.packageName, 0).longVersionCode
                } else {
                    viewModel.application.packageManager.getPackageInfo(viewModel.application.packageName, 0).versionCode.toLong()
                }
            // For example, server 42 against installed 41 stores the release and sets
            // updateAvailable, while 41 against 41 falls through.
            if (latest.versionCode > currentVersion) {
                viewModel.latestRelease.value = latest
                viewModel.updateAvailable.value = true
            } else if (!automatic) {
                viewModel.appVersionName.value =
                    runCatching {
                        viewModel.application.packageManager
                            .getPackageInfo(viewModel.application.packageName, 0)
                            .versionName
                    }.getOrNull()
                        .orEmpty()
            }
        }.onFailure {
            if (!automatic) {
                viewModel.showError(it.message)
            }
        }
    if (!automatic) {
        viewModel.updateChecking.value = false
    }
}

/** The coroutine of an update check; automatic checks fail silently. */
class LatestVersionCheckTask(private val viewModel: ChatViewModel, private val automatic: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = latestVersionCheckTask(viewModel, automatic)
}
