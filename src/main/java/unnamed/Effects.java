package unnamed;

/**
 * The effects composables start: coroutines that run while a composable stays (launched effects,
 * started again when their keys change), effects undone when it leaves (disposable effects), work
 * done after each pass (side effects), and a coroutine scope tied to the composable.
 */
public final class Effects {
    private Effects() {
    }

    /** Starts {@code block} (a suspend function of the scope) once, and again when {@code key} changes. */
    public static void launchedEffect(Object block, Composer composer, Object key) {
        boolean changed = composer.changed(key);
        remember(composer, changed, block);
    }

    /** Starts {@code block} once, and again when either key changes. */
    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        remember(composer, changed, block);
    }

    private static void remember(Composer composer, boolean keysChanged, Object block) {
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == ComposerConstants.EMPTY) {
            // A new job replaces the old one, which is forgotten (and cancelled) with its slot.
            composer.updateRememberedValue(new RestartableJob(ContextView.of(composer.getApplyCoroutineContext()), asBlock(block)));
        }
    }

    private static BiInvokable asBlock(Object block) {
        if (block instanceof BiInvokable) {
            return (BiInvokable) block;
        }
        @SuppressWarnings("unchecked")
        kotlin.jvm.functions.Function2<Object, Object, Object> function = (kotlin.jvm.functions.Function2<Object, Object, Object>) block;
        return (BiInvokable) function::invoke;
    }

    /** Runs {@code effect} once remembered, and what it returned when {@code key} changes or it leaves. */
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(new DisposableEffectImpl((ValueConsumer) effect));
        }
    }

    /** Runs {@code effect} (a function of no arguments) after the pass that met it. */
    public static void sideEffect(Object effect, Composer composer) {
        composer.recomposer.sideEffect((kotlin.jvm.functions.Function0<?>) effect);
    }

    /** A coroutine scope that stays with the composable, cancelled when it leaves. */
    public static CompositionCoroutineScope rememberCoroutineScope(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = createCoroutineScope(composer);
            composer.updateRememberedValue(remembered);
        }
        return (CompositionCoroutineScope) remembered;
    }

    /** The scope {@link #rememberCoroutineScope} remembers, for callers that remember it themselves. */
    public static CompositionCoroutineScope createCoroutineScope(Composer composer) {
        return new CompositionCoroutineScope(composer.getApplyCoroutineContext());
    }
}
