// Stand-in for Compose's PathNode.Close (obfuscated d1.k_2): c = the instance.
package d1;

public final class k_2 {
    public static final k_2 c = new k_2();

    private k_2() {
    }
}
