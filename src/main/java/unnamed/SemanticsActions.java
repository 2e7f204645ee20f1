package unnamed;

/** Semantics action keys: the node's click and long-click actions. */
public final class SemanticsActions {
    public static final SemanticsKey primaryAction = new SemanticsKey("OnClick");
    public static final SemanticsKey secondaryAction = new SemanticsKey("OnLongClick");

    private SemanticsActions() {
    }
}
