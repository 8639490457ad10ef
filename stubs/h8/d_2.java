// Stand-in for an R8 merge of Compose, Kotlin and coroutines functions (obfuscated h8.d_2): l = clip (inert),
// r = InputStream.copyTo (kotlin-stdlib), X = CoroutineContext.plus, icons L (Send) and N (PushPin), J = OkHttp's
// MediaType.get(string) (the z7.n_2 stand-in holding the real MediaType).
package h8;

import androidx.compose.ui.Modifier;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.CoroutineContext;

public final class d_2 {
    private static d1.f_2 send, pin;

    private d_2() {
    }

    /** clip(shape) */
    public static t0.o_2 l(Modifier modifier, Object shape) {
        return Modifier.keep(modifier);
    }

    /** InputStream.copyTo(out) */
    public static long r(InputStream in, OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }

    /** CoroutineContext.plus(context) */
    public static CoroutineContext X(Object context, Object other) {
        return ((CoroutineContext) context).plus((CoroutineContext) other);
    }

    /** "type/subtype".toMediaType() */
    public static z7.n_2 J(String mediaType) {
        return new z7.n_2(okhttp3.MediaType.get(mediaType));
    }

    /** Icons.AutoMirrored.Filled.Send */
    public static d1.f_2 L() {
        return send != null ? send : (send = new d1.f_2("AutoMirrored.Filled.Send"));
    }

    /** Icons.Filled.PushPin */
    public static d1.f_2 N() {
        return pin != null ? pin : (pin = new d1.f_2("Filled.PushPin"));
    }
}
