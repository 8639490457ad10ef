// Stand-in for Compose's KeyboardActionScope (obfuscated v.m0_2), the receiver of a KeyboardActions lambda
// (ChatViewModelHandler kind 9); nothing here sends keyboard actions.
package v;

public interface m0_2 {
}
