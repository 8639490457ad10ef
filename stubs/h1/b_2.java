// Stand-in for Compose's KeyEvent wrapper (obfuscated h1.b_2), used only by the library internals in app/sheet.
package h1;

import android.view.KeyEvent;

public final class b_2 {
    public final KeyEvent a;

    public b_2(KeyEvent event) {
        this.a = event;
    }
}
