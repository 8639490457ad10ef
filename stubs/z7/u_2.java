// Stand-in for the byte-array RequestBody that OkHttp's RequestBody.create(byte[], MediaType) makes (obfuscated z7.u_2):
// (contentType, byteCount, content).
package z7;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Writes the first byteCount bytes of content, always from offset zero, and reports byteCount as
 * its length.
 */
public final class u_2 extends RequestBody {
    private final n_2 contentType;
    private final int byteCount;
    private final byte[] content;

    public u_2(n_2 contentType, int byteCount, byte[] content) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
    }

    @Override
    public MediaType contentType() {
        return contentType != null ? contentType.real : null;
    }

    @Override
    public long contentLength() {
        return byteCount;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content, 0, byteCount);
    }
}
