// Stand-in for kotlinx.coroutines.CoroutineScope (obfuscated q7.w_2): every q7.w_2 is a real CoroutineScope.
package q7;

import kotlinx.coroutines.CoroutineScope;

public interface w_2 extends CoroutineScope {
}
