// Stand-in for Compose's SoftwareKeyboardController (obfuscated p1.c2_2), used only by the library internals in app/sheet.
package p1;

public interface c2_2 {
}
