package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the ones the serialization and JSON code calls; members for other callers are added beside them.
 */
public class CoroutineLauncher {
    /**
     * Raised when an index counted in an int wraps past Integer.MAX_VALUE.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** A read-only list of the items, in order (ColumnFactory's defaultColumns). */
    public static java.util.List listOf(Object[] items) {
        return CollectionUtil.listOfAll(items);
    }

    /**
     * The composable lambda remembered at this point of the composition (the composable-lambda
     * factory under the names that the screens call it by).
     */
    public static ComposableLambdaHolder composableLambda(int key, Object body, Composer composer) {
        return ComposableLambdaBase.remember(key, body, composer);
    }

    /** The same as composableLambda. */
    public static ComposableLambdaHolder rememberLambda(int key, Object body, Composer composer) {
        return ComposableLambdaBase.remember(key, body, composer);
    }

    /** The same as composableLambda (SignInContent). */
    public static ComposableLambdaHolder wrap(int key, Object body, Composer composer) {
        return ComposableLambdaBase.remember(key, body, composer);
    }

    /**
     * Launches block (a body invoked with the new coroutine's scope and a continuation) in scope;
     * see {@link LaunchedCoroutine#launch}.
     */
    public static LaunchedCoroutine launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return LaunchedCoroutine.launch(scope, context, (kotlin.jvm.functions.Function2) block, mask);
    }

    /** A list of the one item (Kotlin's listOf(element)). */
    public static java.util.List listOf(Object item) {
        return java.util.Collections.singletonList(item);
    }

    /** {@link #listOf(Object)} under the name the search calls it by. */
    public static java.util.List singletonList(Object item) {
        return listOf(item);
    }

    /** {@link #throwIndexOverflow} under the name the pack list calls it by. */
    public static void indexOverflow() {
        throwIndexOverflow();
    }
}
