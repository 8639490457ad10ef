// Stand-in for Compose's vsync frame clock helper (obfuscated j1.c0), used only by the library internals in app/sheet.
package j1;

public class c0 {
}
