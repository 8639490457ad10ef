// Stand-in for kotlinx.coroutines.channels.SendChannel (obfuscated s7.q_2): p(element) is trySend.
package s7;

public interface q_2 {
    Object p(Object element);
}
