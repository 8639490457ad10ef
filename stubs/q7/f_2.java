// Stand-in for kotlinx.coroutines.CancellableContinuation (obfuscated q7.f_2) as TaskResultListener uses it:
// n(value) resumes it with value. From Kotlin: q7.f_2 { cont.resume(it) }.
package q7;

public interface f_2 {
    void n(Object value);
}
