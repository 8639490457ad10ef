/*
 * Downloads an image by URL or path into app storage and hands it to the user. Below Android 10 it
 * goes through a share chooser over a FileProvider URI; from Android 10 on it is inserted into
 * MediaStore under Pictures/Valvoza. The file name carries a timestamp and an extension taken from
 * the source. Any failure is reported through showError, with a default message when the error has
 * none.
 */
package app.chat

import app.chat.ChatUtils.getMimeType
import app.chat.ChatUtils.toMediaUrl
import android.content.ContentValues
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun saveImageTask(urlOrPath: String, viewModel: ChatViewModel) {
    runCatching {
        // The query string is dropped, then the extension of the last path segment is kept if it
        // is 2 to 5 characters long. For example, ".../photo.webp?x=1" gives "webp", while a
        // segment with no dot gives "jpg".
        val extension = urlOrPath.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "").takeIf { it.length in 2..5 } ?: "jpg"
        val name = "valvoza-${System.currentTimeMillis()}.$extension"
        // A non-image MIME type, or none at all, falls back to image/jpeg.
        val mimeType = getMimeType(name)?.takeIf { it.startsWith("image/") } ?: "image/jpeg"
        val file = withContext(Dispatchers.IO) {
            viewModel.api.downloadFile("attachments", name, toMediaUrl(urlOrPath) ?: urlOrPath) { }
        }
        // Before Q there is no RELATIVE_PATH column, so the file is shared instead of written to
        // the gallery. This branch sets no info message.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val uri =
                FileProvider.getUriForFile(
                    viewModel.application,
                    "${viewModel.application.packageName}.fileprovider",
                    file,
                )
            val shareIntent =
                Intent(Intent.ACTION_SEND)
                    .setType(mimeType)
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // FLAG_ACTIVITY_NEW_TASK is needed because the chooser is started from the application
            // context, not an activity.
            viewModel.application.startActivity(
                Intent.createChooser(shareIntent, "Сохранить фото").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        } else {
            val values =
                ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/Valvoza")
                }
            val resolver = viewModel.application.contentResolver
            // A null insert result, or a null output stream below, is turned into an IOException
            // so the failure path reports it.
            val destination =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: throw IOException("Галерея недоступна")
            resolver.openOutputStream(destination)?.use { output ->
                file.inputStream().use { it.copyTo(output) }
            } ?: throw IOException("Не удалось записать файл")
            // The success message is set only after the copy has completed.
            viewModel.infoMessage = "Сохранено в галерею"
        }
    }.onFailure { error ->
        viewModel.showError(error.message ?: "Не удалось сохранить фото")
    }
}

/** The coroutine the image viewer's save action launches. */
class SaveImageTask(private val urlOrPath: String, private val viewModel: ChatViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveImageTask(urlOrPath, viewModel)
}
