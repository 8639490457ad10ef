// Stand-in for Compose's AndroidClipboardManager (obfuscated p1.i_2): a(text) = setText, onto the real Android
// clipboard. The one a composable gets from LocalClipboardManager (androidx.compose.ui.platform.CompositionLocalsKt).
package p1;

import android.content.Context;

public final class i_2 extends clipboard.AndroidClipboard implements z0_2 {
    public i_2(Context context) {
        super(context);
    }

    public void a(w1.e_2 text) {
        setText(text);
    }
}
