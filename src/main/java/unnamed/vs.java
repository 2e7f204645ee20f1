package unnamed;

import kotlinx.serialization.json.JsonElementKt;

/** Helpers under the short name many files call them by; others add theirs beside. */
public final class vs {
    private vs() {
    }

    /** Puts a boolean under the key (JsonObjectBuilder.put). */
    public static void S(JsonObjectDraft builder, String key, Boolean value) {
        builder.put(key, JsonElementKt.JsonPrimitive(value));
    }

    /** Puts a number under the key (JsonObjectBuilder.put). */
    public static void T(JsonObjectDraft builder, String key, Number value) {
        builder.put(key, JsonElementKt.JsonPrimitive(value));
    }

    /** The composable lambda remembered here, with body as its body (see {@link ComposableLambdaBase#remember}). */
    public static ComposableLambdaHolder W(int key, Object body, Composer composer) {
        return ComposableLambdaBase.remember(key, body, composer);
    }

    /** Launches the block in the scope (kotlinx launch; mask as {@link CollectionUtil#launch}). */
    public static LaunchedCoroutine J(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            Object block, int mask) {
        return LaunchedCoroutine.launch(scope, context, block, mask);
    }

    /**
     * Runs the block in the context and answers its value (kotlinx withContext). The block gets
     * the program's scope and continuation (ProgramBlock); the caller's continuation is typed
     * Object so that the Kotlin state machines can hand in their own.
     */
    public static Object g0(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, Object continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, new ProgramBlock(block), (kotlin.coroutines.Continuation) continuation);
    }

    /** A read-only list of one item (listOf(item)). */
    public static java.util.List K(Object item) {
        return java.util.Collections.singletonList(item);
    }

    /** The failure of an index that passed Integer.MAX_VALUE while counting (throwIndexOverflow). */
    public static void c0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The indices of a collection, 0 to size - 1 (Collection.indices). */
    public static ClosedIntRange D(java.util.Collection collection) {
        return new ClosedIntRange(0, collection.size() - 1);
    }
}
