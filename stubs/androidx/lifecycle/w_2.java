// Stand-in for AndroidX lifecycle's LifecycleRegistry (obfuscated androidx.lifecycle.w_2) as compose's
// WrappedComposition reads it: c is the current state, a(observer) is addObserver. Hands on to the real Lifecycle.
package androidx.lifecycle;

public final class w_2 {
    public final Lifecycle real;
    public p_2 c;

    public w_2(Lifecycle real) {
        this.real = real;
        this.c = p_2.of(real.getCurrentState());
    }

    public void a(Object observer) {
        real.addObserver((LifecycleObserver) observer);
    }
}
