package app.chat;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * One client shared by every user of CLIENT. It uses connect 15, read 30 and ping interval 20
 * seconds.
 */
public abstract class HttpClientHolder {
    public static final z7.r_2 CLIENT;
    public static final z7.r_2 client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.pingInterval(20L, TimeUnit.SECONDS);
        CLIENT = new z7.r_2(builder);
        client = CLIENT;
    }
}
