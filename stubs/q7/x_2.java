// Stand-in for kotlinx.coroutines' BuildersKt / CoroutineScopeKt / SupervisorKt (obfuscated q7.x_2):
// p is launch$default, a is CoroutineScope(context), b is SupervisorJob().
package q7;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

public final class x_2 {
    private x_2() {
    }

    // launch(scope, context, start, block) with the defaults the bits of mask stand for (1: context, 2: start)
    public static m1_2 p(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return new m1_2(BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block));
    }

    public static v7.e_2 a(CoroutineContext context) {
        return new v7.e_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static CompletableJob b() {
        return SupervisorKt.SupervisorJob(null);
    }
}
