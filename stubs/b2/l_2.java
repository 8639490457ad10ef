// Stand-in for Compose's FontWeight (obfuscated b2.l_2): g = Normal, h = Medium, i = SemiBold, j = Bold (the weight kept).
package b2;

public class l_2 {
    public static final l_2 g = new l_2(400);
    public static final l_2 h = new l_2(500);
    public static final l_2 i = new l_2(600);
    public static final l_2 j = new l_2(700);

    public final int a;

    public l_2(int weight) {
        this.a = weight;
    }
}
