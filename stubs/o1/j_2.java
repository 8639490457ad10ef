// Stand-in for Compose's ComposeUiNode.Companion (obfuscated o1.j_2): c = the companion instance.
package o1;

public final class j_2 {
    public static final j_2 c = new j_2();

    private j_2() {
    }
}
