package unnamed;

/** Static helpers under this short name; others add theirs beside. */
public final class nu3 {
    private nu3() {
    }

    /** A new mutable state flow holding the value (MutableStateFlow(value)). */
    public static xb3 e(Object value) {
        return new xb3(value);
    }
}
