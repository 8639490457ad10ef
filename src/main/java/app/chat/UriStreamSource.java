/*
 * Supplies the bytes of a content URI to a sink. N opens the URI through the ContentResolver on
 * every call and passes the stream to the sink. k and l return source.e and the content value
 * captured at construction.
 */
package app.chat;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class UriStreamSource extends l5.b_2 {
    public final z7.n_2 content;
    public final h7.s_2 source;
    public final ContentResolver resolver;
    public final Uri uri;

    public UriStreamSource(z7.n_2 content, h7.s_2 source, ContentResolver resolver, Uri uri) {
        super();
        this.content = content;
        this.source = source;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void N(n8.j_2 sink) {
        try {
            InputStream stream = this.resolver.openInputStream(this.uri);
            // openInputStream may return null, and that case becomes an IOException instead of
            // being passed on.
            if (stream == null) {
                throw new IOException("Не удалось открыть файл");
            }
            try {
                sink.k(n8.b_2.g(stream));
            } catch (Throwable exception) {
                try {
                    // On failure the stream is handed to h8.l_2.n with the exception before the
                    // exception is rethrown; on success the stream is closed directly.
                    throw exception;
                } finally {
                    h8.l_2.n(stream, exception);
                }
            }
            stream.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long k() {
        return this.source.e;
    }

    @Override
    public final z7.n_2 l() {
        return this.content;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
