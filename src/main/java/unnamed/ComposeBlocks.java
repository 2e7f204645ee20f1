package unnamed;

/** The layout node constructor under the name some screens read it by; see ComposeUiNode. */
public final class ComposeBlocks {
    public static final NodeConstructor nodeConstructor = ComposeUiNode.CONSTRUCTOR;

    private ComposeBlocks() {
    }
}
