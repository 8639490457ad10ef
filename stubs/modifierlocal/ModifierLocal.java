// Stand-in for Compose's ModifierLocal under the prettified modifierlocal.ModifierLocal: its default factory.
package modifierlocal;

public class ModifierLocal {
    public final Object defaultFactory;

    public ModifierLocal(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
