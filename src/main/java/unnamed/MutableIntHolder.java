package unnamed;

/**
 * A mutable int state (mutableIntStateOf) under the name the source editor sheet gives it: an
 * {@link n92}, so a composition that reads it is recomposed when it changes.
 */
public final class MutableIntHolder extends n92 {
    public MutableIntHolder(int value) {
        super(value);
    }
}
