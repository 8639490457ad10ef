/*
 * Downloads the latest release's APK with progress reporting and hands the file to the system
 * package installer. If the app cannot yet install packages, it opens the unknown-sources settings
 * screen instead and asks the user to retry. UpdateInstaller wraps installUpdate as a suspend
 * function value for launching.
 */
package app.chat

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun installUpdate(viewModel: ChatViewModel) {
    // Returns without any effect when no release has been loaded.
    val release = viewModel.latestRelease.value ?: return
    val app = viewModel.getApplication<Application>()
    if (!app.packageManager.canRequestPackageInstalls()) {
        app.startActivity(
            Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:${app.packageName}"),
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
        // No download starts here, so the user must grant the permission in settings and start the
        // update again.
        viewModel.showError("Разрешите установку из этого источника и нажмите «Обновить» еще раз")
        return
    }
    viewModel.updating.value = true
    viewModel.updateProgress.value = 0f
    runCatching {
        val download = release.apkUrl
        val fileName = release.fileName ?: "valvoza-update.apk"
        val file = withContext(Dispatchers.IO) {
            viewModel.api.downloadFile(
                "updates",
                fileName,
                download,
            ) { progress -> viewModel.updateProgress.floatValue = progress }
        }
        // The content URI uses the authority packageName plus ".fileprovider", and the read-grant
        // flag below lets the installer open the file.
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        app.startActivity(intent)
    }.onFailure { error ->
        viewModel.showError(error.message)
    }
    // Reached after success or after a caught failure, so the updating flag does not stay set.
    viewModel.updating.value = false
}

/** The coroutine the update dialog's "Обновить" launches. */
class UpdateInstaller(private val viewModel: ChatViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = installUpdate(viewModel)
}
