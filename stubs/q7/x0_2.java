// Stand-in for kotlinx.coroutines.Job (obfuscated q7.x0_2): c(cause) is cancel.
package q7;

import java.util.concurrent.CancellationException;

public interface x0_2 {
    void c(CancellationException cause);
}
