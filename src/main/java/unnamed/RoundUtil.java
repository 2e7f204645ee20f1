package unnamed;

/**
 * The rounding helpers of {@link CommonOps} under one more name, with the composition helpers that
 * the same callers reach through it (a remembered coroutine scope, effects, test tags). Others add
 * theirs beside.
 */
public final class RoundUtil extends CommonOps {
    private RoundUtil() {
    }

    /** Rounds half up to the nearest long; NaN throws (Kotlin's roundToLong). */
    public static long roundToLong(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round((double) value);
    }

    /** A new coroutine scope of the composition, for a caller that remembers it itself. */
    public static CompositionCoroutineScope rememberScope(Composer composer) {
        return Effects.createCoroutineScope(composer);
    }

    /** Runs effect once remembered, and what it returned when key changes or the caller leaves. */
    public static void disposableEffect(Object key, ValueConsumer effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    /** Starts block (a suspend function of the scope) once, and again when key changes. */
    public static void launchedEffect(Object block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    /** The test tag modifier under the name ComposeLambdaBlock kind 8's menu items call it by. */
    public static ComposeModifier testTag(Modifier2 modifier, String tag) {
        return TestTagElement.testTag(modifier, tag);
    }

    /** The test tag modifier under the name the word detail's note card calls it by. */
    public static ComposeModifier w0(Modifier2 modifier, String tag) {
        return TestTagElement.testTag(modifier, tag);
    }

    /** The modifier followed by a test tag. */
    public static ComposeModifier tag(Modifier2 modifier, String tag) {
        return TestTagElement.testTag(modifier, tag);
    }

    /** The program's flow as kotlinx's operators take it (it already is one). */
    public static kotlinx.coroutines.flow.Flow adapt(kotlinx.coroutines.flow.Flow flow) {
        return flow;
    }

    /** A launched effect keyed on two values (see Effects.launchedEffect). */
    public static void launchedEffect(Object key1, Object key2, BiCallback block, Composer composer) {
        Effects.launchedEffect(key1, key2, block, composer);
    }

    /** A coroutine scope for the caller to remember itself (see Effects.createCoroutineScope). */
    public static CompositionCoroutineScope createCoroutineScope(Composer composer) {
        return Effects.createCoroutineScope(composer);
    }
}
