// Stand-in for Compose's SingleLocalMap under the prettified modifierlocal.ModifierLocalScope: the key and its value state.
package modifierlocal;

public class ModifierLocalScope {
    public final ModifierLocal key;
    public final h0.w0_2 state = h0.q_2.mutableStateOf(null);

    public ModifierLocalScope(ModifierLocal key) {
        this.key = key;
    }
}
