// Stand-in for the Runnable that kotlinx-coroutines-android's HandlerContext posts for a delayed resume
// (obfuscated b4.m_2): only removed from the handler again.
package b4;

public abstract class m_2 implements Runnable {
}
