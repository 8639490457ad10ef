// Stand-in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker (obfuscated h7.f_2): only ever passed as null.
package h7;

public final class f_2 {
    private f_2() {
    }
}
