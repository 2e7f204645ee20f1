package unnamed;

/** Effects, scopes and tags in a composable, under the names the add-word and photo screens call them by. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** A new scope for the caller to remember (it remembers the value itself). */
    public static UiScope rememberScope(Composer composer) {
        return new UiScope(Effects.createCoroutineScope(composer));
    }

    /** Launches block when it enters the composition or key changes; see Effects.launchedEffect. */
    public static void launchedEffect(SuspendBlock block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void launchedEffect2(Object key1, Object key2, SuspendBlock block, Composer composer) {
        Effects.launchedEffect(key1, key2, block, composer);
    }

    public static void sideEffect(Action effect, Composer composer) {
        Effects.sideEffect(effect, composer);
    }

    /** Sets a node's composite key hash, then applies update to it; see ComposeInline.setCompositeHash. */
    public static void updateCompositeKeyHash(int hash, Composer composer, NodeSetter setter, Composer applier, NodeSetter update) {
        ComposeInline.setCompositeHash(hash, composer, setter, applier, update);
    }

    public static ComposeModifier testTag(Modifier2 modifier, String tag) {
        return CommonOps.testTag(modifier, tag);
    }

    /** The modifier through which requester brings its node into view; see ViewRequester. */
    public static Modifier2 bringIntoViewRequester(Modifier2 modifier, ViewRequester requester) {
        return Gestures.onPositioned(modifier, requester);
    }
}
