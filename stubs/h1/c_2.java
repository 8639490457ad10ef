// Stand-in for Compose's KeyEvent_androidKt (obfuscated h1.c_2), used only by the library internals in app/sheet:
// B = type (1 KeyUp, 2 KeyDown, 0 unknown).
package h1;

import android.view.KeyEvent;

public final class c_2 {
    private c_2() {
    }

    public static int B(KeyEvent event) {
        int action = event.getAction();
        return action == KeyEvent.ACTION_UP ? 1 : action == KeyEvent.ACTION_DOWN ? 2 : 0;
    }
}
