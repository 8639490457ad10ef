// Stand-in for Kotlin's kotlin.io.FilesKt (obfuscated e7.i_2): T deleteRecursively, U readText, V writeText (UTF-8).
package e7;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class i_2 {
    private i_2() {
    }

    public static boolean T(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static String U(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void V(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
