// Stand-in for Compose's DelegatingSoftwareKeyboardController (obfuscated p1.e1_2), used only by the library internals in
// app/sheet: a = the text input service.
package p1;

public final class e1_2 implements c2_2 {
    public final c2.y_2 a = new c2.y_2();
}
