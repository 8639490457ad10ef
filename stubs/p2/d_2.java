// Stand-in for AndroidX core's androidx.core.content.ContextCompat (obfuscated p2.d_2): a is checkSelfPermission.
package p2;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class d_2 {
    private d_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
