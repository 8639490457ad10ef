// Stand-in for Compose's ComposeUiNode.Constructor function (obfuscated o1.n_2): no nodes are built here.
package o1;

public class n_2 {
}
