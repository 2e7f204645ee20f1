package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine scope the add-word screen remembers itself (rememberCoroutineScope's scope under
 * that screen's name): a composition scope whose coroutines end when the remembered slot is
 * forgotten.
 */
public final class UiScope implements CoroutineScope2, RememberListener {
    public final CompositionCoroutineScope scope;

    public UiScope(CompositionCoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public void onRemembered() {
        this.scope.onRemembered();
    }

    @Override
    public void onForgotten() {
        this.scope.onForgotten();
    }

    @Override
    public void onAbandoned() {
        this.scope.onAbandoned();
    }
}
