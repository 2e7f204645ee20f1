package unnamed;

/** A snapshot in which states are written: its write observer is told each state written. */
public abstract class MutableSnapshot extends Snapshot {
    /** Told each state written while this snapshot is current, or null. */
    public Invokable writeObserver;

    MutableSnapshot(MutableSnapshot parent, Invokable readObserver, Invokable writeObserver, boolean mergeParentObservers) {
        super(parent, readObserver, mergeParentObservers);
        this.writeObserver = writeObserver;
    }

    @Override
    void writeObserved(Object state) {
        Invokable observer = this.writeObserver;
        if (observer != null) {
            observer.invoke(state);
        }
        if (this.mergeParentObservers && this.parent != null) {
            this.parent.writeObserved(state);
        }
    }
}
