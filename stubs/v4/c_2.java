// Stand-in for Play services' com.google.android.gms.tasks.OnCompleteListener (obfuscated v4.c_2): c(task) is
// onComplete. From Kotlin: task.addOnCompleteListener { task -> ... }.
package v4;

public interface c_2 {
    void c(n_2 task);
}
