// Stand-in for a ComposeUiNode property setter (obfuscated o1.h_2): no nodes are built, so nothing is set.
package o1;

public class h_2 {
}
