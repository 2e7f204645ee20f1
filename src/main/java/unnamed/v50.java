package unnamed;

/** The layout node's companion as the p71 files reach it; they only check that it is there. */
public final class v50 {
    public static final ComposeNodeFactories c = ComposeUiNode.CONSTRUCTOR;

    private v50() {
    }
}
