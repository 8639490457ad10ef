// Stand-in for the class obfuscated as w6.e_2 in compose's text-selection lambda (app/sheet/ActionLambda): it is
// only a parameter and cast type there; nothing is called on it.
package w6;

public class e_2 {
}
