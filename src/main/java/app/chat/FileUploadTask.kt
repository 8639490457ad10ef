package app.chat

import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import su.valvoza.android.UploadResponse

/**
 * Uploads a local file (a voice note) as a multipart POST to /files/upload and returns where the
 * server keeps it. Blocking: run it on the IO dispatcher.
 */
internal class FileUploadTask(private val api: ApiClient, private val file: File, private val mime: String) {
    fun execute(): UploadResponse {
        val token = api.tokenProvider() ?: throw IOException("Нет токена авторизации")
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody(mime.toMediaType()))
            .build()
        val request = Request.Builder()
            .url(ApiClient.resolveUrl("/files/upload"))
            .header("Authorization", "Bearer $token")
            .header("Accept", "application/json")
            .post(body)
            .build()
        api.httpClient.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw IOException(ApiClient.parseErrorMessage(text, response.code))
            return Json.gson.fromJson(text, UploadResponse::class.java) ?: throw IOException("Пустой ответ сервера")
        }
    }
}
