// Stand-in for OkHttp's okhttp3.internal.Util (obfuscated a8.b_2): c is checkOffsetAndCount.
package a8;

import okhttp3.internal.Util;

public final class b_2 {
    private b_2() {
    }

    public static void c(long arrayLength, long offset, long count) {
        Util.checkOffsetAndCount(arrayLength, offset, count);
    }
}
