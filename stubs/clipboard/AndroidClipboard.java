// Stand-in for Compose's AndroidClipboardManager under the prettified clipboard.AndroidClipboard: setText puts the
// text on the real Android clipboard of the host.
package clipboard;

import android.content.ClipData;
import android.content.Context;

public class AndroidClipboard {
    private final Context context;

    public AndroidClipboard(Context context) {
        this.context = context;
    }

    public final void setText(w1.e_2 text) {
        android.content.ClipboardManager cm =
                (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("plain text", text.text));
    }
}
