/*
 * Sends the content at uri to the server as a POST whose body x4.l_2 builds from a file name and a
 * UriStreamSource, then returns the parsed UploadResponse. p first requires a token, then asks the
 * ContentResolver for a display name and size, and rejects known sizes above 50 MiB. The target is
 * users/me/avatar when isAvatar is set and files/upload otherwise, with a Bearer header. A
 * non-success response becomes an IOException carrying the text from ApiClient.parseErrorMessage.
 * Any throwable leaves p unwrapped through sneakyThrow.
 */
package app.chat;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.io.IOException;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import su.valvoza.android.UploadResponse;

public final class UploadFileJob extends a7.j_2 implements g7.e_2 {
    /**
     * Supplies the token provider, the Android context and the HTTP client used in p.
     */
    public final ApiClient uploader;
    public final Uri uri;
    /**
     * Chooses both the endpoint path and how the response JSON is read.
     */
    public final boolean isAvatar;

    public UploadFileJob(ApiClient apiClient, Uri uri, boolean isAvatar, y6.c_2 continuation) {
        super(2, continuation);
        this.uploader = apiClient;
        this.uri = uri;
        this.isAvatar = isAvatar;
    }

    @Override
    public final y6.c_2 b(Object value, y6.c_2 continuation) {
        return new UploadFileJob(this.uploader, this.uri, this.isAvatar, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((UploadFileJob) b((q7.w_2) scope, (y6.c_2) continuation)).p(u6.k_2.a);
    }

    @Override
    public final Object p(Object result) {
        try {
            String fileNameFromUri;
            long fileSizeFromUri;
            boolean isAvatar = this.isAvatar;
            q2.e_2.L(result);
            // The token is read before any I/O, so a missing token fails with an IOException and
            // no query or request is made.
            String token = (String) this.uploader.tokenProvider.invoke();
            if (token == null) {
                throw new IOException("Нет токена авторизации");
            }
            ContentResolver contentResolver = this.uploader.context.getContentResolver();
            Cursor query = contentResolver.query(this.uri, null, null, null, null);
            h7.s_2 sizeRef = new h7.s_2();
            // -1 means the size is unknown. It stays -1 when the query is null, has no first row,
            // or lacks a non-null _size column.
            sizeRef.e = -1L;
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        int columnIndex = query.getColumnIndex("_display_name");
                        Integer nameColumn = new Integer(columnIndex);
                        // getColumnIndex gives -1 for a missing column; that case becomes null, so
                        // getString is not called and the name stays null.
                        if (columnIndex < 0) {
                            nameColumn = null;
                        }
                        fileNameFromUri = nameColumn != null ? query.getString(nameColumn.intValue()) : null;
                        int sizeColumnIndex = query.getColumnIndex("_size");
                        Integer sizeColumn = new Integer(sizeColumnIndex);
                        if (sizeColumnIndex < 0 || query.isNull(sizeColumnIndex)) {
                            sizeColumn = null;
                        }
                        if (sizeColumn != null) {
                            fileSizeFromUri = query.getLong(sizeColumn.intValue());
                            sizeRef.e = fileSizeFromUri;
                        }
                    } else {
                        fileNameFromUri = null;
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        h8.l_2.n(query, error);
                    }
                }
                query.close();
            } else {
                fileNameFromUri = null;
            }
            // The fallback name is upload- followed by System.currentTimeMillis(), used when no
            // row or name column gave one.
            if (fileNameFromUri == null) {
                fileNameFromUri = "upload-" + System.currentTimeMillis();
            }
            long fileSize = sizeRef.e;
            // 50*1024*1024 is 52428800. A size of 52428801 throws here, while -1 (unknown) is not
            // greater, so unknown sizes are never rejected at this step.
            if (fileSize > 50*1024*1024) {
                throw new IOException(a5.a_2.i("Файл больше ", ChatUtils.formatFileSize(50*1024*1024), " — сервер его не примет"));
            }
            Pattern mediaTypePattern = z7.n_2.d;
            // The content type falls back to application/octet-stream when the resolver reports
            // none.
            String type = contentResolver.getType(this.uri);
            // sizeRef is passed as the holder itself, not its long value, so the source gets the
            // same object whose e field was set above.
            UriStreamSource body = new UriStreamSource(h8.d_2.J(type != null ? type : "application/octet-stream"), sizeRef, contentResolver, this.uri);
            x4.l_2 builder = new x4.l_2();
            builder.d(z7.p_2.l);
            builder.a(fileNameFromUri, body);
            z7.p_2 build = builder.c();
            // The base comes from the valvoza.server system property, with a built-in fallback;
            // for example, isAvatar true gives base plus /users/me/avatar.
            String url = System.getProperty("valvoza.server", "https://api.messenger.example") + "/" + (isAvatar ? "users/me/avatar" : "files/upload");
            g6.a0 requestBuilder = new g6.a0();
            requestBuilder.q(url);
            requestBuilder.o("POST", build);
            requestBuilder.n("Authorization", "Bearer ".concat(token));
            requestBuilder.n("Accept", "application/json");
            d5.q_2 request = requestBuilder.j();
            z7.r_2 client = this.uploader.httpClient;
            client.getClass();
            d8.j_2 call = new d8.j_2(client, request, false);
            z7.w_2 response = call.e();
            UploadResponse uploadResponse;
            try {
                z7.y_2 responseBody = response.k;
                // A missing body is treated as the empty string, so the error parser and Gson
                // receive non-null text.
                String bodyString = responseBody != null ? responseBody.g() : null;
                if (bodyString == null) {
                    bodyString = "";
                }
                // When response.c() is false, the error message is built from the body text and
                // response.h.
                if (!response.c()) {
                    throw new IOException(ApiClient.parseErrorMessage(bodyString, response.h));
                }
                // The avatar reply is parsed as a JSON object and its file member is converted;
                // the upload reply is converted whole.
                if (isAvatar) {
                    Gson gson = Json.gson;
                    uploadResponse = (UploadResponse) gson.fromJson(((JsonObject) gson.fromJson(bodyString, JsonObject.class)).get("file"), UploadResponse.class);
                } else {
                    uploadResponse = (UploadResponse) Json.gson.fromJson(bodyString, UploadResponse.class);
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    h8.l_2.n(response, error);
                }
            }
            response.close();
            return uploadResponse;
        } catch (Throwable thrown) {
            // Every throwable, checked IOException included, propagates as the original object
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails and throws the original throwable; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
