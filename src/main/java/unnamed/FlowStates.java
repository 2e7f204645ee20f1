package unnamed;

/** A state flow read in a composable as a state (collectAsState), under the name the add-word screen uses. */
public final class FlowStates {
    private FlowStates() {
    }

    public static MutableState collect(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return FlowBuilders.collectAsState(flow, composer);
    }
}
