package unnamed;

/**
 * A composable lambda ({@link ComposableLambdaBase}) under the name the flow-row and chooser screens give the
 * content they take.
 */
public class ContentBlock extends ComposableLambda {
    public ContentBlock(int key, boolean tracked, Object body) {
        super(key, tracked, body);
    }
}
