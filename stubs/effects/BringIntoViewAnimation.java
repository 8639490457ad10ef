// Stand-in for a bring-into-view coroutine of Compose's BringIntoViewResponderNode under the prettified effects.BringIntoViewAnimation (used
// only by the library internals in bringintoview): as a suspend block it does nothing (nothing is scrolled).
package effects;

import kotlin.jvm.functions.Function2;

public final class BringIntoViewAnimation implements Function2<Object, Object, Object> {
    public final Object[] captured;

    public BringIntoViewAnimation(Object a, Object b, Object c, int d) {
        this.captured = new Object[] {a, b, c, d};
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
