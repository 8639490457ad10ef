// Stand-in for OkHttp's okhttp3.Protocol (obfuscated z7.s_2): the same constants, each naming okhttp3's own.
package z7;

import okhttp3.Protocol;

public enum s_2 {
    HTTP_1_0, HTTP_1_1, SPDY_3, HTTP_2, H2_PRIOR_KNOWLEDGE, QUIC;

    public Protocol real() {
        return Protocol.valueOf(name());
    }

    public static s_2 of(Protocol protocol) {
        return valueOf(protocol.name());
    }
}
