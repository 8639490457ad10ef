// Stand-in for a ComposeUiNode property setter under the prettified node.KeyHashSetter (as o1.h_2).
package node;

public final class KeyHashSetter extends o1.h_2 {
}
