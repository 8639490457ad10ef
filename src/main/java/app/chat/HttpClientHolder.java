package app.chat;

import java.util.concurrent.TimeUnit;

import http.HttpClient;
import http.HttpClientBuilder;
import httputil.HttpUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * One client shared by every user of CLIENT. It uses connect 15, read 30 and ping interval 20,
 * each checked by checkDuration before it is stored.
 */
public abstract class HttpClientHolder {
    public static final HttpClient CLIENT;
    public static final HttpClient client;

    static {
        HttpClientBuilder builder = new HttpClientBuilder();
        Intrinsics.checkNotNullParameter(TimeUnit.SECONDS, "unit");
        builder.connectTimeout = HttpUtil.checkDuration("timeout", 15L);
        builder.readTimeout = HttpUtil.checkDuration("timeout", 30L);
        builder.pingInterval = HttpUtil.checkDuration("interval", 20L);
        CLIENT = new HttpClient(builder);
        client = CLIENT;
    }
}
