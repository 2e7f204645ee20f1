package unnamed;

/**
 * Lifecycle observers by kind. Kind 3 is the saved-handle attacher: once its owner is created it
 * has the handles provider take the state restored for it.
 */
public final class ObserverBlock {
    public final Object target;
    public final byte kind;

    public ObserverBlock(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Told by the lifecycle it observes that the owner moved to the state. */
    public void onStateChanged(LifecycleState state) {
        if (this.kind == 3 && state == LifecycleState.CREATED) {
            ((HandlesProvider) this.target).performRestore();
        }
    }
}
