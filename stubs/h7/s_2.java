// Stand-in for Kotlin's kotlin.jvm.internal.Ref.LongRef (obfuscated h7.s_2): a mutable long shared with a lambda.
package h7;

public final class s_2 {
    public long e;
}
