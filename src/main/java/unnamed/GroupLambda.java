package unnamed;

/** A composable lambda ({@link ComposableLambdaBase}) under the name the indexed list items give their content. */
public class GroupLambda extends ContentBlock {
    public GroupLambda(int key, boolean tracked, Object body) {
        super(key, tracked, body);
    }
}
