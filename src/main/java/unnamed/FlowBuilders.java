package unnamed;

/**
 * Flows collected as states of the composition (collectAsState), under the names the screens call
 * them by; see {@link StateCollectors}. Others add their helpers beside.
 */
public final class FlowBuilders {
    private FlowBuilders() {
    }

    /** The flow's latest value as a state, starting at initial until the flow emits. */
    public static MutableState collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial, Composer composer,
            int changed, int defaults) {
        return StateCollectors.collectAsState(flow, initial, composer, changed, defaults);
    }

    /** The flow's latest value as a state, starting at initial (collectAsState under the word-detail route's name). */
    public static MutableState rememberLatest(kotlinx.coroutines.flow.Flow flow, Object initial, Composer composer,
            int changed, int defaults) {
        return StateCollectors.collectAsState(flow, initial, composer, changed, defaults);
    }

    /** The state flow's value as a state. */
    public static MutableState collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return StateCollectors.collectAsState(flow, composer);
    }

    public static MutableState collectAsStateSimple(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return StateCollectors.collectAsState(flow, composer);
    }

    /**
     * The view model of the given class that the owner's store holds under key, made by factory
     * when the store holds none of that class (viewModel(...) in a composable).
     */
    public static Object createViewModel(ClassRef modelClass, ViewModelStoreOwner owner, String key, ModelFactory factory,
            CreationExtras extras, Composer composer) {
        return new ModelStoreProvider(owner.store(), factory, extras).restoreExpansionStatus(modelClass, key);
    }
}
