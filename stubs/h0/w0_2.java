// Stand-in for Compose's MutableState (obfuscated h0.w0_2): the real runtime MutableState; of(state) views a real
// one (mutableStateOf, a ViewModel's state ...) under this type (h0.d1_2 hands every call on to it).
package h0;

public interface w0_2 extends k2, androidx.compose.runtime.MutableState {
    static w0_2 of(androidx.compose.runtime.MutableState state) {
        if (state instanceof w0_2) {
            return (w0_2) state;
        }
        return new d1_2(state);
    }
}
