/*
 * Computes a combined cache size as a coroutine body: the view model's in-memory chatCache size
 * plus DiskCache.size for the application, returned as a boxed Long.
 */
package app.chat;

import android.app.Application;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CacheSizeTask extends SuspendLambda implements Function2 {
    public final ChatViewModel viewModel;

    public CacheSizeTask(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh task bound to the same view model and the new continuation.
        return new CacheSizeTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheSizeTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any size is read.
        ResultKt.throwOnFailure(result);
        DiskCache diskCache = DiskCache.INSTANCE;
        ChatViewModel viewModel = this.viewModel;
        Application application = viewModel.application;
        diskCache.getClass();
        long diskSize = DiskCache.size(application);
        // Example: a chatCache size of 2048 and a disk size of 10000 give 12048; both terms are
        // added as longs as they are.
        long total = viewModel.chatCache.size() + diskSize;
        return new Long(total);
    }
}
