package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * The base of the screens' view models: it owns the scope their work is launched in, which runs
 * on the main thread and is cancelled when the model is cleared, and then calls
 * {@link #onCleared()}.
 */
public abstract class BaseViewModel {
    private volatile CoroutineScopeImpl viewModelScope;
    private volatile boolean cleared;

    /** The model's scope, made on first use; a cleared model's scope is already cancelled. */
    public final CoroutineScope2 getViewModelScope() {
        CoroutineScopeImpl scope = this.viewModelScope;
        if (scope == null) {
            synchronized (this) {
                scope = this.viewModelScope;
                if (scope == null) {
                    // A supervisor job, so that one failed task does not cancel its siblings.
                    scope = new CoroutineScopeImpl(SupervisorKt.SupervisorJob(null)
                            .plus(Dispatchers.getMain().getImmediate()));
                    if (this.cleared) {
                        JobKt.cancel(scope.getCoroutineContext(), null);
                    }
                    this.viewModelScope = scope;
                }
            }
        }
        return scope;
    }

    /** Called once when the model is cleared, after its scope is cancelled. */
    protected void onCleared() {
    }

    /** Cancels the model's work and lets it release what it holds; it is not used afterwards. */
    public final void clear() {
        this.cleared = true;
        CoroutineScopeImpl scope = this.viewModelScope;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        onCleared();
    }
}
