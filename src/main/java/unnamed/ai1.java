package unnamed;

/** The layout node constructor as the j21 files read it; see ComposeUiNode. */
public final class ai1 {
    public static final NodeConstructor W = ComposeUiNode.CONSTRUCTOR;

    private ai1() {
    }
}
