// Stand-in for Compose's State (obfuscated h0.k2): the real runtime State; of(state) views any real State as one.
package h0;

public interface k2 extends androidx.compose.runtime.State {
    /** A view of a real State (derivedStateOf, a ViewModel's state ...) under this type. */
    static k2 of(androidx.compose.runtime.State state) {
        if (state instanceof k2) {
            return (k2) state;
        }
        if (state instanceof androidx.compose.runtime.MutableState) {
            return new d1_2((androidx.compose.runtime.MutableState) state);
        }
        return state::getValue;
    }
}
