// Stand-in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef (obfuscated h7.t_2): a mutable reference shared with a lambda.
package h7;

public final class t_2 {
    public Object e;
}
