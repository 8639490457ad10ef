// Stand-in for Compose's AndroidComposeView.ViewTreeOwners (obfuscated p1.n_2), used only by the library internals in
// app/sheet: a = the lifecycle owner.
package p1;

public final class n_2 {
    public final Object a;

    public n_2(Object lifecycleOwner) {
        this.a = lifecycleOwner;
    }
}
