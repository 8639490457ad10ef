// Stand-in for Kotlin's kotlin.Function (obfuscated u6.a_2): the common supertype of the function types.
package u6;

public interface a_2<R> extends kotlin.Function<R> {
}
