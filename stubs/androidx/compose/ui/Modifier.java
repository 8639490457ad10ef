// Stand-in for Compose's Modifier (real name androidx.compose.ui.Modifier; ui.Modifier and the obfuscated t0.o_2 extend
// it): an immutable list of elements. Nothing is laid out or drawn, so only the handler elements (click, long click,
// input, toggle) mean anything: the composer stand-in gives them to the text recorded nearest.
package androidx.compose.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface Modifier {
    Companion Companion = new Companion();

    /** This modifier's elements in order; an element class is its own single element. */
    default List<Object> elements() {
        return Collections.singletonList(this);
    }

    /** then(other) */
    default t0.o_2 then(Modifier other) {
        return with(this, other);
    }

    /** The empty modifier (Modifier.Companion). */
    class Companion implements t0.o_2 {
        protected Companion() {
        }

        @Override
        public List<Object> elements() {
            return Collections.emptyList();
        }
    }

    /** A modifier of several elements. */
    final class Chain implements t0.o_2 {
        private final List<Object> elements;

        Chain(List<Object> elements) {
            this.elements = elements;
        }

        @Override
        public List<Object> elements() {
            return elements;
        }
    }

    /** The element of clickable / combinedClickable / toggleable / selectable / a field's input. */
    final class Handler implements t0.o_2 {
        public final Function0 click;
        public final Function0 longClick;
        public final Function1 input;
        public final Function0 toggle;

        public Handler(Function0 click, Function0 longClick, Function1 input, Function0 toggle) {
            this.click = click;
            this.longClick = longClick;
            this.input = input;
            this.toggle = toggle;
        }
    }

    /** modifier as it is (an inert modifier function: padding, size, clip ...); null is the empty modifier. */
    static t0.o_2 keep(Modifier modifier) {
        return modifier == null ? t0.l_2.a : (t0.o_2) modifier;
    }

    /** modifier followed by other. */
    static t0.o_2 with(Modifier modifier, Modifier other) {
        if (modifier == null || modifier.elements().isEmpty()) {
            return keep(other);
        }
        if (other == null || other.elements().isEmpty()) {
            return keep(modifier);
        }
        ArrayList<Object> all = new ArrayList<>(modifier.elements());
        all.addAll(other.elements());
        return new Chain(all);
    }

    /** modifier followed by a click handler (clickable, unless disabled). */
    static t0.o_2 clickable(Modifier modifier, boolean enabled, Function0 onClick, Function0 onLongClick) {
        return enabled ? with(modifier, new Handler(onClick, onLongClick, null, null)) : keep(modifier);
    }
}
