// Stand-in for Compose's AnimationSpecKt (obfuscated m.f_2): q = tween(duration, delay, easing), p = spring(...);
// specs are kept and never run (nothing is animated).
package m;

public final class f_2 implements r0_2 {
    public final String name;

    private f_2(String name) {
        this.name = name;
    }

    public static f_2 q(int durationMillis, int delayMillis, Object easing, int defaults) {
        return new f_2("tween");
    }

    public static f_2 p(float dampingRatio, int defaults, Object visibilityThreshold) {
        return new f_2("spring");
    }
}
