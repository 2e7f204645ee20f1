package unnamed;

/** The layout node's setters and the start alignment as the p71 files name them (the same as ni's). */
public final class ch {
    public static final ComposeUiNode.Setter C = ni.C;
    public static final ComposeUiNode.Setter D = ni.D;
    public static final ComposeUiNode.Setter E = ni.E;
    public static final ComposeUiNode.Setter F = ni.F;
    public static final le G = ni.G;
    public static final HorizontalBias t = ni.t;

    private ch() {
    }
}
