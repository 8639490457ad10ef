// Stand-in for Compose's SelectionContainerKt (obfuscated x.p0_2): b = SelectionContainer(modifier, content); the content
// is composed in place (no selection here).
package x;

public final class p0_2 {
    private p0_2() {
    }

    public static void b(androidx.compose.ui.Modifier modifier, Object content, h0.o_2 composer, int changed) {
        composer.scope(-1075498320, modifier, null, null, null, null);
        composer.content(content, null);
        composer.r(false);
    }
}
