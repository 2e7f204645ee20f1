package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** When a shared flow starts: at once, and it never stops (kotlinx's SharingStarted.Eagerly). */
public final class StartPolicy implements SharingStarted {
    public static final StartPolicy instance = new StartPolicy();

    private StartPolicy() {
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return SharingStarted.Companion.getEagerly().command(subscriptionCount);
    }
}
