// Stand-in for Okio's okio.ByteString (obfuscated n8.l_2): e is its data.
package n8;

public final class l_2 {
    public final byte[] e;

    public l_2(byte[] data) {
        this.e = data;
    }
}
