package unnamed;

/** The semantics configuration of a node: the semantics keys it sets, mapped to their values. */
public final class SemanticsConfig {
    public final ScatterMap properties = new ScatterMap();
}
