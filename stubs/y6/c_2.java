// Stand-in for Kotlin's kotlin.coroutines.Continuation (obfuscated y6.c_2): every y6.c_2 is a real Continuation.
package y6;

import kotlin.coroutines.Continuation;

public interface c_2 extends Continuation<Object> {
}
