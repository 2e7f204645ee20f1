package unnamed;

/** Semantics property keys. */
public final class SemanticsKeys {
    /** Whether the node is shown; ComposeLayoutSetter.hiddenValue marks it hidden. */
    public static final SemanticsKey visibility = new SemanticsKey("Visibility");
    /** Present in the configuration of a node that has a capability of its own (PcmUtil.hasCapability). */
    public static final SemanticsKey CAPABILITY = new SemanticsKey("Capability");

    private SemanticsKeys() {
    }
}
