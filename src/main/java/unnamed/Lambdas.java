package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the composable-lambda one; members for other callers are added beside it.
 */
public final class Lambdas {
    private Lambdas() {
    }

    /** The composable lambda remembered here, with {@code body} as its body (see {@link ComposableLambdaBase#remember}). */
    public static ComposableLambdaHolder composable(int key, Object body, Composer composer) {
        return ComposableLambdaBase.remember(key, body, composer);
    }
}
