package app.chat;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

/**
 * One client shared by every user of CLIENT. It uses connect 15, read 30 and ping interval 20,
 * each checked by checkDuration before it is stored.
 */
public abstract class HttpClientHolder {
    public static final OkHttpClient CLIENT;
    public static final OkHttpClient client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Intrinsics.checkNotNullParameter(TimeUnit.SECONDS, "unit");
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.pingInterval(20L, TimeUnit.SECONDS);
        CLIENT = builder.build();
        client = CLIENT;
    }
}
