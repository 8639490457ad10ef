// Stand-in for Play services' com.google.android.gms.tasks.Task (obfuscated v4.n_2), as the Firebase stand-ins hand
// it out: complete and successful when made (there is no service to fail). g() / getResult() is the result,
// i() / isSuccessful() whether it succeeded; addOnCompleteListener calls the listener at once.
package v4;

public final class n_2<T> {
    private final T result;

    public n_2(T result) {
        this.result = result;
    }

    public Object g() {
        return result;
    }

    public boolean i() {
        return true;
    }

    public T getResult() {
        return result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public n_2<T> addOnCompleteListener(c_2 listener) {
        listener.c(this);
        return this;
    }
}
