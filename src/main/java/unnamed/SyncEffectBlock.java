package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The settings screen's effect keyed on signed in and premium: with premium, the usage of the
 * natural voices is fetched again for the account (none when signed out).
 */
public final class SyncEffectBlock implements ScopeFunction {
    public final boolean premium;
    public final SearchRepository usage;
    public final MutableState syncState;

    public SyncEffectBlock(boolean premium, SearchRepository usage, MutableState syncState, Object continuation) {
        this.premium = premium;
        this.usage = usage;
        this.syncState = syncState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (usage != null && premium) {
            return usage.refresh((Continuation) continuation);
        }
        return Unit.INSTANCE;
    }
}
