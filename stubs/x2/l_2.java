// Stand-in for androidx.core's ViewCompat as R8 left it (obfuscated x2.l_2), used only by the library internals in
// app/sheet: u = setOnApplyWindowInsetsListener (no window insets here: nothing is set).
package x2;

import android.view.View;

public final class l_2 {
    private l_2() {
    }

    public static void u(View view, Object listener) {
    }
}
