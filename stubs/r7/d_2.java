// Stand-in for kotlinx-coroutines-android's HandlerContext (obfuscated r7.d_2): the dispatcher over an Android
// Handler; g is that handler.
package r7;

import android.os.Handler;

public class d_2 {
    public final Handler g;

    public d_2(Handler handler) {
        this.g = handler;
    }
}
