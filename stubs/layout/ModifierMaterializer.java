// Stand-in for Compose's materializerOf under the prettified layout.ModifierMaterializer (as m1.s0_2.h).
package layout;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static lambdas.ComposableLambda of(androidx.compose.ui.Modifier modifier) {
        return new lambdas.ComposableLambda(m1.s0_2.h(modifier));
    }
}
