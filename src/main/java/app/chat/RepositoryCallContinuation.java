/*
 * Carries label, result and savedText for the DeviceRegistrar.repository call. p stores the value
 * it receives in result, sets the top bit of label, then calls repository.repository(null, null,
 * this) again and returns what that call returns.
 */
package app.chat;

public final class RepositoryCallContinuation extends a7.c_2 {
    public int label;
    public Object result;
    public String savedText;
    public final DeviceRegistrar repository;

    public RepositoryCallContinuation(DeviceRegistrar repository, y6.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend call.
        label |= Integer.MIN_VALUE;
        return repository.repository(null, null, this);
    }
}
