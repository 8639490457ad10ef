// Stand-in for OkHttp's okhttp3.MultipartBody (obfuscated z7.p_2): a RequestBody; l is the FORM media type.
// Hands on to the real MultipartBody.
package z7;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class p_2 extends RequestBody {
    public static final n_2 l = new n_2(MultipartBody.FORM);

    private final MultipartBody body;

    public p_2(MultipartBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
