// Stand-in for Compose's MutableFloatState (obfuscated h0.z0_2): the real runtime MutableFloatState with g() = floatValue
// and h(v) = floatValue = v; of(state) views a real one under this type.
package h0;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function1;

/**
 * of returns a z0_2 unchanged and wraps any other MutableFloatState in View, which passes each
 * read and write to it.
 */
public interface z0_2 extends MutableFloatState {
    /** floatValue */
    default float g() {
        return getFloatValue();
    }

    /** floatValue = value */
    default void h(float value) {
        setFloatValue(value);
    }

    static z0_2 of(MutableFloatState state) {
        if (state instanceof z0_2) {
            return (z0_2) state;
        }
        return new View(state);
    }

    final class View implements z0_2 {
        public final MutableFloatState state;

        View(MutableFloatState state) {
            this.state = state;
        }

        @Override
        public float getFloatValue() {
            return state.getFloatValue();
        }

        @Override
        public void setFloatValue(float value) {
            state.setFloatValue(value);
        }

        @Override
        public Float getValue() {
            return state.getFloatValue();
        }

        @Override
        public void setValue(Float value) {
            state.setFloatValue(value);
        }

        @Override
        public Float component1() {
            return state.getFloatValue();
        }

        @Override
        public Function1<Float, kotlin.Unit> component2() {
            return value -> {
                state.setFloatValue(value);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
