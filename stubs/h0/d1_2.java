// Stand-in for Compose's SnapshotMutableStateImpl (obfuscated h0.d1_2): a MutableState handing every call on to a real
// runtime state, so reads and writes go through the snapshot system as usual.
package h0;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public class d1_2 implements w0_2 {
    public final MutableState state;

    public d1_2(MutableState state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.getValue();
    }

    @Override
    public Function1 component2() {
        return value -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d1_2 ? ((d1_2) other).state == state : other == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + state.getValue() + ")";
    }
}
