package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the composable-lambda one; members for other callers are added beside it.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The composable lambda remembered here, with {@code body} as its body (see {@link ComposableLambdaBase#remember}). */
    public static ComposableLambdaHolder composableLambda(int key, Object body, Composer composer) {
        return ComposableLambdaBase.remember(key, body, composer);
    }

    /** The slots in order, as one list (ContentHelpers.combine composes them one after another). */
    public static java.util.List listOf(Object[] slots) {
        return java.util.Arrays.asList(slots);
    }
}
