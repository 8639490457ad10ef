// Stand-in for Compose's FiniteAnimationSpec (obfuscated m.r0_2): the specs m.f_2 makes are these (nothing is animated).
package m;

public interface r0_2 {
}
