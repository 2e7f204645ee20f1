package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.CoroutineContext;

/** Helpers that the program reaches under this name: launching coroutines, small lists, flag bits. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** Launches the block in the scope (kotlinx's launch; see {@link LaunchedCoroutine#launch}). */
    public static LaunchedCoroutine launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return LaunchedCoroutine.launch(scope, context, block, mask);
    }

    /** Another name for {@link #launch}. */
    public static LaunchedCoroutine launch$default(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return launch(scope, context, block, mask);
    }

    /** Another name for {@link #launch}. */
    public static LaunchedCoroutine J(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return launch(scope, context, block, mask);
    }

    /**
     * Runs the block on the given context for the caller's continuation (kotlinx's withContext; the
     * block gets the program's scope and continuation): answers its result or the suspension marker. The continuation is typed Object so that the
     * Kotlin state machines can hand in their own (Kotlin would take a Continuation parameter for a
     * suspend call).
     */
    public static Object withContext(CoroutineContext context, kotlin.jvm.functions.Function2 block, Object continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, new ProgramBlock(block), (kotlin.coroutines.Continuation) continuation);
    }

    /** composable under the name the word detail's sections call it by. */
    public static ComposableLambdaHolder W(int key, Object body, Composer composer) {
        return composable(key, body, composer);
    }

    /** The composable lambda with this key, remembered in the composition (see {@link ComposableLambdaBase#remember}). */
    public static ComposableLambdaHolder composable(int key, Object body, Composer composer) {
        return ComposableLambdaBase.remember(key, body, composer);
    }

    /** Another name for {@link #composable}. */
    public static ComposableLambdaHolder composableLambda(int key, Object body, Composer composer) {
        return ComposableLambdaBase.remember(key, body, composer);
    }

    /** Another name for {@link #composable}. */
    public static ComposableLambdaHolder rememberLambda(int key, Object body, Composer composer) {
        return ComposableLambdaBase.remember(key, body, composer);
    }

    /** The changed-flag bits of a composable's parameter slot: each slot takes three bits after the first. */
    public static int bitsForSlot(int bits, int slot) {
        return bits << (slot * 3 + 1);
    }

    /** Throws for a list index past Integer.MAX_VALUE (Kotlin's forEachIndexed check). */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The iterable's size when it is a collection, else the default (to size a new collection). */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }

    /** Another name for {@link #sizeOrDefault}. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    /** Whether two values are equal, either being null (Kotlin's ==). */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The array as a fixed-size list over it. */
    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    /** A mutable list of the items. */
    public static java.util.ArrayList mutableListOf(Object[] items) {
        return new java.util.ArrayList(Arrays.asList(items));
    }

    /** A list of one item. */
    public static List listOfSingle(Object item) {
        return Collections.singletonList(item);
    }

    /** The empty set. */
    public static java.util.Set emptySet() {
        return Collections.emptySet();
    }

    /**
     * The valid indices of the list, 0 up to its size (Kotlin's indices); its iterator is an
     * {@link IndexIterator}, which Dispatcher2 kind 13 reads as such.
     */
    public static Iterable<Object> indices(java.util.Collection collection) {
        int last = collection.size() - 1;
        return () -> new IndexIterator(0, last);
    }

    /** A list builder to add to (Kotlin's buildList). */
    public static ListBuilder listBuilder() {
        return new ListBuilder();
    }

    /** Another name for {@link #listBuilder}. */
    public static ListBuilder newList() {
        return new ListBuilder();
    }

    /** The built list. */
    public static List build(List builder) {
        return builder;
    }

    /**
     * The generated implementation of a database class: the class of the same name with "_Impl"
     * after it, in the same package (Room's convention), made with its no-argument constructor.
     */
    public static Object instantiateImpl(Class type) {
        String name = type.getName() + "_Impl";
        try {
            return Class.forName(name, true, type.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + name, e);
        }
    }

    /** A list of one item. */
    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }

    /**
     * A fixed-size list of the items (Kotlin's listOf(vararg)): an array argument gives its
     * elements, not a list holding the array.
     */
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    /** A fixed-size list of the items. */
    public static List listOfAll(Object[] items) {
        return Arrays.asList(items);
    }

    /** A list builder to add to (Kotlin's buildList). */
    public static CursorListBuilder newListBuilder() {
        return new CursorListBuilder();
    }

    /** The built list, no longer to be changed. */
    public static CursorListBuilder buildList(CursorListBuilder builder) {
        return builder;
    }

    /**
     * Puts a string member into a JSON object being built (kotlinx's JsonObjectBuilder.put; the
     * builder is a {@link java.util.Map} of JSON elements, as RequestParams is); answers the member
     * it replaced, or null.
     */
    public static Object put(Object params, String key, String value) {
        return ((java.util.Map) params).put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }

    /** Puts a number member, as {@link #put(Object, String, String)} puts a string (PushStatsEvent's counts). */
    public static Object put(Object params, String key, Number value) {
        return ((java.util.Map) params).put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }

    /** Puts a boolean member, as {@link #put(Object, String, String)} puts a string (PushStatsEvent's "first"). */
    public static Object putFlag(Object params, String key, Boolean value) {
        return ((java.util.Map) params).put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }
}
