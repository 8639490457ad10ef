// Stand-in for OkHttp's okhttp3.internal.Util under the prettified name httputil.HttpUtil: checkDuration of a value
// in seconds, giving milliseconds.
package httputil;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class HttpUtil {
    private HttpUtil() {
    }

    public static int checkDuration(String name, long seconds) {
        return Util.checkDuration(name, seconds, TimeUnit.SECONDS);
    }
}
