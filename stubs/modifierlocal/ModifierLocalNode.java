// Stand-in for Compose's ModifierLocalModifierNode under the prettified modifierlocal.ModifierLocalNode.
package modifierlocal;

public interface ModifierLocalNode {
    Object getModifierLocalScope();
}
