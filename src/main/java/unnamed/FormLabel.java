package unnamed;

/**
 * Effects, the coroutine scope of a composition, test tags and transitions, under the names the
 * screens use (see Effects, TestTagElement, TransitionState).
 */
public final class FormLabel {
    private FormLabel() {
    }

    public static void launchedEffect(Object block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void launchedEffectKeys(Object key1, Object key2, Object block, Composer composer) {
        Effects.launchedEffect(key1, key2, block, composer);
    }

    /** The composition's scope; its callers (ComposeScreensKt) remember it in their own slot, so it takes none. */
    public static CompositionCoroutineScope rememberCoroutineScope(Composer composer) {
        return Effects.createCoroutineScope(composer);
    }

    /** The modifier followed by a test tag. */
    public static ComposeModifier testTag(Modifier2 modifier, String tag) {
        return TestTagElement.testTag(modifier, tag);
    }

    /**
     * The transition of a value, remembered in this place (updateTransition): each call moves it
     * to target.
     */
    public static TransitionState rememberTransitionState(Object target, String label, Composer composer, int changed,
            int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new TransitionState(target, label);
            composer.updateRememberedValue(remembered);
        }
        TransitionState state = (TransitionState) remembered;
        state.animateTo(target);
        return state;
    }

    /** The transition's value as it moves under spec, remembered for the transition. */
    public static TransitionAnimation animateState(TransitionState transition, Object spec, Object label,
            Composer composer, int changed, int defaults) {
        boolean changedTransition = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        if (changedTransition || remembered == ComposerConstants.EMPTY) {
            remembered = new TransitionAnimation(transition, spec);
            composer.updateRememberedValue(remembered);
        }
        return (TransitionAnimation) remembered;
    }
}
