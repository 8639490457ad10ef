// Stand-in for Compose's Modifier.Companion (obfuscated t0.l_2): a = the empty modifier.
package t0;

public final class l_2 extends androidx.compose.ui.Modifier.Companion {
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
