package unnamed;

/** The layout node's companion as the p71 files reach it; they only check that it is there. */
public final class ComposeUiNodeCompanion {
    public static final ComposeNodeFactories c = ComposeUiNode.CONSTRUCTOR;

    private ComposeUiNodeCompanion() {
    }
}
