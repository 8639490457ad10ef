// Stand-in for OkHttp's okhttp3.OkHttpClient (obfuscated z7.r_2): a real OkHttpClient (it extends it), with the
// settings also as the public fields the decompiled code reads (same order as z7.q_2, shifted): e dispatcher (g6.z),
// f connectionPool, g interceptors, h networkInterceptors, i eventListenerFactory, j retryOnConnectionFailure,
// k authenticator, l followRedirects, m followSslRedirects, n cookieJar, o dns, p proxySelector, q proxyAuthenticator,
// r socketFactory, s sslSocketFactory, t x509TrustManager, u connectionSpecs, v protocols (z7.s_2), w hostnameVerifier,
// x certificatePinner, y..B call/connect/read/write timeouts (ms), C pingInterval (ms), D minWebSocketMessageToCompress,
// E routeDatabase.
package z7;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class r_2 extends OkHttpClient {
    public final g6.z e;
    public final ConnectionPool f;
    public final List g;
    public final List h;
    public final Object i;
    public final boolean j;
    public final Authenticator k;
    public final boolean l;
    public final boolean m;
    public final CookieJar n;
    public final Dns o;
    public final ProxySelector p;
    public final Authenticator q;
    public final SocketFactory r;
    public final SSLSocketFactory s;
    public final X509TrustManager t;
    public final List u;
    public final List v;
    public final HostnameVerifier w;
    public final CertificatePinner x;
    public final int y;
    public final int z;
    public final int A;
    public final int B;
    public final int C;
    public final long D;
    public final Object E;

    public r_2() {
        this(new OkHttpClient.Builder());
    }

    public r_2(q_2 builder) {
        this(real(builder));
    }

    public r_2(OkHttpClient.Builder builder) {
        super(builder);
        e = new g6.z(dispatcher());
        f = connectionPool();
        g = interceptors();
        h = networkInterceptors();
        i = eventListenerFactory();
        j = retryOnConnectionFailure();
        k = authenticator();
        l = followRedirects();
        m = followSslRedirects();
        n = cookieJar();
        o = dns();
        p = proxySelector();
        q = proxyAuthenticator();
        r = socketFactory();
        s = sslSocketFactoryOrNull();
        t = x509TrustManager();
        u = connectionSpecs();
        List<s_2> protocols = new ArrayList<>();
        for (Protocol protocol : protocols()) {
            protocols.add(s_2.of(protocol));
        }
        v = protocols;
        w = hostnameVerifier();
        x = certificatePinner();
        y = callTimeoutMillis();
        z = connectTimeoutMillis();
        A = readTimeoutMillis();
        B = writeTimeoutMillis();
        C = pingIntervalMillis();
        D = minWebSocketMessageToCompress();
        E = getRouteDatabase();
    }

    private SSLSocketFactory sslSocketFactoryOrNull() {
        return x509TrustManager() != null ? sslSocketFactory() : null;
    }

    // The real builder for the stand-in's settings; unset (null) ones keep okhttp3's defaults.
    private static OkHttpClient.Builder real(q_2 b) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (b.a != null) {
            builder.dispatcher(b.a.real);
        }
        if (b.b != null) {
            builder.connectionPool(b.b);
        }
        for (Object interceptor : b.c) {
            builder.addInterceptor((Interceptor) interceptor);
        }
        for (Object interceptor : b.d) {
            builder.addNetworkInterceptor((Interceptor) interceptor);
        }
        // An event listener factory of any other type is dropped without error, where okhttp3's
        // builder only accepts an EventListener.Factory.
        if (b.e instanceof EventListener.Factory) {
            builder.eventListenerFactory((EventListener.Factory) b.e);
        }
        builder.retryOnConnectionFailure(b.f);
        if (b.g != null) {
            builder.authenticator(b.g);
        }
        builder.followRedirects(b.h);
        builder.followSslRedirects(b.i);
        if (b.j != null) {
            builder.cookieJar(b.j);
        }
        if (b.k != null) {
            builder.dns(b.k);
        }
        if (b.l != null) {
            builder.proxySelector(b.l);
        }
        if (b.m != null) {
            builder.proxyAuthenticator(b.m);
        }
        if (b.n != null) {
            builder.socketFactory(b.n);
        }
        // A socket factory or trust manager set alone is ignored; both must be set for either to
        // reach the builder.
        if (b.o != null && b.p != null) {
            builder.sslSocketFactory(b.o, b.p);
        }
        if (b.q != null) {
            builder.connectionSpecs(b.q);
        }
        if (b.r != null) {
            List<Protocol> protocols = new ArrayList<>();
            for (Object protocol : b.r) {
                protocols.add(((s_2) protocol).real());
            }
            builder.protocols(protocols);
        }
        if (b.s != null) {
            builder.hostnameVerifier(b.s);
        }
        if (b.t != null) {
            builder.certificatePinner(b.t);
        }
        builder.callTimeout(b.u, TimeUnit.MILLISECONDS);
        builder.connectTimeout(b.v, TimeUnit.MILLISECONDS);
        builder.readTimeout(b.w, TimeUnit.MILLISECONDS);
        builder.writeTimeout(b.x, TimeUnit.MILLISECONDS);
        builder.pingInterval(b.y, TimeUnit.MILLISECONDS);
        builder.minWebSocketMessageToCompress(b.z);
        // The route database in field A is never passed on, so the built client starts with
        // okhttp3's own.
        return builder;
    }
}
