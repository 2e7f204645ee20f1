package unnamed;

/**
 * A block picked by kind over its target. Kind 1 is the components hub's handle on the sync
 * session: calling it gives the hub's sync service. (The list screens build kinds 3 and 4 over a
 * row group and a citation list.)
 */
public final class SyncSessionHolder implements Action {
    public final Object target;
    public final byte kind;

    public SyncSessionHolder(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                return ((AppComponents) this.target).getStatsStore();
            default:
                throw new IllegalStateException("SyncSessionHolder kind " + this.kind + " is not a value");
        }
    }
}
