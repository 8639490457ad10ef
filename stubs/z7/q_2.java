// Stand-in for OkHttp's okhttp3.OkHttpClient.Builder (obfuscated z7.q_2): its settings as public fields, in the
// order z7.r_2 keeps them: a dispatcher, b connectionPool, c interceptors, d networkInterceptors, e
// eventListenerFactory, f retryOnConnectionFailure, g authenticator, h followRedirects, i followSslRedirects,
// j cookieJar, k dns, l proxySelector, m proxyAuthenticator, n socketFactory, o sslSocketFactory,
// p x509TrustManager, q connectionSpecs, r protocols (z7.s_2), s hostnameVerifier, t certificatePinner,
// u..x call/connect/read/write timeouts (ms), y pingInterval (ms), z minWebSocketMessageToCompress, A routeDatabase.
// A null field keeps okhttp3's default; new z7.r_2(builder) builds the client.
package z7;

import java.util.ArrayList;
import java.util.List;
import java.net.ProxySelector;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dns;

public final class q_2 {
    public g6.z a;
    public ConnectionPool b;
    public final List c = new ArrayList();
    public final List d = new ArrayList();
    public Object e;
    public boolean f = true;
    public Authenticator g;
    public boolean h = true;
    public boolean i = true;
    public CookieJar j;
    public Dns k;
    public ProxySelector l;
    public Authenticator m;
    public SocketFactory n;
    public SSLSocketFactory o;
    public X509TrustManager p;
    public List q;
    public List r;
    public HostnameVerifier s;
    public CertificatePinner t;
    public int u;
    public int v = 10_000;
    public int w = 10_000;
    public int x = 10_000;
    public int y;
    public long z = 1024;
    public Object A;
}
