package unnamed;

/** A semantics node: its configuration, semantics keys mapped to their values. */
public final class SemanticsNodeRef {
    public final ScatterMap config;

    public SemanticsNodeRef(ScatterMap config) {
        this.config = config;
    }
}
