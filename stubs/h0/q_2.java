// Stand-in for Compose's runtime top-level functions as R8 merged them (obfuscated h0.q_2): L = Updater.set (no nodes
// here, so nothing to set), N = updateChangedFlags, a = CompositionLocalProvider, x = derivedStateOf; plus the
// runtime's effect and remember functions under their real names for composables written anew (LaunchedEffect,
// DisposableEffect, remember, mutableStateOf ...), all working on the composer stand-in h0.o_2.
package h0;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class q_2 {
    private q_2() {
    }

    /** Updater.set(setter, value): a node property; nothing is laid out, so nothing is kept. */
    public static void L(Object setter, o_2 composer, Object value) {
    }

    /** updateChangedFlags */
    public static int N(int flags) {
        return flags;
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(l2_2.Provided value, Object content, o_2 composer, int changed) {
        composer.provide(new Object[] {value}, content, composer, 0);
    }

    /** CompositionLocalProvider(values..., content) */
    public static void CompositionLocalProvider(Object[] values, Object content, o_2 composer, int changed) {
        composer.provide(values, content, composer, 0);
    }

    /** derivedStateOf(calculation): a real derived state, viewed as h0.k2. */
    public static k2 x(Function0 calculation) {
        return k2.of(SnapshotStateKt.derivedStateOf(calculation));
    }

    /** mutableStateOf(value) with the structural policy: a real state, viewed as h0.w0_2. */
    public static w0_2 mutableStateOf(Object value) {
        return w0_2.of(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** mutableStateListOf(): a real SnapshotStateList, viewed as r0.r_2. */
    public static r0.r_2 mutableStateListOf() {
        return r0.r_2.of(SnapshotStateKt.mutableStateListOf());
    }

    /** remember(calculation) at this call position. */
    public static Object remember(Function0 calculation, o_2 composer, int changed) {
        return composer.remember(1849434622, new Object[0], calculation);
    }

    /** remember(key, calculation) */
    public static Object remember(Object key, Function0 calculation, o_2 composer, int changed) {
        return composer.remember(1157296644, new Object[] {key}, calculation);
    }

    /** remember(key1, key2, calculation) */
    public static Object remember(Object key1, Object key2, Function0 calculation, o_2 composer, int changed) {
        return composer.remember(511388516, new Object[] {key1, key2}, calculation);
    }

    /** LaunchedEffect(key, block): block is a suspend (CoroutineScope) -> Unit, started once per key on the main dispatcher. */
    public static void LaunchedEffect(Object key, Object block, o_2 composer, int changed) {
        composer.launchedEffect(new Object[] {key}, block);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void LaunchedEffect(Object key1, Object key2, Object block, o_2 composer, int changed) {
        composer.launchedEffect(new Object[] {key1, key2}, block);
    }

    /** collectAsState(): a state following flow, collected while this call position stays on the screen. */
    public static w0_2 collectAsState(kotlinx.coroutines.flow.StateFlow flow, o_2 composer, int changed) {
        w0_2 state = (w0_2) composer.remember(-1439883919, new Object[] {flow}, () -> mutableStateOf(flow.getValue()));
        kotlin.jvm.functions.Function2<Object, Object, Object> collect = (scope, continuation) -> flow.collect(
                (value, c) -> {
                    state.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) continuation);
        composer.launchedEffect(new Object[] {flow}, collect);
        return state;
    }

    /** DisposableEffect(key, effect): effect is (DisposableEffectScope h0.f0_2) -> DisposableEffectResult. */
    public static void DisposableEffect(Object key, Function1 effect, o_2 composer, int changed) {
        composer.disposableEffect(new Object[] {key}, effect);
    }
}
