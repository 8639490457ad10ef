/*
 * Downloads a file over HTTP into the app cache as a coroutine body, reporting progress through a
 * callback. invokeSuspend resolves the URL and runs a blocking OkHttp call. It streams the body
 * into cacheDir/dirName/fileName in 65536-byte chunks and returns the File. Progress values are
 * fractions from 0 to 1, and 1.0 is sent after every successful download. Failures propagate
 * unchanged after the open streams and response are closed.
 */
package app.chat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import okhttp3.Request;
import kotlin.ranges.RangesKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FileDownloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiClient repository;
    public final String dirName;
    public final String fileName;
    public final String url;
    public final Function1 progress;

    public FileDownloadTask(ApiClient apiClient, String dirName, String fileName, String url, Function1 progress, Continuation continuation) {
        super(2, continuation);
        this.repository = apiClient;
        this.dirName = dirName;
        this.fileName = fileName;
        this.url = url;
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileDownloadTask(this.repository, this.dirName, this.fileName, this.url, this.progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileDownloadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            ApiClient repository = this.repository;
            File dir = new File(repository.context.getCacheDir(), this.dirName);
            // The result of mkdirs is not checked. An existing directory is fine; a missing one
            // surfaces later as an exception from FileOutputStream.
            dir.mkdirs();
            File file = new File(dir, this.fileName);
            Request.Builder builder = new Request.Builder();
            String str = this.url;
            // A URL not starting with "http" (case-sensitive) is treated as a path and appended to
            // the valvoza.server system property, or to its default base.
            builder.url(!StringsKt.startsWith(str, "http", false) ? System.getProperty("valvoza.server", "https://api.app.example").concat(str) : str);
            Request request = builder.build();
            OkHttpClient client = repository.httpClient;
            client.getClass();
            // execute() blocks the current thread until the response arrives.
            Response response = new RealCall(client, request, false).execute();
            ResponseBody body = response.body();
            try {
                if (!response.isSuccessful()) {
                    // An error response becomes an IOException whose text comes from
                    // parseErrorMessage, given the body (or "" when there is none) and the status
                    // code.
                    String message = body != null ? body.string() : null;
                    throw new IOException(ApiClient.parseErrorMessage(message == null ? "" : message, response.code()));
                }
                if (body == null) {
                    throw new IOException("\u041f\u0443\u0441\u0442\u043e\u0439 \u0444\u0430\u0439\u043b \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f");
                }
                // contentLength is -1 when the length is unknown. In that case no intermediate
                // progress is reported, only the final 1.0.
                long totalLength = body.contentLength();
                InputStream input = body.source().inputStream();
                try {
                    FileOutputStream output = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[65536];
                        int read = input.read(buffer);
                        int lastPercent = -1;
                        long written = 0L;
                        while (read >= 0) {
                            output.write(buffer, 0, read);
                            written += (long) read;
                            // Report progress only when the whole percentage changes.
                            if (totalLength > 0L) {
                                // Example: with totalLength 200000 and full 65536-byte reads,
                                // written becomes 65536, 131072, 196608 and 200000. The percents
                                // are 32, 65, 98 and 100, giving four callbacks; further small
                                // reads within the same percent give none.
                                int percent = (int) (100 * written / totalLength);
                                if (percent != lastPercent) {
                                    float fraction = RangesKt.coerceIn((float) written / totalLength, 0.0F, 1.0F);
                                    this.progress.invoke(new Float(fraction));
                                    lastPercent = percent;
                                }
                            }
                            read = input.read(buffer);
                        }
                    } catch (Throwable e) {
                        // closeFinally closes the resource and attaches any close failure to e, so
                        // the original exception is the one rethrown.
                        CloseableKt.closeFinally(output, e);
                        throw e;
                    }
                    output.close();
                } catch (Throwable e) {
                    CloseableKt.closeFinally(input, e);
                    throw e;
                }
                input.close();
            } catch (Throwable e) {
                CloseableKt.closeFinally(response, e);
                throw e;
            }
            // On success, output, input and response are closed in that order before the final
            // progress call.
            response.close();
            this.progress.invoke(new Float(1.0F));
            return file;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rethrows any Throwable unchanged without a throws clause. The return type only lets callers
     * write throw sneakyThrow(...); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
