/*
 * Immutable pair that holds a TextPlaceholder and a ComposableLambdaBase exactly as given.
 */
package unnamed;

public final class LambdaPair {
    public final TextPlaceholder first;
    public final ComposableLambdaBase second;

    public LambdaPair(TextPlaceholder first, ComposableLambdaBase second) {
        this.first = first;
        this.second = second;
    }
}
