// Stand-in for Compose's ComposableLambda under the prettified lambdas.ComposableLambda (as p0.a_2).
package lambdas;

public final class ComposableLambda extends p0.a_2 {
    public ComposableLambda(Object block) {
        super(0, block, true);
    }
}
