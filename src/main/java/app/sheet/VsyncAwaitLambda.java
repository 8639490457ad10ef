/*
 * Holds three small suspendable bodies picked by variant: 0 finishes with u6.k_2.a, while 1 and 2
 * produce the Choreographer of the thread they run on. Each h call builds a fresh instance of the
 * same variant through b, bound to the given continuation, then runs p on it.
 */
package app.sheet;

import android.view.Choreographer;

public final class VsyncAwaitLambda extends a7.j_2 implements g7.e_2 {
    public final int variant;

    public VsyncAwaitLambda(int arity, y6.c_2 continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final y6.c_2 b(Object obj, y6.c_2 c) {
        switch (this.variant) {
            case 0:
                return new VsyncAwaitLambda(2, c, 0);
            case 1:
                return new VsyncAwaitLambda(2, c, 1);
            default:
                return new VsyncAwaitLambda(2, c, 2);
        }
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Unlike variants 1 and 2, p's result is dropped and u6.k_2.a is returned
                // directly.
                VsyncAwaitLambda created = (VsyncAwaitLambda) b((j1.c0) obj, (y6.c_2) obj2);
                u6.k_2 unit = u6.k_2.a;
                created.p(unit);
                return unit;
            case 1:
                return ((VsyncAwaitLambda) b((q7.w_2) obj, (y6.c_2) obj2)).p(u6.k_2.a);
            default:
                return ((VsyncAwaitLambda) b((q7.w_2) obj, (y6.c_2) obj2)).p(u6.k_2.a);
        }
    }

    @Override
    public final Object p(Object obj) {
        switch (this.variant) {
            case 0:
                q2.e_2.L(obj);
                return u6.k_2.a;
            case 1:
                q2.e_2.L(obj);
                // Choreographer.getInstance() is per-thread and throws IllegalStateException on a
                // thread without a Looper.
                return Choreographer.getInstance();
            default:
                q2.e_2.L(obj);
                return Choreographer.getInstance();
        }
    }
}
