// Stand-in for Compose's ComposeUiNode under the prettified node.UiNode: COMPANION (as o1.j_2.c).
package node;

public final class UiNode {
    public static final UiNode COMPANION = new UiNode();

    private UiNode() {
    }
}
