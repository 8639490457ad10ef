// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (obfuscated q7.g_2): only named by a cast in a
// merged lambda (an awaiter kept in compose's Latch, g6.r_2).
package q7;

public class g_2 {
}
