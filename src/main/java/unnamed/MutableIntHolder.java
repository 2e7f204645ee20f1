package unnamed;

/**
 * A mutable int state (mutableIntStateOf) under the name the source editor sheet gives it: an
 * {@link SnapshotIntState}, so a composition that reads it is recomposed when it changes.
 */
public final class MutableIntHolder extends SnapshotIntState {
    public MutableIntHolder(int value) {
        super(value);
    }
}
