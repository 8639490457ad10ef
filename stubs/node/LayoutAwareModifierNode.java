// Stand-in for Compose's LayoutAwareModifierNode under the prettified node.LayoutAwareModifierNode.
package node;

public interface LayoutAwareModifierNode {
    void setCoordinates(layout.LayoutCoordinates coordinates);
}
