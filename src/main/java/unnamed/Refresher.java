package unnamed;

/**
 * The observer hub's three refresh callbacks, picked by kind: 0 when a refresh is scheduled and 1
 * when it has run (together they count refreshes in flight), 2 when the tables have been checked.
 */
public final class Refresher implements Action {
    public final DatabaseObserverHub hub;
    public final byte kind;

    public Refresher(DatabaseObserverHub hub, byte kind) {
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                this.hub.activeCount.incrementAndGet();
                break;
            case 1:
                this.hub.activeCount.decrementAndGet();
                break;
            default:
                // Observers are told by the tracker itself once this returns.
                break;
        }
        return Unit.INSTANCE;
    }

    public Object a() {
        return invoke();
    }
}
