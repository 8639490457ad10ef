// Stand-in for androidx.core's ViewCompat insets-animation helper (obfuscated x2.s_2), used only by the library internals
// in app/sheet: a = a class marker and a(view, callback) = setWindowInsetsAnimationCallback (nothing is set).
package x2;

import android.view.View;

public final class s_2 {
    public static final int a = 0;

    private s_2() {
    }

    public static void a(View view, Object callback) {
    }
}
