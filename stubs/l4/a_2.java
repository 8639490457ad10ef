// Stand-in for an R8 merge of Compose and Kotlin functions (obfuscated l4.a_2): u = listOf, n = lastIndex,
// B = throwIndexOverflow, d = addSuppressed (kotlin-stdlib), a = IntSize(w, h), o = the CameraAlt icon; c and d are
// the cached AttachFile and Group vectors the screens build once.
package l4;

import java.util.List;

public final class a_2 {
    public static d1.f_2 c;
    public static d1.f_2 d;
    private static d1.f_2 camera;

    private a_2() {
    }

    public static List u(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static int n(List list) {
        return list.size() - 1;
    }

    public static void B() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static void d(Throwable error, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(error, suppressed);
    }

    /** IntSize(width, height) packed */
    public static long a(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** Icons.Filled.CameraAlt */
    public static d1.f_2 o() {
        return camera != null ? camera : (camera = new d1.f_2("Filled.CameraAlt"));
    }
}
