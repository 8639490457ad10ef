// Stand-in for kotlinx.coroutines.JobSupport (obfuscated q7.g1_2): holds the real kotlinx Job and hands on to it;
// c(cause) is cancel, Q(onCancelling, invokeImmediately, handler) is invokeOnCompletion.
package q7;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public class g1_2 implements x0_2 {
    public final Job job;

    public g1_2(Job job) {
        this.job = job;
    }

    @Override
    public final void c(CancellationException cause) {
        job.cancel(cause);
    }

    public final DisposableHandle Q(boolean onCancelling, boolean invokeImmediately, kotlin.jvm.functions.Function1 handler) {
        return job.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }
}
