// Stand-in for kotlinx.coroutines.Dispatchers (obfuscated q7.f0_2): b is Dispatchers.IO.
package q7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class f0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private f0_2() {
    }
}
