// Stand-in for Compose's Transition.TransitionAnimationState (obfuscated m.a1_2), used only by the library internals in app/sheet: inert.
package m;

public class a1_2 {
    public a1_2() {
    }
}
