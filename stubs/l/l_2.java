// Stand-in for Compose's AnimatedContentScope (obfuscated l.l_2): INSTANCE is handed to the content of the target.
package l;

public final class l_2 extends x_2 {
    public static final l_2 INSTANCE = new l_2();

    private l_2() {
    }
}
