/*
 * Holds the resume state for ApiClient.uploadFile. p saves the result, sets state's sign bit, and
 * re-enters uploadFile with two null arguments and this continuation.
 */
package app.chat;

public final class UploaderContinuation extends a7.c_2 {
    public Object result;
    public int state;
    public final ApiClient owner;

    public UploaderContinuation(ApiClient apiClient, y6.c_2 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.uploadFile(null, null, this);
    }
}
