// Stand-in for Compose's ComposableLambdaImpl (obfuscated p0.a_2): holds a composable block (key, block, tracked)
// and invokes it as a Kotlin function of any arity; a call with more arguments than the block takes drops the
// leading ones (a scope the block doesn't use).
package p0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public class a_2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** The function this lambda runs; a subclass may override it instead of passing a block. */
    protected Object run(Object... args) {
        Object fn = block;
        if (fn instanceof a_2) {
            return ((a_2) fn).run(args);
        }
        int n = args.length;
        for (int drop = 0; drop <= n; drop++) {
            int k = n - drop;
            if (k == 4 && fn instanceof Function4) {
                return ((Function4) fn).invoke(args[drop], args[drop + 1], args[drop + 2], args[drop + 3]);
            }
            if (k == 3 && fn instanceof Function3) {
                return ((Function3) fn).invoke(args[drop], args[drop + 1], args[drop + 2]);
            }
            if (k == 2 && fn instanceof Function2) {
                return ((Function2) fn).invoke(args[drop], args[drop + 1]);
            }
            if (k == 1 && fn instanceof Function1) {
                return ((Function1) fn).invoke(args[drop]);
            }
            if (k == 0 && fn instanceof Function0) {
                return ((Function0) fn).invoke();
            }
        }
        if (n == 5 && fn instanceof Function5) {
            return ((Function5) fn).invoke(args[0], args[1], args[2], args[3], args[4]);
        }
        throw new IllegalStateException("composable block " + fn + " takes none of " + n + " arguments");
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return run(scope, composer, changed);
    }

    @Override
    public Object invoke(Object a, Object b, Object composer, Object changed) {
        return run(a, b, composer, changed);
    }

    /** invoke(composer, changed) */
    public Object h(Object composer, Object changed) {
        return run(composer, changed);
    }

    /** invoke(scope, composer, changed) */
    public Object g(Object scope, Object composer, Object changed) {
        return run(scope, composer, changed);
    }

    /** invoke(a, b, composer, changed) */
    public Object f(Object a, Object b, Object composer, Object changed) {
        return run(a, b, composer, changed);
    }
}
