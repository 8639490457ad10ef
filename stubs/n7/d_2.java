// Stand-in for Kotlin's kotlin.reflect.KProperty (obfuscated n7.d_2): only an element type of compose's
// property-delegate arrays; nothing is called on it.
package n7;

public interface d_2 {
}
