package unnamed;

/**
 * A composable lambda ({@link ComposableLambdaBase}) under the name the feedback screens' Kotlin file gives its
 * fixed content. It is the last of the lambda's names, so the lambdas that composition remembers
 * ({@link ComposableLambdaBase#remember}) are made as this class and pass under every name.
 */
public final class ComposableLambdaHolder extends GroupLambda implements ScopeFunction, ComposableLambdaRef {
    public ComposableLambdaHolder(int key, boolean tracked, Object body) {
        super(key, tracked, body);
    }
}
