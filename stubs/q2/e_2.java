// Stand-in for an R8 merge of Compose and Kotlin functions (obfuscated q2.e_2): L = Result.throwOnFailure, i =
// createFailure (both kotlin-stdlib's), a = Spacer(modifier) (nothing to record), A = ShortcutManagerCompat.
// pushDynamicShortcut (androidx.core), and icons p (Close), r (Leave), s (Reply).
package q2;

import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

public final class e_2 {
    private static d1.f_2 close, leave, reply;

    private e_2() {
    }

    public static void A(Context context, b_2 shortcut) {
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut.toShortcut());
    }

    /** Result.throwOnFailure(): throws the exception a failed result holds. */
    public static void L(Object result) {
        if (result instanceof u6.f_2) {
            throw new RuntimeException(((u6.f_2) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** createFailure(exception): a failed Result value. */
    public static Object i(Throwable exception) {
        return new u6.f_2(exception);
    }

    /** Spacer(modifier) */
    public static void a(h0.o_2 composer, androidx.compose.ui.Modifier modifier) {
    }

    /** Icons.Filled.Close */
    public static d1.f_2 p() {
        return close != null ? close : (close = new d1.f_2("Filled.Close"));
    }

    /** Icons.AutoMirrored.Filled.ExitToApp */
    public static d1.f_2 r() {
        return leave != null ? leave : (leave = new d1.f_2("AutoMirrored.Filled.ExitToApp"));
    }

    /** Icons.AutoMirrored.Filled.Reply */
    public static d1.f_2 s() {
        return reply != null ? reply : (reply = new d1.f_2("AutoMirrored.Filled.Reply"));
    }
}
