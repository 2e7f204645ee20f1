package unnamed;

/**
 * A composable lambda ({@link ComposableLambdaBase}) under the name most screens give it: they make one with
 * {@code new ComposableLambda(key, tracked, body)} and pass it on as content.
 */
public class ComposableLambda extends ComposableLambdaBase {
    public ComposableLambda(int key, boolean tracked, Object body) {
        super(key, tracked, body);
    }
}
