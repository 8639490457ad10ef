/*
 * Uploads the data behind a content Uri as one multipart part named "upload", sent by POST to a
 * path resolved by ApiClient, as a suspend-lambda body. h makes a fresh copy through b with the
 * given continuation and runs p on it at once. p reads the token, picks the media type, builds the
 * body and request, and then executes the call on the client's httpClient. A missing token or a
 * response that is not successful ends in an IOException. Every throwable leaves p through
 * sneakyThrow.
 */
package app.chat;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;

/**
 * suspend-лямбда: отправляет содержимое {@link #uri} multipart-запросом POST с токеном авторизации.
 */
public final class AvatarUploadRoutine extends a7.j_2 implements g7.e_2 {

    public final ApiClient service;
    public final Uri uri;
    public final String path;

    public AvatarUploadRoutine(ApiClient service, Uri uri, String path, y6.c_2 completion) {
        super(2, completion);
        this.service = service;
        this.uri = uri;
        this.path = path;
    }

    @Override
    public final y6.c_2 b(Object value, y6.c_2 completion) {
        // value is ignored. The copy keeps service, uri and path and takes the new completion.
        return new AvatarUploadRoutine(this.service, this.uri, this.path, completion);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // The copy, not this instance, runs p. h returns the unit value itself and ignores p's
        // result; p either returns that same value or throws.
        AvatarUploadRoutine avatarUploadRoutine = (AvatarUploadRoutine) b((q7.w_2) scope, (y6.c_2) continuation);
        u6.k_2 unit = u6.k_2.a;
        avatarUploadRoutine.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        try {
            q2.e_2.L(result);
            ApiClient service = this.service;
            // The token is read when p runs, not when the routine is built, so it reflects the
            // provider's state at upload time.
            String token = (String) service.tokenProvider.invoke();
            if (token == null) {
                throw new IOException("Нет токена авторизации");
            }
            ContentResolver contentResolver = service.context.getContentResolver();
            Uri uri = this.uri;
            String type = contentResolver.getType(uri);
            // A resolver that cannot report a type for the uri gives null, and the part is then
            // labelled application/octet-stream.
            z7.n_2 mediaType = h8.d_2.J(type == null ? "application/octet-stream" : type);
            // The size is not known here: -1 sends the part without a length.
            h7.s_2 size = new h7.s_2();
            size.e = -1L;
            // The source keeps the resolver and the uri rather than bytes read here, so no content
            // is read before the request body is written.
            UriStreamSource source = new UriStreamSource(mediaType, size, contentResolver, uri);

            x4.l_2 builder = new x4.l_2();
            builder.d(z7.p_2.l);
            builder.a("upload", source);
            z7.p_2 body = builder.c();

            g6.a0 builder2 = new g6.a0();
            builder2.q(ApiClient.resolveUrl(this.path));
            builder2.o("POST", body);
            builder2.n("Authorization", "Bearer ".concat(token));
            builder2.n("Accept", "application/json");
            d5.q_2 request2 = builder2.j();
            z7.r_2 httpClient = service.httpClient;
            z7.w_2 response = new d8.j_2(httpClient, request2, false).e();
            try {
                // A null body and a null string both end as "", so parseErrorMessage always
                // receives a non-null string.
                z7.y_2 responseBody = response.k;
                String raw;
                if (responseBody != null) {
                    raw = responseBody.g();
                } else {
                    raw = null;
                }
                if (raw == null) {
                    raw = "";
                }
                // Only an unsuccessful response throws; on success the body text is read and then
                // discarded.
                if (!response.c()) {
                    throw new IOException(ApiClient.parseErrorMessage(raw, response.h));
                }
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    h8.l_2.n(response, throwable);
                }
            }
            response.close();
            return u6.k_2.a;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, because it always throws; the throw keyword here only
            // satisfies the compiler's flow check.
            throw sneakyThrow(thrown);
        }
    }

    // Пробрасывает проверяемое исключение без объявления в throws
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
