package unnamed;

/** The layout node factory as the p71 files reach it (ai1.W under this name). */
public final class nn1 {
    public static final ComposeNodeFactories W = ComposeUiNode.CONSTRUCTOR;

    private nn1() {
    }
}
