package unnamed;

/**
 * Small blocks of the Home feed screen, picked by kind: 20 makes the feed's scroll state when none
 * is restored; 25 to 28 are the do-nothing defaults of its settings, import, menu and sort actions.
 */
public final class ContextBlock implements Action {
    public final byte kind;

    public ContextBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 20) {
            return new FeedState(0, 0.0F);
        }
        return Unit.INSTANCE;
    }
}
