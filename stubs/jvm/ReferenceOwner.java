// Stand-in for the class named as the owner of a Kotlin function reference (prettified jvm.ReferenceOwner; a compose
// node class in the library): only its Class object is passed to FunctionReferenceImpl.
package jvm;

public final class ReferenceOwner {
    private ReferenceOwner() {
    }
}
