// Stand-in for Compose's Modifier.Node under the prettified modifier.ModifierNodeBase (used only by the library
// internals in bringintoview): no node tree here.
package modifier;

public abstract class ModifierNodeBase {
}
