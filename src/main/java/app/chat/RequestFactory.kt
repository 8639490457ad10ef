package app.chat

import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Starts the request builders of the request helpers: a new builder, then the URL of a path on the
 * server (ApiClient.resolveUrl) with one header. The helpers name the two steps differently.
 */
object RequestFactory {
    fun newBuilder(client: ApiClient? = null): Request.Builder = Request.Builder()

    fun build(client: ApiClient) = newBuilder(client)

    fun rebuild(client: ApiClient) = newBuilder(client)

    fun createRequest(client: ApiClient) = newBuilder(client)

    fun newBuilder(path: String, client: ApiClient): Request.Builder = newBuilder(client).url(ApiClient.resolveUrl(path))

    fun create(path: String, client: ApiClient? = null): Request.Builder = newBuilder(client).url(ApiClient.resolveUrl(path))

    fun applyPathAndHeader(path: String, builder: Request.Builder, name: String, value: String): Request.Builder =
        builder.url(ApiClient.resolveUrl(path)).header(name, value)

    fun setHeader(path: String, builder: Request.Builder, name: String, value: String) = applyPathAndHeader(path, builder, name, value)

    fun applyHeaders(path: String, builder: Request.Builder, name: String, value: String) = applyPathAndHeader(path, builder, name, value)
}

/** JSON request bodies: the text with its media type. */
object RequestBodies {
    fun create(json: String, mediaType: MediaType): RequestBody = json.toRequestBody(mediaType)

    fun json(json: String, mediaType: MediaType): RequestBody = create(json, mediaType)
}
