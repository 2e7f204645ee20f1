package unnamed;

/** Helpers under a short name (kotlinx facades); other parts add theirs beside. */
public final class d54 {
    private d54() {
    }

    /** A mutable state flow holding the value (kotlinx's MutableStateFlow(value)). */
    public static vm3 f(Object value) {
        return new ViewModelState(value);
    }
}
