// Stand-in for AndroidX core's androidx.core.content.ContextCompat (obfuscated p2.b_2): a is getColor.
package p2;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
